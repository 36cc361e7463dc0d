// Stand-in for the mobile ads interstitial under its shortened name: never loaded, so never shown.
package d.f.b.b.a;

import android.content.Context;

import java.util.List;

public class h {

    /** The interstitial's loader. */
    public static class a_2 {
        public String unitId;
        public b_2 listener;

        /** Loads with the request's test devices: nothing ever loads. */
        public void a(List<String> testDevices) {
        }

        /** Shows the ad: there never is one. */
        public void c() {
        }
    }

    public final a_2 a = new a_2();

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
        a.unitId = unitId;
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        a.listener = listener;
    }

    /** Loaded? Never. */
    public boolean a() {
        return false;
    }
}
