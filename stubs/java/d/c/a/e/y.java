// Stand-in for the crash-report log task under its shortened name.
package d.c.a.e;

public class y implements Runnable {
    private final n controller;
    private final long elapsed;
    private final String message;

    public y(n controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log(elapsed, message);
    }
}
