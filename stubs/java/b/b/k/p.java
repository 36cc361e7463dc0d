// Stand-in for AppCompat's delegate statics under their shortened name: hands on to AppCompatDelegate.
package b.b.k;

import androidx.appcompat.app.AppCompatDelegate;

public class p {

    /** Turns vector drawables from resources on or off. */
    public static void a(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
