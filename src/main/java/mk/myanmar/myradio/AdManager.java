/*
 * Offers one static hook, onScreenExit, whose body is empty, so calling it changes nothing.
 */
package mk.myanmar.myradio;

/**
 * Called when a screen is left; no ad is shown.
 */
public class AdManager {

    public static void onScreenExit() {
    }
}
