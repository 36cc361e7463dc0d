/*
 * Offers one static hook, handle, whose empty body leaves all back handling to the caller.
 */
package mk.myanmar.myradio;

/**
 * Called first by a screen's back handling; the screen's own code does the leaving.
 */
public class BackPressHandler {

    public static void handle() {
    }
}
