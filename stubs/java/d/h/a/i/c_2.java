// Stand-in for the sliding drawer's hidden-menu guard under its shortened name: keeps touches from the menu while it is closed.
package d.h.a.i;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import d.h.a.f_2;

public class c_2 extends View {
    private f_2 host;

    public c_2(Context context) {
        super(context);
    }

    public void setMenuHost(f_2 host) {
        this.host = host;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return host != null && host.isMenuClosed();
    }
}
