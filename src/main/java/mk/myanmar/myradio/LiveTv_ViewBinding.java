package mk.myanmar.myradio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import c.b.a_2;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LiveTv_ViewBinding implements Unbinder {
    /**
     * unbind is empty, so every field assigned here stays set after unbinding.
     */
    public LiveTv_ViewBinding(LiveTv target, View source) {
        target.backlayout = a_2.a(source, R.id.backlayout, "field 'backlayout'", LinearLayout.class);
        target.bacl = a_2.a(source, R.id.bacl, "field 'bacl'", ImageView.class);
        target.exit = a_2.a(source, R.id.exit, "field 'exit'", TextView.class);
        target.rv_cards = a_2.a(source, R.id.rv_cards, "field 'rv_cards'", RecyclerView.class);
        // The field mybanner is bound to view ID mybanner1, not mybanner.
        target.mybanner = a_2.a(source, R.id.mybanner1, "field 'mybanner'", ImageView.class);
        target.swipeRefreshLayout = a_2.a(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.shimmerlayout = a_2.a(source, R.id.shimmer_view, "field 'shimmerlayout'", ShimmerFrameLayout.class);
    }

    public void unbind() {
    }
}
