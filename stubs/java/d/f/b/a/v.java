// Stand-in for the media player library's playback error under its shortened name.
package d.f.b.a;

public class v extends Exception {

    public v(Throwable cause) {
        super(cause);
    }
}
