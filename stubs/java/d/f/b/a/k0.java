// Stand-in for the media player library's playback parameters under its shortened name: a value in listener calls.
package d.f.b.a;

public final class k0 {
}
