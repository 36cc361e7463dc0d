// Stand-in for the realtime database's repository under its shortened name: the tree and its listeners.
package d.f.c.m.v;

import android.os.Handler;
import android.os.Looper;

import d.f.c.m.b_2;
import d.f.c.m.m;
import d.f.c.m.r;
import d.f.c.m.v.x0.j;
import d.f.c.m.x.i;
import d.f.c.m.x.n;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class o {
    /** The clock that push keys are made from. */
    public final Clock b = new Clock();
    /** The tree: sorted maps of children and simple values; never changed in place, so snapshots stay as they were. */
    public Object root;
    public final List<m> queries = new ArrayList<>();
    public final List<r> listeners = new ArrayList<>();

    public o(Object root) {
        this.root = root;
    }

    /** Runs a database task; the stand-in runs it at once. */
    public void b(Runnable task) {
        task.run();
    }

    public synchronized void listen(m query, r listener) {
        queries.add(query);
        listeners.add(listener);
        post(listener, snapshot(query));
    }

    /** Removes the listener from the queries on the query's path; it hears nothing more. */
    public synchronized void unlisten(m query, r listener) {
        for (int q = queries.size() - 1; q >= 0; q--) {
            if (listeners.get(q).equals(listener) && queries.get(q).b_4.keys.equals(query.b_4.keys)) {
                queries.remove(q);
                listeners.remove(q);
            }
        }
    }

    /** Sets the value at a path (null removes it) and tells every listener on or under or above it. */
    public synchronized void write(l path, Object value) {
        root = put(root, path.keys, 0, value);
        // Every overlapping listener hears again even when its value is unchanged, while the
        // library fires only on change.
        for (int q = 0; q < queries.size(); q++) {
            if (queries.get(q).b_4.overlaps(path)) {
                post(listeners.get(q), snapshot(queries.get(q)));
            }
        }
    }

    /** The query's value: with an order on a child, only the children whose child lies in the range, in that order. */
    @SuppressWarnings("unchecked")
    public synchronized b_2 snapshot(m query) {
        Object value = at(root, query.b_4.keys);
        j params = query.c;
        if (params.g != null && value instanceof Map) {
            Map<String, Object> all = (Map<String, Object>) value;
            List<String> keys = new ArrayList<>();
            for (String key : all.keySet()) {
                Object v = at(all.get(key), params.g.path.keys);
                if ((params.start == null || compare(v, params.start.value) >= 0) && (params.end == null || compare(v, params.end.value) <= 0)) {
                    keys.add(key);
                }
            }
            keys.sort((x, y) -> compare(at(all.get(x), params.g.path.keys), at(all.get(y), params.g.path.keys)));
            Map<String, Object> rows = new LinkedHashMap<>();
            for (String key : keys) {
                rows.put(key, all.get(key));
            }
            value = rows.isEmpty() ? null : rows;
        }
        return new b_2(new i(new n(value)));
    }

    /** Tells the listener on the main thread, unless it has been removed by then. */
    void post(final r listener, final b_2 snapshot) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (registered(listener)) {
                listener.a(snapshot);
            }
        });
    }

    synchronized boolean registered(r listener) {
        return listeners.contains(listener);
    }

    static Object at(Object value, List<String> keys) {
        for (String key : keys) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    static Object put(Object node, List<String> keys, int depth, Object value) {
        if (depth == keys.size()) {
            return value;
        }
        @SuppressWarnings("unchecked")
        TreeMap<String, Object> map = node instanceof Map ? new TreeMap<>((Map<String, Object>) node) : new TreeMap<>();
        String key = keys.get(depth);
        Object child = put(map.get(key), keys, depth + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** The database's order of values: none, booleans, numbers, strings, then children. */
    @SuppressWarnings("unchecked")
    static int compare(Object x, Object y) {
        int byKind = Integer.compare(kind(x), kind(y));
        if (byKind != 0 || x == null || x instanceof Map) {
            return byKind;
        }
        if (x instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return ((Comparable<Object>) x).compareTo(y);
    }

    static int kind(Object x) {
        return x == null ? 0 : x instanceof Boolean ? 1 : x instanceof Number ? 2 : x instanceof String ? 3 : 4;
    }

    public static class Clock {
        /** The time in milliseconds. */
        public long a() {
            return System.currentTimeMillis();
        }
    }
}
