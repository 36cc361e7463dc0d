// Stand-in for the mobile ads service's entry point: nothing is ever served.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initialises the ads service: nothing is ever served. */
    public static void initialize(Context context, String appId) {
    }
}
