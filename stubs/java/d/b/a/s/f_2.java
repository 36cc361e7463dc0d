// Stand-in for Glide's request options under their shortened name: hands on to RequestOptions.
package d.b.a.s;

import com.bumptech.glide.request.RequestOptions;

import d.b.a.o.o.b.i;
import d.b.a.o.o.b.k;

public class f_2 {

    /** Shared circle-crop options, made once by their first user. */
    public static f_2 A;

    public RequestOptions options = new RequestOptions();

    /** Placeholder shown while loading. */
    public f_2 b(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    /** Image shown when the load fails. */
    public f_2 a(int resId) {
        options = options.error(resId);
        return this;
    }

    /** Downsamples with the strategy and crops with the transformation. */
    public f_2 b(k strategy, i crop) {
        options = options.downsample(strategy.strategy).transform(crop);
        return this;
    }

    /** Locks the options against further change. */
    public f_2 a() {
        options = options.lock();
        return this;
    }
}
