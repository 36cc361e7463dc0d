/*
 * Shows the TV channels as image cards and turns a tap into the detail screen. Each card loads its
 * channel's image address through NetworkUtil.loadImage. The click handler, set once per holder,
 * looks up the item at the holder's current position and passes both addresses as extras. The
 * context given to the constructor is used both for image loading and for starting the activity.
 */
package app.live.tv;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.BannerItem;
import app.prefs.NetworkUtil;

import java.util.ArrayList;

import mk.myanmar.myradio.LiveTVDetailView;
import mk.myanmar.myradio.R;

/**
 * The TV channel cards. A card shows the channel image; a tap opens LiveTVDetailView with the
 * image address as "url" and the video address as "video".
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {

    public Context context;
    /**
     * Used directly, not copied, so a change to this list shows only after the adapter is
     * notified.
     */
    public ArrayList<BannerItem> items;

    public CardAdapter(Context context, ArrayList<BannerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item, parent, false);
        return new CardViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        // Only the image address is used for display; the video address is read only when a card
        // is tapped.
        NetworkUtil.loadImage(holder.cardImage, items.get(position).getImageurl(), context);
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView cardImage;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardImage = itemView.findViewById(R.id.card_image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lookup happens at click time, so a recycled holder always opens the
                    // channel it currently shows.
                    BannerItem item = items.get(getAdapterPosition());
                    Intent intent = new Intent(context, LiveTVDetailView.class);
                    intent.putExtra("url", item.getImageurl());
                    intent.putExtra("video", item.getVideourl());
                    context.startActivity(intent);
                }
            });
        }
    }
}
