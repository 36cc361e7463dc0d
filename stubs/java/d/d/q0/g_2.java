// Stand-in for the Facebook SDK's dialog feature under its shortened name: the app that presents it.
package d.d.q0;

public class g_2 {

    /** Package of the app that presents this feature. */
    public final String packageName;

    public g_2(String packageName) {
        this.packageName = packageName;
    }
}
