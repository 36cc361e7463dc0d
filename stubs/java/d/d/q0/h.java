// Stand-in for the Facebook SDK's dialog base under its shortened name: its mode and mode handler.
package d.d.q0;

public class h {

    /** Automatic mode: every handler may present the content. */
    public static final Object e = "automatic";

    /** Presents content in one mode. */
    public abstract static class a_2 {

        /** The mode this handler presents in. */
        public abstract Object a();

        /** Whether this handler can present the content. */
        public abstract boolean a(Object content, boolean bestEffort);

        /** The call that presents the content. */
        public abstract d.d.q0.a_2 a(Object content);
    }
}
