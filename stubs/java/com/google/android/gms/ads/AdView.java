// Stand-in for the mobile ads banner view: an empty view, no ad is ever served.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Loading needs no ad size or ad unit ID here, unlike the real banner view, whose loadAd throws
 * IllegalStateException while either is unset.
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: nothing ever loads, the view stays empty. */
    public void loadAd(AdRequest request) {
    }
}
