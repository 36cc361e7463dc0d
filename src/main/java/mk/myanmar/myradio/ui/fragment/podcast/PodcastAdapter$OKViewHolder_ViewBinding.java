/*
 * A ButterKnife binding that fills an OKViewHolder's five public view fields from one inflated
 * track_list_row row. findRequiredViewAsType fails if any id is absent or has another type.
 * OKViewHolder calls this binding before it attaches its click listeners, so those fields are
 * already set when the listeners are added. unbind does nothing.
 */
package mk.myanmar.myradio.ui.fragment.podcast;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import mk.myanmar.myradio.R;

public class PodcastAdapter$OKViewHolder_ViewBinding implements Unbinder {
  public PodcastAdapter$OKViewHolder_ViewBinding(PodcastAdapter.OKViewHolder target, View source) {
    target.channel_image = Utils.findRequiredViewAsType(source, R.id.channel_image, "field 'channel_image'", ImageView.class);
    target.channel_name = Utils.findRequiredViewAsType(source, R.id.channel_name, "field 'channel_name'", TextView.class);
    target.channelmm_name = Utils.findRequiredViewAsType(source, R.id.channelmm_name, "field 'channelmm_name'", TextView.class);
    target.play_image = Utils.findRequiredViewAsType(source, R.id.play_image, "field 'play_image'", ImageView.class);
    // linearLayout and play_image both get click listeners right after binding, so a row layout
    // without either id fails at construction.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
