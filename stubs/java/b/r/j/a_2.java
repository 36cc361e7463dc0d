// Stand-in for AndroidX media's MediaStyle under its shortened name: hands on to it.
package b.r.j;

import android.support.v4.media.session.MediaSessionCompat;

import androidx.media.app.NotificationCompat;

public class a_2 extends NotificationCompat.MediaStyle {

    /** The session token. */
    public MediaSessionCompat.Token f;
    /** Indexes of the actions shown in the compact view. */
    public int[] e;

    /** Applies the fields and returns this style. */
    public a_2 a() {
        setMediaSession(f);
        setShowActionsInCompactView(e == null ? new int[0] : e);
        return this;
    }
}
