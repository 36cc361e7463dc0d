/*
 * Binds the ten view fields of StationDetailActivity to views in its layout by ID, throwing as
 * soon as one is missing or has another type.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import mk.myanmar.myradio.R;

public class StationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Called through ButterKnife.bind(this) in onCreate. Each ID must exist in station_detail, and the
   * quoted text names the field in lookup errors.
   */
  public StationDetailActivity_ViewBinding(StationDetailActivity activity, View view) {
    activity.play_button = Utils.findRequiredViewAsType(view, R.id.play_button,"field 'play_button'",ImageView.class);
    activity.mute = Utils.findRequiredViewAsType(view, R.id.mute,"field 'mute'", ImageView.class);
    activity.backlayout = Utils.findRequiredViewAsType(view, R.id.backlayout,"field 'backlayout'", LinearLayout.class);
    // Field and ID names differ here and for some later fields: circleImageView comes from
    // circleimage, channeltitle from titlechannel, time from timeimage and commenttext from
    // commandtext.
    activity.circleImageView = Utils.findRequiredViewAsType(view, R.id.circleimage,"field 'circleImageView'", ImageView.class);
    activity.channeltitle = Utils.findRequiredViewAsType(view, R.id.titlechannel,"field 'channeltitle'", TextView.class);
    activity.bacl = Utils.findRequiredViewAsType(view, R.id.bacl,"field 'bacl'", ImageView.class);
    activity.time = Utils.findRequiredViewAsType(view, R.id.timeimage,"field 'time'", ImageView.class);
    activity.exit = Utils.findRequiredViewAsType(view, R.id.exit,"field 'exit'", TextView.class);
    activity.titlemmchannel = Utils.findRequiredViewAsType(view, R.id.titlemmchannel,"field 'titlemmchannel'", TextView.class);
    activity.commenttext = Utils.findRequiredViewAsType(view, R.id.commandtext,"field 'commenttext'", TextView.class);
  }

  /**
   * Clears nothing, so the activity's fields keep their views after unbind.
   */
  public void unbind() {
  }
}
