// Stand-in for the Facebook SDK's validation statics under their shortened name.
package d.d.q0;

import d.d.p;

public class b0 {

    /** Throws unless the SDK has been initialised. */
    public static void c() {
        if (!p.initialized) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
    }
}
