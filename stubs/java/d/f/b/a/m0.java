// Stand-in for the media player library's Player under its shortened name: holds its event listener.
package d.f.b.a;

import d.f.b.a.e1.q0;
import d.f.b.a.g1.k;

public interface m0 {

    /** Player events; n0 holds the default (no-op) handling of each. */
    interface b_2 {
        /** Repeat mode changed. */
        void a(int repeatMode);

        /** Tracks changed. */
        void a(q0 trackGroups, k trackSelections);

        /** Seek processed. */
        void j();

        /** Shuffle mode changed. */
        void b(boolean shuffle);

        /** Playback parameters changed. */
        void a(k0 parameters);

        /** Loading changed. */
        void a(boolean loading);

        /** Play-when-ready or playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
        void a(boolean playWhenReady, int playbackState);

        /** Position discontinuity. */
        void b(int reason);

        /** Playback error. */
        void a(v error);

        /** Timeline changed. */
        void a(u0 timeline, Object manifest, int reason);
    }
}
