// Stand-in for the media player library's timeline under its shortened name: a value in listener calls.
package d.f.b.a;

public final class u0 {
}
