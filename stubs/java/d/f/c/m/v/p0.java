// Stand-in for the realtime database's write validation under its shortened name.
package d.f.c.m.v;

public class p0 {

    /** Checks the path and the value (as plain values) of a write. */
    public static void a(l path, Object value) {
        d.f.c.m.v.w0.o.a(path);
        d.f.c.m.v.w0.o.a(d.f.c.m.v.w0.p.a_2.c(value));
    }
}
