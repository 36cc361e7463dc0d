// Stand-in for the media player library's load error policy under its shortened name: only constructed.
package d.f.b.a.i1;

public class u {
}
