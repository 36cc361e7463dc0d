// Stand-in for the Facebook SDK's exception under its shortened name.
package d.d;

public class l extends RuntimeException {

    public l(String message) {
        super(message);
    }
}
