// Stand-in for AndroidX NotificationCompat.Builder under its shortened name: hands on to it.
package b.i.h;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class g_2 extends NotificationCompat.Builder {

    /** Title. */
    public CharSequence d;
    /** Text. */
    public CharSequence e;
    /** Content intent. */
    public PendingIntent f;
    /** The notification being built; its icon is the small icon. */
    public Notification N = new Notification();
    /** Visibility. */
    public int D;
    /** Actions. */
    public ArrayList<e_2> b_4 = new ArrayList<>();
    private b.r.j.a_2 style;

    public g_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** Limits a text to the length a notification keeps. */
    public static CharSequence a(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets the style. */
    public g_2 a(b.r.j.a_2 style) {
        this.style = style;
        return this;
    }

    /** Builds the notification from the fields. */
    public Notification a() {
        setContentTitle(d).setContentText(e).setContentIntent(f).setSmallIcon(N.icon).setVisibility(D);
        for (e_2 action : b_4) {
            addAction(action);
        }
        if (style != null) {
            setStyle(style.a());
        }
        return build();
    }
}
