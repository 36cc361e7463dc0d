// Stand-in for the sliding drawer's builder settings under its shortened name (the caller builds the drawer itself).
package d.h.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public Activity a;
    /** Content view whose single child slides. */
    public ViewGroup b;
    /** Menu view, or null to inflate d_4. */
    public View c;
    public int d_4;
    public List<d.h.a.h.c_2> e = new ArrayList<>();
    public List<d.h.a.g.a_2> f = new ArrayList<>();
    public List<d.h.a.g.b_2> g = new ArrayList<>();
    /** Max drag distance in px. */
    public int h;
    public Toolbar i;
    /** Gravity.LEFT or Gravity.RIGHT. */
    public int j = Gravity.LEFT;
    /** Start opened, menu locked, content clickable when open. */
    public boolean k, l, m;
    public Bundle n;

    public e_2(Activity activity) {
        a = activity;
        h = a(180);
    }

    /** dp to px. */
    public int a(int dp) {
        return Math.round(dp * a.getResources().getDisplayMetrics().density);
    }
}
