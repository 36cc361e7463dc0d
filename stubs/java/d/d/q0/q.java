// Stand-in for the Facebook SDK's fragment wrapper under its shortened name.
package d.d.q0;

public class q {

    public androidx.fragment.app.Fragment a;
    public android.app.Fragment b;

    public q(android.app.Fragment fragment) {
        b = fragment;
    }
}
