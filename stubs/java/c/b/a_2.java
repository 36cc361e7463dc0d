// Stand-in for ButterKnife's Utils under its shortened name: hands on to butterknife.internal.Utils.
package c.b;

import android.view.View;

import butterknife.internal.Utils;

public class a_2 {

    /** Finds a required view of the given type, or throws naming the field. */
    public static <T> T a(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
