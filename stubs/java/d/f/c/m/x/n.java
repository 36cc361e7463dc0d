// Stand-in for the realtime database's node under its shortened name: one plain value that is never changed.
package d.f.c.m.x;

import java.util.Map;

public class n {
    /** A String, Long, Double or Boolean, a sorted map of children, or null when empty. */
    public final Object value;

    public n(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    /** Whether this is a simple value. */
    public boolean l() {
        return value != null && !(value instanceof Map);
    }

    public boolean isEmpty() {
        return value == null;
    }

    /** The number of children. */
    public int m() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public n child(String key) {
        return new n(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }
}
