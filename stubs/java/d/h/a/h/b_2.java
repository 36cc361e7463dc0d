// Stand-in for the sliding drawer's elevation transformation under its shortened name.
package d.h.a.h;

import android.view.View;

public class b_2 implements c_2 {
    private final float elevation;

    public b_2(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public void a(float progress, View content) {
        content.setElevation(elevation * progress);
    }
}
