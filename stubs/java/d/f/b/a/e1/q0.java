// Stand-in for the media player library's track group array under its shortened name: a value in listener calls.
package d.f.b.a.e1;

public final class q0 {
}
