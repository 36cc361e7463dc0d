// Stand-in for the mobile ads interstitial: never loaded, so never shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    /** Nothing ever loads. */
    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here, so callers never reach show(), unlike the real interstitial, which
        // reports true once a load has finished.
        return false;
    }

    public void show() {
    }
}
