// Stand-in for the realtime database's iterable of child snapshots under its shortened name.
package d.f.c.m;

import d.f.c.m.x.i;
import d.f.c.m.x.m;

import java.util.Iterator;

public class a_2 implements Iterable<b_2> {
    public final Iterator<m> children;

    public a_2(b_2 snapshot, Iterator<m> children) {
        this.children = children;
    }

    @Override
    public Iterator<b_2> iterator() {
        return new Iterator<b_2>() {
            @Override
            public boolean hasNext() {
                return children.hasNext();
            }

            @Override
            public b_2 next() {
                return new b_2(new i(children.next().node));
            }
        };
    }
}
