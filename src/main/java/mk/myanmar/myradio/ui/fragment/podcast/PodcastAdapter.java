/*
 * Adapts a list of ChannelInfo to rows inflated from track_list_row, each held by an OKViewHolder.
 * Binding loads the channel image through NetworkUtil, sets the channel name, and sets a second
 * name chosen by the font preference. A click on the row or on its play icon reads the item at the
 * holder's current adapter position and passes its radio URL to openDetail. The listener is cast
 * to PodcastFragment for that call. channels is kept by reference, so getItemCount and the clicks
 * read the same list.
 */
package mk.myanmar.myradio.ui.fragment.podcast;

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
import app.podcast.PodcastFragment;

import java.util.ArrayList;

import mk.myanmar.myradio.R;

public class PodcastAdapter extends RecyclerView.Adapter {


    public ArrayList<ChannelInfo> channels;
    public Context context;
    public OnChannelClickListener listener;

    /**
     * Declares no methods. The click handlers cast the listener to PodcastFragment, so any other
     * implementation fails with a ClassCastException on the first click.
     */
    public interface OnChannelClickListener {
    }

    public PodcastAdapter(Context context, ArrayList<ChannelInfo> channels, PodcastAdapter.OnChannelClickListener listener) {
        this.context = context;
        this.channels = channels;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PodcastAdapter.OKViewHolder viewHolder = (PodcastAdapter.OKViewHolder) holder;

        final ChannelInfo channel = channels.get(position);


        // Assigns NetworkUtil.instance on the first bind if nothing has set it yet.
        if (NetworkUtil.instance == null) {
            NetworkUtil.instance = new NetworkUtil();
        }
        String image_url = channel.getImage_url();
        Context ctx = p.a();

        NetworkUtil.loadImage(viewHolder.channel_image, image_url, ctx);


        viewHolder.channel_name.setText(channel.getChannel_name());
        b0.c();
        AppPrefs appPrefs = AppPrefs.getInstance(p.l);
        ChannelInfo item = channels.get(position);


        b0.c();
        AppPrefs appPrefs1 = AppPrefs.getInstance(p.l);
        // "zaw" selects getChannelmm_name, and any other font value selects getChannelmm_name_uni.
        boolean isMyanmar = appPrefs1.getFont().toString().equals("zaw");


        String music_title = isMyanmar ? item.getChannelmm_name() : item.getChannelmm_name_uni();
        viewHolder.channelmm_name.setText(music_title);


    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the attaching to the RecyclerView.
        View v = LayoutInflater.from(this.context).inflate(R.layout.track_list_row, parent, false);

        PodcastAdapter.OKViewHolder okViewHolder = new PodcastAdapter.OKViewHolder(v);

        return okViewHolder;
    }


    @Override
    public int getItemCount() {
        // The constructor does not check channels, so a null list fails here on the first count.
        return this.channels.size();
    }


    public class OKViewHolder extends RecyclerView.ViewHolder {


        public ImageView channel_image;


        public TextView channel_name;


        public TextView channelmm_name;

        public ImageView play_image;

        public LinearLayout linearLayout;

        public OKViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The position is read when the click happens, not when the row is bound, so the item
            // follows any moves made since binding.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final ChannelInfo channelItem = PodcastAdapter.this.channels.get(getAdapterPosition());

                    AppPrefs appPrefs = AppPrefs.getInstance(p.a());
                    boolean isMyanmar = appPrefs.getFont().toString().equals("zaw");

                    String channel_name = isMyanmar ? channelItem.getChannelmm_name() : channelItem.getChannelmm_name_uni();
                    ((PodcastFragment)listener).openDetail(channelItem.getRadio_url());

                }
            });
            // Behaves the same as the row click: the play icon also opens the detail for the
            // channel's radio URL.
            play_image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getAdapterPosition();
                    final ChannelInfo channelItem = PodcastAdapter.this.channels.get(getAdapterPosition());

                    AppPrefs appPrefs = AppPrefs.getInstance(p.a());
                    boolean isMyanmar = appPrefs.getFont().toString().equals("zaw");

                    String channel_name = isMyanmar ? channelItem.getChannelmm_name() : channelItem.getChannelmm_name_uni();
                    ((PodcastFragment)listener).openDetail(channelItem.getRadio_url());

                }
            });
        }
    }
}
