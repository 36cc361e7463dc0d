/*
 * Lists live stations from the database node "LiveRadio" and plays a tapped one in a mini player.
 * loadStations keeps a listener on that node and rebuilds the adapter on each delivery. The
 * adapter calls back into onPlay, which replaces any current player with one for the station's
 * address. The play button toggles that player, and both its text and showPlayingText choose a
 * string by the stored font setting. Back releases the player and returns to MainActivity, and
 * onDestroy removes the listener.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import d.f.b.a.a1.e_2;
import d.f.b.a.e1.g0;
import d.f.b.a.h1.f_2;
import d.f.b.a.i1.r;
import d.f.b.a.i1.u;
import d.f.b.a.j1.c0;
import d.f.b.a.w;

import app.channel.ChannelInfo;
import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;

import java.util.ArrayList;

import mk.myanmar.myradio.MainActivity;
import mk.myanmar.myradio.R;

/**
 * Live station list: the stations under "LiveRadio" play inline in the mini player; back returns
 * to the main screen.
 */
public class LiveRadio extends AppCompatActivity implements RadioItemAdapter.PlaybackListener {

    public SwipeRefreshLayout swipeRefreshLayout;
    public ShimmerFrameLayout shimmerlayout;
    public ImageView bacl;
    public f_2 exoPlayerView;
    public LinearLayout backlayout;
    public RecyclerView recyclerView;
    public TextView exit;
    public ImageView mybanner;
    public LinearLayout linearLayouts;
    public ImageView stationImage;
    public TextView stationTitle;
    public ImageView stationPlayButton;
    public TextView playingtext;

