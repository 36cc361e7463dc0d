// Stand-in for the realtime database's write task under its shortened name: sets the node at the reference.
package d.f.c.m;

import d.f.c.m.v.w0.h;
import d.f.c.m.x.n;

public class e_2 implements Runnable {
    public final f_2 ref;
    public final n node;

    /**
     * The completion is ignored here.
     */
    public e_2(f_2 ref, n node, h completion) {
        this.ref = ref;
        this.node = node;
    }

    @Override
    public void run() {
        ref.a.write(ref.b_4, node.value);
    }
}
