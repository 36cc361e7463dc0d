// Stand-in for the sliding drawer's toggle listener under its shortened name: moves the toolbar's drawer toggle with the menu.
package d.h.a.i;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;

public class b_2 implements d.h.a.g.a_2, d.h.a.g.b_2 {
    private final ActionBarDrawerToggle toggle;
    private final View menu;

    public b_2(ActionBarDrawerToggle toggle, View menu) {
        this.toggle = toggle;
        this.menu = menu;
    }

    @Override
    public void a(float progress) {
        toggle.onDrawerSlide(menu, progress);
    }

    @Override
    public void a(boolean opened) {
        if (opened) toggle.onDrawerOpened(menu);
        else toggle.onDrawerClosed(menu);
    }
}
