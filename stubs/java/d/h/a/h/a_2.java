// Stand-in for the sliding drawer's composite transformation under its shortened name.
package d.h.a.h;

import android.view.View;

import java.util.List;

public class a_2 implements c_2 {
    private final List<c_2> parts;

    public a_2(List<c_2> parts) {
        this.parts = parts;
    }

    @Override
    public void a(float progress, View content) {
        for (c_2 part : parts) part.a(progress, content);
    }
}
