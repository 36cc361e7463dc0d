// Stand-in for the crash-report SDK's entry point under its shortened name: keeps the started kits; its logger writes to Android's log.
package e.a.a.a;

import android.content.Context;
import android.util.Log;

public class f_2 {

    /** Writes to Android's log. */
    public static class Logger {
        public void a(int priority, String tag, String message, boolean force) {
            Log.println(priority, tag, message);
        }
    }

    private static final Logger LOGGER = new Logger();
    private static Object[] kits = new Object[0];

    /** Starts the given kits. */
    public static void a(Context context, Object... started) {
        kits = started;
    }

    public static Logger a() {
        return LOGGER;
    }

    /** The started kit of that type, or null. */
    public static <T> T kit(Class<T> type) {
        for (Object k : kits) {
            if (type.isInstance(k)) return type.cast(k);
        }
        return null;
    }
}
