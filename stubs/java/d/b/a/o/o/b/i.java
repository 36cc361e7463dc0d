// Stand-in for Glide's circle crop under its shortened name: is CircleCrop.
package d.b.a.o.o.b;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class i extends CircleCrop {
}
