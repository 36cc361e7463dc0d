// Stand-in for the shortened helper statics that the code calls through b.i.n.f_2: the player factory and the ads initialiser.
package b.i.n;

import android.content.Context;

import d.f.b.a.t0;

public final class f_2 {

    private f_2() {
    }

    /** A new player on the calling thread. */
    public static t0 f(Context context) {
        return new t0(context);
    }

    /** Initialises the ads service: nothing is ever served. */
    public static void a(Context context, String appId) {
    }
}
