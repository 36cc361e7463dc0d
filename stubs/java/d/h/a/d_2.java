// Stand-in for the sliding drawer's handle under its shortened name.
package d.h.a;

public interface d_2 {
    /** Closes the menu. */
    void a();
}
