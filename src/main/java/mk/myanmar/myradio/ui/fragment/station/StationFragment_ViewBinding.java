package mk.myanmar.myradio.ui.fragment.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c.b.a_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import mk.myanmar.myradio.R;

public class StationFragment_ViewBinding implements Unbinder {
  /**
   * Binds the station list screen's views to fragment fields. Each ID must exist in the fragment's
   * layout, and the quoted text names the field in lookup errors.
   */
  public StationFragment_ViewBinding(StationFragment fragment, View view) {
    // Several IDs differ from their field names: recyclerviewid, stationtext, play_pause and
    // shimmer_view.
    fragment.recyclerView = a_2.a(view, R.id.recyclerviewid,"field 'recyclerView'", RecyclerView.class);
    fragment.stationImage = a_2.a(view, R.id.stationimage,"field 'stationImage'", ImageView.class);
    fragment.stationTitle = a_2.a(view, R.id.stationtext,"field 'stationTitle'", TextView.class);
    fragment.stationPlayButton = a_2.a(view, R.id.play_pause,"field 'stationPlayButton'", ImageView.class);
    fragment.playingtext = a_2.a(view, R.id.playingtext,"field 'playingtext'", TextView.class);
    fragment.swipeRefreshLayout = a_2.a(view, R.id.swipeRefreshLayout,"field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    fragment.shimmerlayout = a_2.a(view, R.id.shimmer_view,"field 'shimmerlayout'", ShimmerFrameLayout.class);
    fragment.bottomNavigation = a_2.a(view, R.id.bottom_navigation,"field 'bottomNavigation'", BottomNavigationView.class);
  }

  public void unbind() {
  }
}
