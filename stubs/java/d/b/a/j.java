// Stand-in for Glide's request builder under its shortened name: hands on to RequestBuilder.
package d.b.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

import d.b.a.s.f_2;

public class j<T> {

    private RequestBuilder<T> builder;

    j(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** Placeholder shown while loading. */
    public j<T> b(int resId) {
        builder = builder.placeholder(resId);
        return this;
    }

    /** Image shown when the load fails. */
    public j<T> a(int resId) {
        builder = builder.error(resId);
        return this;
    }

    /** Applies the given options. */
    public j<T> a(f_2 options) {
        builder = builder.apply(options.options);
        return this;
    }

    /** Loads into the view. */
    public ViewTarget<ImageView, T> a(ImageView view) {
        return builder.into(view);
    }
}
