// Stand-in for the crash-report core under its shortened name.
package d.c.a.e;

import android.util.Log;

public class z {
    /** Disabled. */
    public boolean q_2;
    /** Start time in ms. */
    public final long g = System.currentTimeMillis();
    public final n l = new n();

    /** Whether a kit was started; logs why not, with the given ending. */
    public static boolean a(String when) {
        if (d.c.a.a_2.p() != null) return true;
        Log.e(n.TAG, "The crash-report kit must be started " + when);
        return false;
    }
}
