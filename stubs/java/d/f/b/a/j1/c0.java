// Stand-in for the media player library's utilities under its shortened name: the user agent.
package d.f.b.a.j1;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class c0 {

    private c0() {
    }

    /** "name/version (Linux;Android release)" for the app's package. */
    public static String a(Context context, String applicationName) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // no version
        }
        // Leaves off the library version that the library's own helper appends.
        return applicationName + "/" + (version == null ? "?" : version) + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
