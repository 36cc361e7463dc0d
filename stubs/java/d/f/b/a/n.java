// Stand-in for the media player library's base player under its shortened name.
package d.f.b.a;

public abstract class n {

    /** Stops playback; the player goes idle. */
    public abstract void c(boolean reset);

    /** Holds one listener; two holders of the same listener are equal. */
    public static final class a_2 {
        public final m0.b_2 a;

        public a_2(m0.b_2 listener) {
            this.a = listener;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && ((a_2) other).a.equals(a);
        }

        @Override
        public int hashCode() {
            return a.hashCode();
        }
    }
}
