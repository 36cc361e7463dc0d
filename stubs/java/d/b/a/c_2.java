// Stand-in for Glide's entry point under its shortened name: hands on to com.bumptech.glide.Glide.
package d.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;

public class c_2 {

    /** The request manager of the given context. */
    public static k d(Context context) {
        return new k(Glide.with(context));
    }
}
