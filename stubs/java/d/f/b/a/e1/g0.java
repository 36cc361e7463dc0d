// Stand-in for the media player library's progressive media source under its shortened name: the stream of one Uri.
package d.f.b.a.e1;

import android.net.Uri;

import d.f.b.a.a1.e_2;
import d.f.b.a.i1.r;
import d.f.b.a.i1.u;

import java.io.IOException;
import java.net.HttpURLConnection;

public class g0 implements b0 {

    public final Uri a;
    public final r b;

    /**
     * Ignores all but the uri and factory, unlike the library.
     */
    public g0(Uri uri, r dataSourceFactory, e_2 extractors, u errorPolicy, String cacheKey,
              int bufferSize, Object tag) {
        this.a = uri;
        this.b = dataSourceFactory;
    }

    @Override
    public HttpURLConnection a() throws IOException {
        return b.a(a);
    }
}
