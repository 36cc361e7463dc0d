/*
 * Shows a list of radio channels, each row with an image, a name, a second name whose variant
 * follows the "zaw" font preference, and a play icon. Selection and playing state live in static
 * fields shared by every adapter instance. A play-icon tap marks its row as selected and playing,
 * while a row tap clears playing. Both refresh the list and forward the channel's stream URL,
 * image URL and names to the PlaybackListener, and onBindViewHolder shows the wave icon only on
 * the selected row while playing.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import d.d.p;
import d.d.q0.b0;

import app.channel.ChannelInfo;
import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;

import java.util.ArrayList;

import mk.myanmar.myradio.R;

public class RadioItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ChannelInfo> channels;
    public Context context;
    /**
     * -1 means no selection. The constructor resets it but leaves isPlaying as it was.
     */
    public static int selectedPosition=-1;
    public static boolean isPlaying = false;
    public PlaybackListener listener;

    public RadioItemAdapter(Context context, ArrayList<ChannelInfo> channels, PlaybackListener listener) {
        this.context = context;
        this.channels = channels;
        selectedPosition = -1;

        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.track_list_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rtHolder, int position) {

        ViewHolder holder = (ViewHolder) rtHolder;
        ChannelInfo info = channels.get(position);
        NetworkUtil.loadImage(holder.channel_image, info.getImage_url(), context);
        holder.channel_name.setText(info.getChannel_name());
        // Rows are reused, so the play icon is reset on every bind. Without this, a recycled row
        // could keep the wave icon from an earlier position.
        holder.play_image.setImageResource(R.drawable.play_button);
        AppPrefs.getInstance(p.a());

        ChannelInfo channels1= channels.get(position);

        b0.c();
        // Picks channelmm_name when the font is "zaw" and channelmm_name_uni otherwise, the same
        // choice the click handlers make.
        if (AppPrefs.getInstance(p.l).getFont().toString().equals("zaw")) {
            holder.channelmm_name.setText(channels1.getChannelmm_name());

        }else
            holder.channelmm_name.setText(channels1.getChannelmm_name_uni());
        // Example: after a play tap on row 3, selectedPosition is 3 and isPlaying is true, so only
        // row 3 shows the wave. A later row tap sets isPlaying false, and every row shows the play
        // icon again.
        if (RadioItemAdapter.selectedPosition!=-1) {
            // highlight the selected item
            if (RadioItemAdapter.selectedPosition==position&&isPlaying)  {
                holder.play_image.setImageResource(R.drawable.wave);
            }
        }

    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView channel_image;
        public TextView channel_name;
        public TextView channelmm_name;
        public ImageView play_image;
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows the holder as rows are reused.
                    int currentPosition = ViewHolder.this.getAdapterPosition();
                    ChannelInfo channeInfo = channels.get(currentPosition);
                    String country = AppPrefs.getInstance(p.a()).getFont().toString();
                    String c;
                    if (country.equals("zaw")){
                        c = channeInfo.getChannelmm_name();
                    }else
                        c = channeInfo.getChannelmm_name_uni();
                    notifyDataSetChanged();
                    RadioItemAdapter.isPlaying=false;

                    RadioItemAdapter.this.listener.onPlay(play_image, channeInfo.getRadio_url(),channeInfo.getImage_url(), channeInfo.getChannel_name(),"layout_click",c);

                }
            });
            play_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int currentPosition = ViewHolder.this.getAdapterPosition();
                    ChannelInfo channeInfo = channels.get(currentPosition);
                    String country = AppPrefs.getInstance(p.a()).getFont().toString();
                    String c;
                    if (country.equals("zaw")){
                        c = channeInfo.getChannelmm_name();
                    }else
                        c = channeInfo.getChannelmm_name_uni();

                    notifyDataSetChanged();
                    RadioItemAdapter.isPlaying=true;
                    selectedPosition = currentPosition;
                    // The id argument tells the listener which element was tapped:
                    // "play_button_click" here and "layout_click" for the row.
                    RadioItemAdapter.this.listener.onPlay(play_image, channeInfo.getRadio_url(),channeInfo.getImage_url(), channeInfo.getChannel_name(),"play_button_click",c);


                }
            });
        }




    }

    public interface PlaybackListener {

        void onPlay(ImageView imageView, String media_url, String image_url, String channel_name,String id,String channelmm_name);

    }
}
