// Stand-in for the realtime database's completion helper under its shortened name.
package d.f.c.m.v.w0;

import d.f.c.m.f_2;

public class n {

    /** The completion of a write: the stand-in's writes finish at once and report to no listener. */
    public static h a(f_2.a_2 listener) {
        return new h(new d.f.b.b.k.f_2());
    }
}
