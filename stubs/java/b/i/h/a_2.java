// Stand-in for AndroidX ActivityCompat under its shortened name: hands on to ActivityCompat.
package b.i.h;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {

    /** Requests the permissions with the given request code. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
