/*
 * A ButterKnife binding that looks up the recycler, swipe-refresh and shimmer views in the
 * inflated view and stores them in MoreFragment's public fields. findRequiredViewAsType fails when
 * a view is missing or has another type. unbind clears nothing, so the fields keep their views
 * after unbinding.
 */
package mk.myanmar.myradio.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import mk.myanmar.myradio.R;

public class MoreFragment_ViewBinding implements Unbinder {
  public MoreFragment_ViewBinding(MoreFragment target, View source) {
    target.morerecyclerview = Utils.findRequiredViewAsType(source, R.id.morerecyclerview, "field 'morerecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The id shimmer_view feeds the field shimmerlayout, so the id and the field name differ here.
    target.shimmerlayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerlayout'", ShimmerFrameLayout.class);
  }

  public void unbind() {
  }
}
