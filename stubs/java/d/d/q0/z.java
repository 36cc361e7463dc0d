// Stand-in for the Facebook SDK's utility statics under their shortened name.
package d.d.q0;

import java.util.Objects;

public class z {

    /** Whether both are null or equal. */
    public static boolean a(Object x, Object y) {
        return Objects.equals(x, y);
    }
}
