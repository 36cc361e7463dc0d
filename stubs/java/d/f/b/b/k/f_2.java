// Stand-in for the task of a database write under its shortened name; the in-memory database's writes finish at once.
package d.f.b.b.k;

public class f_2 {
}
