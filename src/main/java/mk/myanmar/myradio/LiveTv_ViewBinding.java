/*
 * Copies seven required views from source into LiveTv's fields, looking each up by id and casting
 * it to the field's type. Utils.findRequiredViewAsType throws IllegalStateException, naming the
 * field, when a view is missing or has another type, so the layout must contain all seven. unbind
 * leaves every field as it was bound.
 */
package mk.myanmar.myradio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

public class LiveTv_ViewBinding implements Unbinder {
    public LiveTv_ViewBinding(LiveTv target, View source) {
        target.backlayout = Utils.findRequiredViewAsType(source, R.id.backlayout, "field 'backlayout'", LinearLayout.class);
        target.bacl = Utils.findRequiredViewAsType(source, R.id.bacl, "field 'bacl'", ImageView.class);
        target.exit = Utils.findRequiredViewAsType(source, R.id.exit, "field 'exit'", TextView.class);
        target.rv_cards = Utils.findRequiredViewAsType(source, R.id.rv_cards, "field 'rv_cards'", RecyclerView.class);
        // The field mybanner is bound to the id mybanner1, so renaming either side must keep this
        // pairing; the description string names the field, not the id.
        target.mybanner = Utils.findRequiredViewAsType(source, R.id.mybanner1, "field 'mybanner'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.shimmerlayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view, "field 'shimmerlayout'", ShimmerFrameLayout.class);
    }

    public void unbind() {
    }
}
