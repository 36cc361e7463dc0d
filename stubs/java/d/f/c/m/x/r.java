// Stand-in for the realtime database's string node under its shortened name.
package d.f.c.m.x;

public class r extends n {

    public r(String value, n priority) {
        super(value);
    }
}
