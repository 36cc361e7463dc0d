// Stand-in for the sliding drawer's drag listener under its shortened name.
package d.h.a.g;

public interface a_2 {
    /** The menu moved to progress (0 closed .. 1 open). */
    void a(float progress);
}
