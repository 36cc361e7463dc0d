// Stand-in for the sliding drawer's scale transformation under its shortened name.
package d.h.a.h;

import android.view.View;

public class d_2 implements c_2 {
    private final float endScale;

    public d_2(float endScale) {
        this.endScale = endScale;
    }

    @Override
    public void a(float progress, View content) {
        float scale = 1f - (1f - endScale) * progress;
        content.setScaleX(scale);
        content.setScaleY(scale);
    }
}
