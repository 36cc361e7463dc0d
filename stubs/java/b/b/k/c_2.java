// Stand-in for AppCompat's drawer toggle under its shortened name: hands on to ActionBarDrawerToggle on the toolbar.
package b.b.k;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;

import b.b.m.a.d_2;

public class c_2 extends ActionBarDrawerToggle {

    /** The toolbar's navigation button as the toggle's indicator. */
    public static class a_2 {
        private final Toolbar toolbar;

        a_2(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** Whether the navigation button shows: a toolbar always has one. */
        public boolean a() {
            return true;
        }

        /** Sets the indicator and its description. */
        public void a(Drawable indicator, int contentDescRes) {
            toolbar.setNavigationIcon(indicator);
            if (contentDescRes == 0) toolbar.setNavigationContentDescription(null);
            else toolbar.setNavigationContentDescription(contentDescRes);
        }
    }

    public final a_2 a;
    public final d.h.a.i.a_2 b_4;
    public final d_2 c;
    /** Indicator enabled. */
    public boolean e = true;
    /** Open and close descriptions. */
    public final int f, g;
    /** Warned that the navigation button is hidden. */
    public boolean i;

    public c_2(Activity activity, d.h.a.i.a_2 drawer, Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawer, toolbar, openRes, closeRes);
        a = new a_2(toolbar);
        b_4 = drawer;
        f = openRes;
        g = closeRes;
        c = new d_2(toolbar.getContext());
        setDrawerArrowDrawable(c);
    }

    /** Sets the arrow's position (0 menu closed .. 1 open). */
    public void a(float position) {
        if (position == 1f) c.setVerticalMirror(true);
        else if (position == 0f) c.setVerticalMirror(false);
        c.setProgress(position);
    }
}
