/*
 * Assigns the eight view fields of StationFragment from a given root view by ID, throwing when a
 * view is missing or has another type.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import mk.myanmar.myradio.R;

public class StationFragment_ViewBinding implements Unbinder {
  /**
   * Every ID below must be found under view. Several field names differ from their IDs:
   * recyclerView from recyclerviewid, stationTitle from stationtext, stationPlayButton from
   * play_pause and shimmerlayout from shimmer_view.
   */
  public StationFragment_ViewBinding(StationFragment fragment, View view) {
    fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerviewid,"field 'recyclerView'", RecyclerView.class);
    fragment.stationImage = Utils.findRequiredViewAsType(view, R.id.stationimage,"field 'stationImage'", ImageView.class);
    fragment.stationTitle = Utils.findRequiredViewAsType(view, R.id.stationtext,"field 'stationTitle'", TextView.class);
    fragment.stationPlayButton = Utils.findRequiredViewAsType(view, R.id.play_pause,"field 'stationPlayButton'", ImageView.class);
    fragment.playingtext = Utils.findRequiredViewAsType(view, R.id.playingtext,"field 'playingtext'", TextView.class);
    fragment.swipeRefreshLayout = Utils.findRequiredViewAsType(view, R.id.swipeRefreshLayout,"field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.shimmerlayout = Utils.findRequiredViewAsType(view, R.id.shimmer_view,"field 'shimmerlayout'", ShimmerFrameLayout.class);
    fragment.bottomNavigation = Utils.findRequiredViewAsType(view, R.id.bottom_navigation,"field 'bottomNavigation'", BottomNavigationView.class);
  }

  /**
   * Empty, so the fragment's fields keep their views after unbind.
   */
  public void unbind() {
  }
}
