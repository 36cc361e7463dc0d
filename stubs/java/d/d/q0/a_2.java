// Stand-in for the Facebook SDK's dialog call under its shortened name: the intent that presents it.
package d.d.q0;

import android.content.Intent;

public class a_2 {

    /** The call started last and awaiting its result. */
    public static a_2 pending;

    public Intent b;
    public int c;

    public a_2(Intent intent, int requestCode) {
        b = intent;
        c = requestCode;
    }

    /** Marks the call as started and awaiting its result. */
    public static void a(a_2 call) {
        pending = call;
    }
}
