// Stand-in for the media player library's extractors factory under its shortened name: only constructed.
package d.f.b.a.a1;

public class e_2 {
}
