// Stand-in for the Facebook SDK's link content under its shortened name.
package d.d.s0.c;

import android.net.Uri;

public class c_2 {

    public final Uri link;
    public final String quote;

    public c_2(b_2 builder, Object unused) {
        link = builder.a;
        quote = builder.i;
    }

    /** Builds link content. */
    public static class b_2 {
        public Uri a;
        public String i;
    }
}
