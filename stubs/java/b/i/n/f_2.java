// Stand-in for the shortened helper statics that the code calls through b.i.n.f_2: the player factory and the share dialog presenter's.
package b.i.n;

import android.content.Context;
import android.content.Intent;

import d.d.l;
import d.d.p;
import d.d.q0.a_2;
import d.d.q0.g_2;
import d.f.b.a.t0;

public final class f_2 {

    private f_2() {
    }

    /** A new player on the calling thread. */
    public static t0 f(Context context) {
        return new t0(context);
    }

    /** Makes the call show the error: a chooser titled with its message, so nothing is shared. */
    public static void a(a_2 call, l error) {
        call.b = Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain"), error.getMessage());
    }

    /** Whether an installed app presents the feature. */
    public static boolean a(g_2 feature) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(feature.packageName);
        return p.a().getPackageManager().resolveActivity(intent, 0) != null;
    }
}
