// Stand-in for the media player library's track selector under its shortened name: only constructed.
package d.f.b.a;

public class s {
}
