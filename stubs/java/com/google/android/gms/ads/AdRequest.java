// Stand-in for the mobile ads request: carries nothing, no ad is ever served.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * The device ID is dropped here, unlike the real builder, which records it so that device
         * is served test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
