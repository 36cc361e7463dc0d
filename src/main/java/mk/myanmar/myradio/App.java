package mk.myanmar.myradio;

import android.app.Application;

import b.b.k.p;

/**
 * Runs once per process, before any activity's onCreate.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        p.a(true);
    }
}
