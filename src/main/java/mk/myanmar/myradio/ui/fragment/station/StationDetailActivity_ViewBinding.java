package mk.myanmar.myradio.ui.fragment.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.b.a_2;

import mk.myanmar.myradio.R;

public class StationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Called through ButterKnife.bind(this) in onCreate. Each ID must exist in station_detail, and the
   * quoted text names the field in lookup errors.
   */
  public StationDetailActivity_ViewBinding(StationDetailActivity activity, View view) {
    activity.play_button = a_2.a(view, R.id.play_button,"field 'play_button'",ImageView.class);
    activity.mute = a_2.a(view, R.id.mute,"field 'mute'", ImageView.class);
    activity.backlayout = a_2.a(view, R.id.backlayout,"field 'backlayout'", LinearLayout.class);
    // The field name and the view ID differ here, and also for time (timeimage) and commenttext
    // (commandtext).
    activity.circleImageView = a_2.a(view, R.id.circleimage,"field 'circleImageView'", ImageView.class);
    activity.channeltitle = a_2.a(view, R.id.titlechannel,"field 'channeltitle'", TextView.class);
    activity.bacl = a_2.a(view, R.id.bacl,"field 'bacl'", ImageView.class);
    activity.time = a_2.a(view, R.id.timeimage,"field 'time'", ImageView.class);
    activity.exit = a_2.a(view, R.id.exit,"field 'exit'", TextView.class);
    activity.titlemmchannel = a_2.a(view, R.id.titlemmchannel,"field 'titlemmchannel'", TextView.class);
    activity.commenttext = a_2.a(view, R.id.commandtext,"field 'commenttext'", TextView.class);
  }

  public void unbind() {
  }
}
