/*
 * Player callback for StationDetailActivity that mirrors play and pause into the activity's media
 * session and notification. Every callback except the two-argument state change forwards to static
 * n0 methods, passing this listener and its arguments.
 */
package app.station.player;

import android.support.v4.media.session.PlaybackStateCompat;

import d.f.b.a.e1.q0;
import d.f.b.a.g1.k;
import d.f.b.a.k0;
import d.f.b.a.m0;
import d.f.b.a.n0;
import d.f.b.a.u0;
import d.f.b.a.v;

import mk.myanmar.myradio.ui.fragment.station.StationDetailActivity;

public class ActivityPlayerListener implements m0.b_2 {

    public final StationDetailActivity activity;

    public ActivityPlayerListener(StationDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        n0.a(this, i);
    }

    @Override
    public void a(q0 trackGroups, k trackSelections) {
        n0.a(this, trackGroups, trackSelections);
    }

    @Override
    public void j() {
        n0.a(this);
    }

    @Override
    public void b(boolean value) {
        n0.b(this, value);
    }

    @Override
    public void a(k0 parameters) {
        n0.a(this, parameters);
    }

    @Override
    public void a(boolean value) {
        n0.a(this, value);
    }

    /**
     * Only state 3 acts. With playWhenReady true, the session and notification get STATE_PLAYING,
     * and otherwise STATE_PAUSED. Both pass activity.player.t() as the position and 1f as the
     * speed. Any other state leaves the session and notification unchanged. stateBuilder.build()
     * runs once for the session and again for the notification.
     */
    @Override
    public void a(boolean playWhenReady, int playbackState) {
        if ((playbackState == 3) && playWhenReady) {
            activity.stateBuilder.setState(PlaybackStateCompat.STATE_PLAYING, activity.player.t(), 1f);
            StationDetailActivity.mediaSession.setPlaybackState(activity.stateBuilder.build());
            activity.showNotification(activity.stateBuilder.build());

        } else if ((playbackState == 3)) {
            activity.stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, activity.player.t(), 1f);
            StationDetailActivity.mediaSession.setPlaybackState(activity.stateBuilder.build());
            activity.showNotification(activity.stateBuilder.build());

        }
    }

    @Override
    public void b(int i) {
        n0.b(this, i);
    }

    @Override
    public void a(v error) {
        n0.a(this, error);
    }

    @Override
    public void a(u0 timeline, Object o, int i) {
        n0.a(this, timeline, o, i);
    }

}
