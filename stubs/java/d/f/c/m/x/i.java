// Stand-in for the realtime database's indexed node under its shortened name: a node and its children in order.
package d.f.c.m.x;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class i implements Iterable<m> {
    public final n a;

    public i(n a) {
        this.a = a;
    }

    @Override
    public Iterator<m> iterator() {
        List<m> children = new ArrayList<>();
        if (a.value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) a.value).entrySet()) {
                children.add(new m(b_2.a((String) child.getKey()), new n(child.getValue())));
            }
        }
        return children.iterator();
    }
}
