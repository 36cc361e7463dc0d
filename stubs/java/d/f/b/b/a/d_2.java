// Stand-in for the mobile ads request under its shortened name: carries its test devices, no ad is ever served.
package d.f.b.b.a;

import java.util.ArrayList;
import java.util.List;

public class d_2 {

    /** The test device ids. */
    public final List<String> a;

    d_2(List<String> testDevices) {
        this.a = testDevices;
    }

    /** The request builder. */
    public static class a_2 {
        private final List<String> testDevices = new ArrayList<>();

        /** Adds a test device id. */
        public a_2 a(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        /** Builds the request. */
        public d_2 a() {
            return new d_2(new ArrayList<>(testDevices));
        }
    }
}
