// Stand-in for the realtime database's query parameters under their shortened name: order and range.
package d.f.c.m.v.x0;

import d.f.c.m.x.b_2;
import d.f.c.m.x.n;
import d.f.c.m.x.o;

public class j {
    /** The order: by the value of a child. */
    public o g;
    public n start;
    public n end;

    /** A copy. */
    public j a() {
        j copy = new j();
        copy.g = g;
        copy.start = start;
        copy.end = end;
        return copy;
    }

    /** Whether a start is set. */
    public boolean i() {
        return start != null;
    }

    /** Whether an end is set. */
    public boolean g() {
        return end != null;
    }

    /** A copy that starts at that value. */
    public j b(n value, b_2 key) {
        j copy = a();
        copy.start = value;
        return copy;
    }

    /** A copy that ends at that value. */
    public j a(n value, b_2 key) {
        j copy = a();
        copy.end = value;
        return copy;
    }
}
