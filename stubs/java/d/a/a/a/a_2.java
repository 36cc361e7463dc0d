// Stand-in for a string helper under its shortened name.
package d.a.a.a;

public class a_2 {
    /** The two strings joined. */
    public static String a(String first, String second) {
        return first + second;
    }
}
