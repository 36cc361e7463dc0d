// Stand-in for Glide's request manager under its shortened name: hands on to RequestManager.
package d.b.a;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

import d.b.a.s.f_2;

public class k {

    private final RequestManager manager;

    k(RequestManager manager) {
        this.manager = manager;
    }

    /** Starts a load of the given address. */
    public j<Drawable> a(String url) {
        return new j<>(manager.load(url));
    }

    /** Sets the options every later load of this manager starts from. */
    public k a(f_2 options) {
        manager.applyDefaultRequestOptions(options.options);
        return this;
    }
}
