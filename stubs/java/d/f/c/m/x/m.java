// Stand-in for the realtime database's named node under its shortened name: a child and its key.
package d.f.c.m.x;

public class m {
    public final b_2 key;
    public final n node;

    public m(b_2 key, n node) {
        this.key = key;
        this.node = node;
    }
}
