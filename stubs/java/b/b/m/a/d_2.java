// Stand-in for AppCompat's drawer arrow drawable under its shortened name: hands on to DrawerArrowDrawable.
package b.b.m.a;

import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class d_2 extends DrawerArrowDrawable {
    public d_2(Context context) {
        super(context);
    }
}
