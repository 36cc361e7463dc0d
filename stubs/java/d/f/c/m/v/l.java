// Stand-in for the realtime database's path under its shortened name: the keys from the root.
package d.f.c.m.v;

import d.f.c.m.x.b_2;

import java.util.ArrayList;
import java.util.List;

public class l {
    public final List<String> keys = new ArrayList<>();

    /** The path of a slash-separated string. */
    public l(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public int size() {
        return keys.size();
    }

    /** The path of a child. */
    public l d(b_2 child) {
        l path = new l("");
        path.keys.addAll(keys);
        path.keys.add(child.key);
        return path;
    }

    /** Whether one of the two paths holds the other. */
    public boolean overlaps(l other) {
        int common = Math.min(size(), other.size());
        return keys.subList(0, common).equals(other.keys.subList(0, common));
    }
}
