/*
 * Drives the drawer list. Each row inflates item_drawer and is filled through SimpleItem.bind, and
 * a tap calls setSelected with the row's current position. setSelected rewrites every item's
 * checked flag and redraws the whole list so the tints follow. It then reports the position to the
 * listener, which may be null.
 */
package app.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mk.myanmar.myradio.R;

/**
 * The drawer menu. A tap on a row checks it and hands its position to the listener.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ViewHolder> {

    public interface OnItemSelectedListener {
        void selectItem(int position);
    }

    /**
     * Shared with the caller, not copied, so setSelected writes checked on these very items.
     */
    public List<DrawerItem> items;

    public OnItemSelectedListener listener;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_drawer, parent, false);
        return new ViewHolder(v);
    }

    /**
     * The cast means every item must be a SimpleItem; a plain DrawerItem here throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((SimpleItem) items.get(position)).bind(holder.icon, holder.title);
    }

    /**
     * Checks only the row at this position, then tells the listener.
     */
    public void setSelected(int position) {
        for (int i = 0; i < items.size(); i++) {
            // For position 2 in a list of five, only index 2 ends up true and the other four
            // false. A position outside the list leaves every row unchecked but still reaches the
            // listener.
            items.get(i).checked = i == position;
        }
        // The whole list is redrawn because both the newly checked row and the previously checked
        // one need new tints.
        notifyDataSetChanged();
        if (listener != null) {
            listener.selectItem(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the row checked is the one the holder
                    // shows now.
                    setSelected(getAdapterPosition());
                }
            });
        }
    }
}
