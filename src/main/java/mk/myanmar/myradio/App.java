/*
 * Turns on AppCompat's loading of vector drawables from resources once, when the application
 * process starts.
 */
package mk.myanmar.myradio;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
