// Stand-in for the media player library's media source under its shortened name.
package d.f.b.a.e1;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface b0 {

    /** Opens a connection to the source's stream. */
    HttpURLConnection a() throws IOException;
}
