/*
 * Assigns thirteen LiveRadio view fields from the given view, each looked up by id with
 * ButterKnife's findRequiredViewAsType. That call throws when a view is missing or of another
 * type, and unbind leaves the fields as set.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import d.f.b.a.h1.f_2;

import mk.myanmar.myradio.R;

public class LiveRadio_ViewBinding implements Unbinder {
  public LiveRadio_ViewBinding(LiveRadio liveRadio, View view) {
    // Field names do not always match ids: shimmer_view fills shimmerlayout, liverecycler fills
    // recyclerView and play_pause fills stationPlayButton. Check both sides when renaming.
    liveRadio.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    liveRadio.shimmerlayout = Utils.findRequiredViewAsType(view, R.id.shimmer_view, "field 'shimmerlayout'", ShimmerFrameLayout.class);
    liveRadio.bacl = Utils.findRequiredViewAsType(view, R.id.bacl, "field 'bacl'", ImageView.class);
    // exoPlayerView is looked up as the f_2 class, so the element with this id in the layout must
    // be of that view type.
    liveRadio.exoPlayerView = Utils.findRequiredViewAsType(view, R.id.exoPlayerView, "field 'exoPlayerView'", f_2.class);
    liveRadio.backlayout = Utils.findRequiredViewAsType(view, R.id.backlayout, "field 'backlayout'", LinearLayout.class);
    liveRadio.recyclerView = Utils.findRequiredViewAsType(view, R.id.liverecycler, "field 'recyclerView'", RecyclerView.class);
    liveRadio.exit = Utils.findRequiredViewAsType(view, R.id.exit, "field 'exit'", TextView.class);
    liveRadio.mybanner = Utils.findRequiredViewAsType(view, R.id.mybanner, "field 'mybanner'", ImageView.class);
    liveRadio.linearLayouts = Utils.findRequiredViewAsType(view, R.id.linearlayouts, "field 'linearLayouts'", LinearLayout.class);
    liveRadio.stationImage = Utils.findRequiredViewAsType(view, R.id.stationimage, "field 'stationImage'", ImageView.class);
    liveRadio.stationTitle = Utils.findRequiredViewAsType(view, R.id.stationtext, "field 'stationTitle'", TextView.class);
    // stationPlayButton is requested as an ImageView, so the play_pause element must be an
    // ImageView or a subclass of it.
    liveRadio.stationPlayButton = Utils.findRequiredViewAsType(view, R.id.play_pause, "field 'stationPlayButton'", ImageView.class);
    liveRadio.playingtext = Utils.findRequiredViewAsType(view, R.id.playingtext, "field 'playingtext'", TextView.class);
  }

  public void unbind() {
  }
}
