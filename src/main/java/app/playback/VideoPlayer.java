/*
 * Wraps one player view and at most one player built from the first entry of sources. Callers set
 * sources, autoPlay, keepAwake and imageTarget first, and then call prepare. release drops the
 * player and the screen-on flag, and clear detaches the view. Builder only makes a new instance
 * and forwards view settings; the instance is reached through its player field.
 */
package app.playback;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import d.f.b.a.a1.e_2;
import d.f.b.a.e1.g0;
import d.f.b.a.h1.f_2;
import d.f.b.a.i1.r;
import d.f.b.a.i1.u;
import d.f.b.a.j1.c0;
import d.f.b.a.t0;

/**
 * Plays the first of its sources in a player view, with the artwork from imageTarget.
 */
public class VideoPlayer {

	public final Activity activity;
	public final f_2 view;
	public String[] sources = new String[0];
	public boolean autoPlay;
	public boolean keepAwake;
	public ImageTarget imageTarget;
	public View controlsView;
	public PlaybackControl controlListener;
	/**
	 * The player of the current source; null before prepare and after release.
	 */
	public t0 mediaPlayer;

	public VideoPlayer(Activity activity, f_2 view) {
		this.activity = activity;
		this.view = view;
		// The controls view is taken once, here, so setEnabled always toggles the controller the
		// view had at construction.
		this.controlsView = view.getControllerView();
	}

	public static void setSources(VideoPlayer videoPlayer, String[] sources) {
		// sources must hold at least one entry before prepare, which reads index 0.
		videoPlayer.sources = sources;
	}

	public void setEnabled(boolean enabled) {
		view.setEnabled(enabled);
		controlsView.setEnabled(enabled);
	}

	/**
	 * Replaces any current player with a new one on the first source, shown in the view.
	 */
	public void prepare() {
		// Releasing first keeps at most one player alive when prepare is called again.
		release();
		mediaPlayer = b.i.n.f_2.f(activity);
		view.setPlayer(mediaPlayer);
		r dataSourceFactory = new r(activity, c0.a(activity, "VideoPlayer"));
		// Only sources[0] is played. An empty array throws ArrayIndexOutOfBoundsException here.
		mediaPlayer.a(new g0(Uri.parse(sources[0]), dataSourceFactory, new e_2(), new u(), null, 1048576, null));
		mediaPlayer.a(autoPlay);
		// The view keeps the screen on only if keepAwake was set before this call.
		view.setKeepScreenOn(keepAwake);
		if (imageTarget != null) {
			// Without an imageTarget the artwork view is left as it was.
			imageTarget.showImage(view.getArtworkView());
		}
	}

	/**
	 * Stops and releases the player; safe to call more than once.
	 */
	public void release() {
		if (mediaPlayer != null) {
			mediaPlayer.c(false);
			mediaPlayer.a();
			mediaPlayer = null;
		}
		// This runs even when there is no player, so the screen-on flag is always cleared.
		view.setKeepScreenOn(false);
	}

	/**
	 * Detaches the player from the view.
	 */
	public void clear() {
		// release does not detach the view, so a caller that wants an empty view calls this as
		// well.
		view.setPlayer(null);
	}

	public static class Builder {
		public final VideoPlayer player;

		public Builder(Activity activity, f_2 view) {
			this.player = new VideoPlayer(activity, view);
		}

		public void setUseController(boolean useController) {
			player.view.setUseController(useController);
		}

		public void setBackgroundColor(int color) {
			player.view.setBackgroundColor(color);
		}
	}
}
