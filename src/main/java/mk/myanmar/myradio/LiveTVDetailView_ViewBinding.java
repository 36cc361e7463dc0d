package mk.myanmar.myradio;

import android.view.View;

import butterknife.Unbinder;

import c.b.a_2;

import d.f.b.a.h1.f_2;

public class LiveTVDetailView_ViewBinding implements Unbinder {
    /**
     * unbind is empty, so exoPlayerView keeps its value after unbinding.
     */
    public LiveTVDetailView_ViewBinding(LiveTVDetailView target, View source) {
        target.exoPlayerView = a_2.a(source, R.id.exoPlayerView, "field 'exoPlayerView'", f_2.class);
    }

    public void unbind() {
    }
}
