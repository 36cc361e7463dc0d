/*
 * Sets LiveTVDetailView.exoPlayerView to the view with id exoPlayerView inside source, cast to
 * f_2, throwing IllegalStateException if it is absent or of another type; unbind leaves the field
 * set.
 */
package mk.myanmar.myradio;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import d.f.b.a.h1.f_2;

public class LiveTVDetailView_ViewBinding implements Unbinder {
    public LiveTVDetailView_ViewBinding(LiveTVDetailView target, View source) {
        target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.exoPlayerView, "field 'exoPlayerView'", f_2.class);
    }

    public void unbind() {
    }
}
