// Stand-in for Glide's downsample strategies under their shortened name: names DownsampleStrategy's.
package d.b.a.o.o.b;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class k {

    /** Scales down to fit inside the target, never up. */
    public static final k c = new k(DownsampleStrategy.CENTER_INSIDE);

    public final DownsampleStrategy strategy;

    private k(DownsampleStrategy strategy) {
        this.strategy = strategy;
    }
}
