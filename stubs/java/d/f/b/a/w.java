// Stand-in for the media player library's player interface under its shortened name.
package d.f.b.a;

import d.f.b.a.e1.b0;

public interface w extends m0 {

    /** Prepares the player with the source. */
    void a(b0 source);

    /** Sets play-when-ready. */
    void a(boolean playWhenReady);

    /** Playback state: 1 idle, 2 buffering, 3 ready, 4 ended. */
    int r();

    /** Play-when-ready. */
    boolean g();

    /** Releases the player. */
    void a();

    /** Adds a listener. */
    void a(m0.b_2 listener);
}
