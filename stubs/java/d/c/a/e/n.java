// Stand-in for the crash-report controller under its shortened name: writes logs and non-fatals to Android's log.
package d.c.a.e;

import android.util.Log;

public class n {
    public static final String TAG = "CrashReport";

    /** Runs the controller's tasks (in place). */
    public static class Worker {
        public void a(Runnable task) {
            task.run();
        }
    }

    public final Worker c = new Worker();

    /** Records a non-fatal exception. */
    public void b(Thread thread, Throwable error) {
        Log.w(TAG, "Non-fatal on thread " + thread.getName(), error);
    }

    void log(long elapsed, String message) {
        Log.i(TAG, elapsed + "ms " + message);
    }
}
