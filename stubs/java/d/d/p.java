// Stand-in for the Facebook SDK's context holder under its shortened name; no Facebook server.
package d.d;

import android.content.Context;

public class p {

    /** The application context, set at start-up by InitProvider. */
    public static Context l;
    public static boolean initialized;

    public static Context a() {
        return l;
    }

    /** Initialises the SDK with the given context. */
    public static void b(Context context) {
        l = context.getApplicationContext();
        initialized = true;
    }
}
