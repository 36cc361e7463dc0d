// Stand-in for the realtime database's reference under its shortened name.
package d.f.c.m;

import d.f.c.m.v.l;
import d.f.c.m.v.o;
import d.f.c.m.v.x0.j;

public class f_2 extends m {

    public f_2(o repo, l path) {
        super(repo, path, new j(), false);
    }

    /** A write's completion listener. */
    public interface a_2 {
    }
}
