// Stand-in for the realtime database's child key under its shortened name.
package d.f.c.m.x;

public class b_2 {
    public final String key;

    public b_2(String key) {
        this.key = key;
    }

    public static b_2 a(String key) {
        return new b_2(key);
    }
}
