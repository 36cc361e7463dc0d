// Stand-in for the media player library's track selection array under its shortened name: a value in listener calls.
package d.f.b.a.g1;

public final class k {
}
