/*
 * Fills the five view fields of a RadioItemAdapter row holder from its item view by id.
 * RadioItemAdapter.ViewHolder reaches this through ButterKnife.bind before it attaches its click
 * listeners.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import mk.myanmar.myradio.R;

public class RadioItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RadioItemAdapter$ViewHolder_ViewBinding(RadioItemAdapter.ViewHolder viewHolder, View view) {
    viewHolder.channel_image = Utils.findRequiredViewAsType(view, R.id.channel_image, "field 'channel_image'", ImageView.class);
    viewHolder.channel_name = Utils.findRequiredViewAsType(view, R.id.channel_name, "field 'channel_name'", TextView.class);
    viewHolder.channelmm_name = Utils.findRequiredViewAsType(view, R.id.channelmm_name, "field 'channelmm_name'", TextView.class);
    viewHolder.play_image = Utils.findRequiredViewAsType(view, R.id.play_image, "field 'play_image'", ImageView.class);
    // linearLayout and play_image must be bound here, because the holder's constructor sets click
    // listeners on both right after binding.
    viewHolder.linearLayout = Utils.findRequiredViewAsType(view, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
  }

  public void unbind() {
  }
}
