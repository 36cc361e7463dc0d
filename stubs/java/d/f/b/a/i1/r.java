// Stand-in for the media player library's data source factory under its shortened name: opens streams at the stream.host setting.
package d.f.b.a.i1;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class r {

    /** System property giving the host:port that every stream is opened at. */
    public static final String HOST_PROPERTY = "stream.host";

    public final String a;

    public r(Context context, String userAgent) {
        this.a = userAgent;
    }

    /**
     * Opens the stream of the uri at the host:port of the stream.host setting, with the same path
     * and query, never at the uri's own address.
     */
    public HttpURLConnection a(Uri uri) throws IOException {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            throw new IOException("no " + HOST_PROPERTY + " set");
        }
        String path = uri.getEncodedPath() == null || uri.getEncodedPath().isEmpty() ? "/" : uri.getEncodedPath();
        String query = uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + host + path + query).openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(8000);
        connection.setRequestProperty("User-Agent", a);
        return connection;
    }
}
