// Stand-in for AndroidX media's MediaButtonReceiver statics under their shortened names: hands on to them.
package b.r.k;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

public final class a_2 {

    private a_2() {
    }

    /** Passes a media button intent to the session. */
    public static KeyEvent a(MediaSessionCompat session, Intent intent) {
        return MediaButtonReceiver.handleIntent(session, intent);
    }

    /** A PendingIntent that sends the media button of the action to the app's receiver. */
    public static PendingIntent a(Context context, long action) {
        return MediaButtonReceiver.buildMediaButtonPendingIntent(context, action);
    }
}
