// Stand-in for the sliding drawer's DrawerLayout adapter under its shortened name: lets AppCompat's drawer toggle drive the sliding root.
package d.h.a.i;

import android.content.Context;

import androidx.drawerlayout.widget.DrawerLayout;

import d.h.a.f_2;

public class a_2 extends DrawerLayout {
    private f_2 adaptee;

    public a_2(Context context) {
        super(context);
    }

    public void setAdaptee(f_2 adaptee) {
        this.adaptee = adaptee;
    }

    @Override
    public boolean isDrawerOpen(int gravity) {
        return adaptee.isMenuOpened();
    }

    @Override
    public boolean isDrawerVisible(int gravity) {
        return !adaptee.isMenuClosed();
    }

    @Override
    public void openDrawer(int gravity) {
        adaptee.b(true);
    }

    @Override
    public void closeDrawer(int gravity) {
        adaptee.a();
    }
}
