// Stand-in for the media player library's listener defaults under its shortened name: each does nothing.
package d.f.b.a;

import d.f.b.a.e1.q0;
import d.f.b.a.g1.k;

public final class n0 {

    private n0() {
    }

    public static void a(m0.b_2 listener, int repeatMode) {
    }

    public static void a(m0.b_2 listener, q0 trackGroups, k trackSelections) {
    }

    public static void a(m0.b_2 listener) {
    }

    public static void b(m0.b_2 listener, boolean shuffle) {
    }

    public static void a(m0.b_2 listener, k0 parameters) {
    }

    public static void a(m0.b_2 listener, boolean loading) {
    }

    public static void a(m0.b_2 listener, boolean playWhenReady, int playbackState) {
    }

    public static void b(m0.b_2 listener, int reason) {
    }

    public static void a(m0.b_2 listener, v error) {
    }

    public static void a(m0.b_2 listener, u0 timeline, Object manifest, int reason) {
    }
}
