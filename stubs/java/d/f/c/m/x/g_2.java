// Stand-in for the realtime database's children node under its shortened name: the empty node.
package d.f.c.m.x;

public class g_2 {
    public static final n e = new n(null);
}
