/*
 * Fills a list of podcast channels from the database node "Podcast" and keeps it live.
 * onCreateView wires one adapter over the shared channels list, starts the shimmer and calls
 * loadChannels. Each data delivery clears and refills that list, notifies the adapter and swaps
 * the shimmer for the list. Pull-to-refresh reruns loadChannels, and onDestroyView removes the
 * listener. openDetail starts PodcastDetail with the address as "rss".
 */
package app.podcast;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import app.channel.ChannelInfo;
import mk.myanmar.myradio.R;
import mk.myanmar.myradio.ui.fragment.podcast.PodcastAdapter;
import mk.myanmar.myradio.ui.fragment.podcast.PodcastDetail;

/**
 * Lists the podcast channels under "Podcast"; a row opens its page in PodcastDetail.
 */
public class PodcastFragment extends Fragment implements PodcastAdapter.OnChannelClickListener {

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ShimmerFrameLayout shimmerlayout;
    /**
     * The adapter holds this same list, so onDataChange refills it in place instead of building a
     * new adapter.
     */
    public ArrayList<ChannelInfo> channels = new ArrayList<>();
    /**
     * Set by the first loadChannels in onCreateView, so onDestroyView always has a listener to
     * remove.
     */
    public ValueEventListener channelListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.podcast_fragment, container, false);
        recyclerView = view.findViewById(R.id.podcastrecycler);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        shimmerlayout = view.findViewById(R.id.shimmer_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new PodcastAdapter(getActivity(), channels, this));

        shimmerlayout.startShimmer();
        // The list stays hidden behind the shimmer until the first delivery arrives.
        recyclerView.setVisibility(View.GONE);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadChannels();
            }
        });
        // Runs after the refresh listener is set; the first load and every refresh take the same
        // path.
        loadChannels();
        return view;
    }

    public void loadChannels() {
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("Podcast");
        // A refresh swaps the earlier listener for a new one, so none pile up.
        if (channelListener != null) {
            ref.removeEventListener(channelListener);
        }
        channelListener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Clearing first makes each delivery a full replacement. A node with no children
                // leaves an empty list.
                channels.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    // Each child becomes a ChannelInfo from five string fields. A field missing in
                    // the database arrives as null and is passed on as it is.
                    channels.add(new ChannelInfo(data.child("image_url").getValue(String.class),
                            data.child("channel_name").getValue(String.class),
                            data.child("radio_url").getValue(String.class),
                            data.child("channelmm_name").getValue(String.class),
                            data.child("channelmm_name_uni").getValue(String.class)));
                }
                // The shimmer is hidden on every delivery, but only the first one changes what is
                // seen; a refresh does not show the shimmer again.
                recyclerView.getAdapter().notifyDataSetChanged();
                shimmerlayout.stopShimmer();
                shimmerlayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On failure only the refresh spinner stops. Before any data arrives, the shimmer
                // keeps running and the list stays hidden.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public void openDetail(String url) {
        Intent intent = new Intent(getActivity(), PodcastDetail.class);
        intent.putExtra("rss", url);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Uses the same path as loadChannels, so it removes the listener added there.
        FirebaseDatabase.getInstance().getReference("Podcast").removeEventListener(channelListener);
    }
}
