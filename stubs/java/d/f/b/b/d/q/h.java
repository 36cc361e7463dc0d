// Stand-in for the realtime database's node-building helpers under their shortened name.
package d.f.b.b.d.q;

import d.f.c.m.v.l;
import d.f.c.m.v.w0.p.a_2;
import d.f.c.m.x.n;

public class h {

    /** The priority node of a write; the in-memory database keeps no priorities beyond this. */
    public static n a(l path, Object priority) {
        return new n(a_2.c(priority));
    }

    /** The node of a value, as plain values. */
    public static n a(Object value, n priority) {
        return new n(a_2.c(value));
    }
}
