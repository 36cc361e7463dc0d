// Stand-in for the realtime database's order by a child under its shortened name.
package d.f.c.m.x;

import d.f.c.m.v.l;

public class o {
    /** The child path whose value orders the children. */
    public final l path;

    public o(l path) {
        this.path = path;
    }
}
