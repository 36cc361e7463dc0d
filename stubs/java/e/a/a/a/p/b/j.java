// Stand-in for the crash-report SDK's log helpers under their shortened name.
package e.a.a.a.p.b;

public class j {
    /** Android log priority to its letter. */
    public static String a(int priority) {
        switch (priority) {
            case 2: return "V";
            case 3: return "D";
            case 4: return "I";
            case 5: return "W";
            case 6: return "E";
            case 7: return "A";
            default: return "?";
        }
    }
}
