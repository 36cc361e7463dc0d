// Stand-in for the realtime database's query under its shortened name.
package d.f.c.m;

import d.f.c.m.v.l;
import d.f.c.m.v.o;
import d.f.c.m.v.x0.j;
import d.f.c.m.x.n;

public class m {
    public final o a;
    public final l b_4;
    public final j c;
    /** Whether an order has been chosen already. */
    public final boolean d_4;

    public m(o a, l b_4, j c, boolean d_4) {
        this.a = a;
        this.b_4 = b_4;
        this.c = c;
        this.d_4 = d_4;
    }

    /** The listener gets the current value at once (on the main thread) and again after every change under this path. */
    public void a(r listener) {
        a.listen(this, listener);
    }

    /** Removes a value listener added to this query's path; it hears nothing more. */
    public void b(r listener) {
        a.unlisten(this, listener);
    }

    /** Checks that a range comes after an order. */
    public void a(j params) {
        if ((params.i() || params.g()) && params.g == null) {
            throw new IllegalArgumentException("A range needs an order first");
        }
    }

    /** Checks that the ends of a range are simple values. */
    public void b(j params) {
        for (n end : new n[]{params.start, params.end}) {
            if (end != null && !end.l() && !end.isEmpty()) {
                throw new IllegalArgumentException("A range takes simple values only");
            }
        }
    }
}
