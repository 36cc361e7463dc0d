// Stand-in for the crash-report kit under its shortened name: holds its core once started.
package d.c.a;

import d.c.a.e.z;

public class a_2 {
    /** The core. */
    public final z g = new z();

    /** Throws unless a kit was started. */
    public static void j() {
        if (p() == null) throw new IllegalStateException("Start the crash-report kit before using it");
    }

    /** The started kit, or null. */
    public static a_2 p() {
        return e.a.a.a.f_2.kit(a_2.class);
    }
}
