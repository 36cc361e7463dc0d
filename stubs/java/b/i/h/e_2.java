// Stand-in for AndroidX NotificationCompat.Action under its shortened name: hands on to it.
package b.i.h;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class e_2 extends NotificationCompat.Action {

    public e_2(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
