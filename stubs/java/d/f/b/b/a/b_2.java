// Stand-in for the mobile ads listener under its shortened name: never called, since no ad ever loads.
package d.f.b.b.a;

public abstract class b_2 {

    /** An ad has loaded. */
    public void d() {
    }
}
