// Stand-in for the realtime database's value listener under its shortened name.
package d.f.c.m;

public interface r {
    void a(b_2 snapshot);

    void a(c_2 error);
}
