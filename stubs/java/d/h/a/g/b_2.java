// Stand-in for the sliding drawer's drag-state listener under its shortened name.
package d.h.a.g;

public interface b_2 {
    /** The menu settled open or closed. */
    void a(boolean opened);
}
