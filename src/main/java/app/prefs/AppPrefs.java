/*
 * Opens one shared preferences file under a fixed name in private mode, keeps its editor, and
 * reads the stored font setting.
 */
package app.prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefs {
    public static AppPrefs instance;
    public Context context;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public int mode = Activity.MODE_PRIVATE;
    public String prefsName = "MyRadioPref",fontKey = "mmfont",timerKey = "mytimer";


    /**
     * Only the first caller's context is used; later calls return the same instance and ignore
     * their argument.
     */
    public static AppPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppPrefs(context);
            instance.preferences = instance.context.getSharedPreferences(
                    instance.prefsName, instance.mode);
            instance.editor = instance.preferences.edit();
        }
        return instance;
    }

    public AppPrefs(Context context) {
        this.context = context;
    }

    public String getFont()
    {
        // Falls back to "uni" when no font has been stored.
        String font=preferences.getString(fontKey,"uni");
        return font;
    }
}