    public ArrayList<ChannelInfo> stations = new ArrayList<>();
    public RadioItemAdapter adapter;
    /**
     * Null before the first station plays and again after releasePlayer; isPlaying and
     * releasePlayer both check for this.
     */
    public w player;
    /**
     * Set by loadStations in onCreate, so onDestroy always has a listener to remove.
     */
    public ValueEventListener stationListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_radio);
        // Binding must come before any use of the view fields, and the font check just below is
        // the first use.
        ButterKnife.bind(this);

        // The stored font chooses between two sets of label strings. Any value other than "zaw"
        // takes the second set.
        if (AppPrefs.getInstance(this).getFont().toString().equals("zaw")) {
            exit.setText("\u1031\u101b\u103d\u1095\u101e\u102d\u102f\u1094\u103b\u1015\u1014\u1039\u101e\u103c\u102c\u1038\u101b\u1014\u1039");
            stationTitle.setText("\u1019\u1002\u1039\u101c\u102c\u1090\u103d\u102d\u1031\u101e\u102c\u1031\u1014\u1094 \u1031\u101c\u1038\u103b\u1016\u1005\u1039\u1015\u102b\u1031\u1005 ");
        } else {
            exit.setText("\u101b\u103e\u1031\u1037\u101e\u102d\u102f\u1037\u1015\u103c\u1014\u103a\u101e\u103d\u102c\u1038\u101b\u1014\u103a");
            stationTitle.setText("\u1019\u1002\u103a\u101c\u102c\u101b\u103e\u102d\u101e\u1031\u102c\u1014\u1031\u1037 \u101c\u1031\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1005\u1031 ");
        }

        // The adapter is set only once data arrives, so until then the list shows nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Called before the refresh listener is set; the first load does not depend on that
        // listener.
        loadStations();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStations();
            }
        });

        // Shown only once a station plays, so a player exists whenever this is clicked.
        stationPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlaying()) {
                    // Passing false keeps the same player object, so the next tap passes true to
                    // that instance rather than building a new one.
                    player.a(false);
                    stationPlayButton.setImageResource(R.drawable.play);
                    if (AppPrefs.getInstance(LiveRadio.this).getFont().toString().equals("zaw"))
                        playingtext.setText("\u1001\u100f \u101b\u1015\u1039\u1011\u102c\u1038\u101e\u100a\u1039");
                    else
                        playingtext.setText("\u1001\u100f \u101b\u1015\u103a\u1011\u102c\u1038\u101e\u100a\u103a");
                } else {
                    player.a(true);
                    stationPlayButton.setImageResource(R.drawable.pause);
                    showPlayingText();
                }
            }
        });

        backlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back row goes through onBackPressed, so it too releases the player before
                // leaving.
                onBackPressed();
            }
        });
    }

    /**
     * Shows the shimmer, then lists the stations each time the database delivers "LiveRadio".
     */
    public void loadStations() {
        // Unlike the podcast list, the shimmer is shown again on every refresh, and the list is
        // hidden until data arrives.
        shimmerlayout.startShimmer();
        shimmerlayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference("LiveRadio");
        // A refresh swaps the earlier listener for a new one, so none pile up.
        if (stationListener != null) {
            ref.removeEventListener(stationListener);
        }
        stationListener = ref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Clearing first makes each delivery a full replacement. Child fields missing in
                // the database become null in ChannelInfo.
                stations.clear();
                for (DataSnapshot data : snapshot.getChildren()) {
                    stations.add(new ChannelInfo(data.child("image_url").getValue(String.class),
                            data.child("channel_name").getValue(String.class),
                            data.child("radio_url").getValue(String.class),
                            data.child("channelmm_name").getValue(String.class),
                            data.child("channelmm_name_uni").getValue(String.class)));
                }
                // A new adapter is built on every delivery and replaces the old one, so the list
                // always reflects the last snapshot.
                adapter = new RadioItemAdapter(LiveRadio.this, stations, LiveRadio.this);
                recyclerView.setAdapter(adapter);
                shimmerlayout.stopShimmer();
                shimmerlayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // On failure only the refresh spinner stops; the shimmer keeps running and the
                // list stays hidden.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Plays the tapped station in the mini player, from a row or its play icon alike.
     */
    @Override
    public void onPlay(ImageView imageView, String url, String image_url, String stationTitle,
                       String action, String mmText) {
        // The mini player's image, title and pause icon are set before the new player is built,
        // matching the playing state that follows.
        NetworkUtil.loadImage(this.stationImage, image_url, this);
        stationPlayButton.setVisibility(View.VISIBLE);
        this.stationTitle.setText(stationTitle);
        stationPlayButton.setImageResource(R.drawable.pause);

        // The earlier player is released before the new one is built, so switching stations never
        // leaves two players alive.
        releasePlayer();
        player = b.i.n.f_2.f(this);
        r dataSourceFactory = new r(this, c0.a(this, "exoPlayerSample"));
        // The station address is parsed into a Uri as given; the other arguments are the same for
        // every station.
        player.a(new g0(Uri.parse(url), dataSourceFactory, new e_2(), new u(), null, 0x100000, null));
        player.a(true);
        // The view is attached after the source is set; releasePlayer undoes this attachment.
        exoPlayerView.setPlayer(player);
        showPlayingText();
    }

    public void showPlayingText() {
        // Uses the same font check as onCreate to pick which of the two strings is shown.
        if (AppPrefs.getInstance(this).getFont().toString().equals("zaw"))
            playingtext.setText("\u101a\u1001\u102f \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u1031\u1014\u101e\u100a\u1039");
        else
            playingtext.setText("\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
    }

    /**
     * All three checks must pass. With no player, the result is false.
     */
    public boolean isPlaying() {
        // playback states 4 and 1 are ended and idle
        return player != null && player.r() != 4 && player.r() != 1 && player.g();
    }

    public void releasePlayer() {
        // Does nothing when no player exists, so both onPlay and onBackPressed can call it at any
        // time. The cast reaches c(false) on the same object before a() is called.
        if (player != null) {
            ((d.f.b.a.n) player).c(false);
            player.a();
            // Nulling the field is what makes isPlaying return false afterwards.
            player = null;
            exoPlayerView.setPlayer(null);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the release, the new MainActivity and finish do the
        // leaving.
        releasePlayer();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same path as loadStations, so the listener added there is removed.
        FirebaseDatabase.getInstance().getReference("LiveRadio").removeEventListener(stationListener);
    }
}
