// Stand-in for the sliding drawer's content transformation under its shortened name.
package d.h.a.h;

import android.view.View;

public interface c_2 {
    /** Applies the transformation for a menu opened by progress (0 closed .. 1 open). */
    void a(float progress, View content);
}
