// Stand-in for AndroidX ContextCompat under its shortened name: hands on to ContextCompat.
package b.i.i;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class a_2 {

    /** A colour resource's value. */
    public static int a(Context context, int color) {
        return ContextCompat.getColor(context, color);
    }

    /** Whether a permission is granted. */
    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** A drawable resource. */
    public static Drawable c(Context context, int drawable) {
        return ContextCompat.getDrawable(context, drawable);
    }
}
