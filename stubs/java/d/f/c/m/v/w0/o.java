// Stand-in for the realtime database's validation statics under their shortened name.
package d.f.c.m.v.w0;

import d.f.c.m.v.l;

import java.util.Map;

public class o {

    /** Checks a slash-separated path string. */
    public static void b(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }

    /** Checks a key; null is allowed. */
    public static void a(String key) {
        // Control characters pass here, though the library's key check rejects them.
        if (key != null && (key.isEmpty() || key.matches(".*[/.#$\\[\\]].*"))) {
            throw new IllegalArgumentException("Invalid key: " + key);
        }
    }

    /** Checks every key of a path. */
    public static void a(l path) {
        for (String key : path.keys) {
            a(key);
        }
    }

    /** Checks every key of a plain value. */
    public static void a(Object value) {
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                a((String) entry.getKey());
                a(entry.getValue());
            }
        }
    }
}
