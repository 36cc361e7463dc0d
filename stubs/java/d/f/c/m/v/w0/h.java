// Stand-in for the realtime database's completion pair under its shortened name.
package d.f.c.m.v.w0;

public class h {
    /** The write's task. */
    public final Object a;

    public h(Object a) {
        this.a = a;
    }
}
