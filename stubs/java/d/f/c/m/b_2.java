// Stand-in for the realtime database's snapshot under its shortened name.
package d.f.c.m;

import d.f.c.m.v.l;
import d.f.c.m.x.i;
import d.f.c.m.x.n;

public class b_2 {
    public final i a;

    public b_2(i a) {
        this.a = a;
    }

    /** Whether there is a value. */
    public boolean a() {
        return !a.a.isEmpty();
    }

    /** The snapshot of a child at a slash-separated path. */
    public b_2 a(String path) {
        // Invalid child paths are not rejected, unlike the library.
        n node = a.a;
        for (String key : new l(path).keys) {
            node = node.child(key);
        }
        return new b_2(new i(node));
    }
}
