/*
 * Shows a fixed list of radio stations in a RecyclerView and either plays a chosen stream inline
 * in a header or hands the station to StationDetailActivity. loadStations fills the shared
 * stations list after a 1500 ms delay, builds a RadioItemAdapter that calls back into onPlay, and
 * releases a playing stream; swipe-to-refresh and the connection dialog's retry button both rerun
 * it. onPlay either launches the detail screen or replaces the static player with a new one for
 * the tapped stream, and the header button toggles that stream through isPlaying, pausePlayer and
 * resumePlayer. Bottom-navigation selections release or update the player before handing off to
 * the static NavigationListener or swapping in a PodcastFragment. Most user-visible texts come in
 * two fixed variants, picked by the font value read from AppPrefs.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.leo.simplearcloader.ArcConfiguration;
import com.leo.simplearcloader.SimpleArcDialog;
import com.leo.simplearcloader.SimpleArcLoader;

import d.d.p;
import d.f.b.a.a1.e_2;
import d.f.b.a.e1.b0;
import d.f.b.a.e1.g0;
import d.f.b.a.i1.r;
import d.f.b.a.i1.u;
import d.f.b.a.j1.c0;
import d.f.b.a.n;
import d.f.b.a.s;
import d.f.b.a.w;

import app.channel.ChannelInfo;
import app.podcast.PodcastFragment;
import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;
import app.station.player.FragmentPlayerListener;

import java.util.ArrayList;

import mk.myanmar.myradio.R;

/**
 * Implements RadioItemAdapter.PlaybackListener so the adapter built in loadStations can route its
 * callbacks to onPlay. The player field below is static, so one instance is shared by every
 * StationFragment and outlives view recreation. Code that replaces or abandons it calls c(false)
 * and a() on it and then sets the field to null, and isPlaying and the other null checks rely on
 * that null.
 */
public class StationFragment extends Fragment implements RadioItemAdapter.PlaybackListener {

    /*
    View
     */

    @BindView(R.id.stationtext)
    public TextView stationTitle;
    /**
     * Header artwork: loaded from the station's image URL in onPlay, and reset to the radio_thumb
     * drawable whenever playback is cleared or the list reloads.
     */
    @BindView(R.id.stationimage)
    public ImageView stationImage;
    /**
     * Header play/pause button. It is hidden when the inline stream is released, shown by onPlay's
     * inline branch, and its icon follows the toggle in its click listener.
     */
    @BindView(R.id.play_pause)
    public ImageView stationPlayButton;
    /**
     * Its listener is installed in onCreateView and decides what happens to the player on each tab
     * change.
     */
    @BindView(R.id.bottom_navigation)
    public BottomNavigationView bottomNavigation;
    /**
     * Hidden while the shimmer placeholder runs, and shown again only when the delayed block in
     * loadStations attaches a new adapter.
     */
    @BindView(R.id.recyclerviewid)
    public RecyclerView recyclerView;
    /**
     * Its refresh gesture calls loadStations; the spinner is stopped only at the end of the
     * delayed block there.
     */
    @BindView(R.id.swipeRefreshLayout)
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Placeholder shown in place of the list during a load, and also when onPlay finds no
     * connection.
     */
    @BindView(R.id.shimmer_view)
    public ShimmerFrameLayout shimmerlayout;
    /*
    Data
     */

    public ArrayList<ChannelInfo> stations;
    /**
     * Rebuilt from scratch on every loadStations run rather than being notified of changes.
     */
    public RadioItemAdapter adapter;
    /**
     * Created anew for each inline play in onPlay and kept in a field, so it stays reachable after
     * onPlay returns; onPlay itself never dismisses it.
     */
    public SimpleArcDialog loadingDialog;
    /*
    ExoPlayer
     */
    public static w player;
    /**
     * Built for each inline play in onPlay from the activity and the value returned by c0.a. It is
     * kept in a field together with mediaSource, which is built on top of it.
     */
    public r dataSourceFactory;
    public b0 mediaSource;

    /**
     * Static and written only by newInstance. The live and TV navigation items call it directly,
     * so newInstance must have run before either item is tapped.
     */
    public static NavigationListener navigationListener;

    /**
     * Status line under the header. Playback events set it to one of several fixed texts, and it
     * is cleared to an empty string when the inline stream is released.
     */
    @BindView(R.id.playingtext)
    public TextView playingtext;

    /*
    Lifecycle
     */
    @Override
    public void onResume() {
        // Only defers to the superclass; the static player is left as it is.
        super.onResume();
    }

    @Override
    public void onPause() {
        // Likewise, this method does not touch the player.
        super.onPause();
    }


    /**
     * Inflates and binds the layout, starts ads, sets the header title and checks connectivity. It
     * then wires the list, refresh, navigation and play button. The first station load is started
     * here and finishes 1500 ms later on the same thread.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Called once with the activity before any other preference read. The returned instance is
        // not kept; each later use calls getInstance again.
        AppPrefs.getInstance(getActivity());
        View view = inflater.inflate(R.layout.fragment_station, container, false);
        // Must come right after inflate: every @BindView field is null until this binds it, and
        // the code below dereferences those fields.
        ButterKnife.bind(this, view);
        stations = new ArrayList<>();

        // Initialises the mobile ads SDK with the app id from resources before the banner below
        // requests an ad.
        MobileAds.initialize(getActivity(), getResources().getString(R.string.admob_id));

        // The banner is looked up with findViewById rather than a bound field, and it loads a
        // default AdRequest with no extra settings.
        AdView mAdView = view.findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Picks between two fixed title strings: the first when the stored font value's toString()
        // is exactly "zaw", the second for any other value. The same test guards the other paired
        // texts in this class, except the offline messages, which test for "uni" instead.
        if (AppPrefs.getInstance(getActivity()).getFont().toString().equals("zaw")) {
            stationTitle.setText("\u1019\u1002\u1039\u101c\u102c\u1090\u103d\u102d\u1031\u101e\u102c\u1031\u1014\u1094 \u1031\u101c\u1038\u103b\u1016\u1005\u1039\u1015\u102b\u1031\u1005 ");
        } else {

            stationTitle.setText("\u1019\u1002\u103a\u101c\u102c\u101b\u103e\u102d\u101e\u1031\u102c\u1014\u1031\u1037 \u101c\u1031\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1005\u1031 ");
        }

        // The list load below still runs when offline, because its delayed block fills the list
        // regardless of connectivity. loadStations also repeats this check and opens another
        // dialog of its own when offline.
        if (!NetworkUtil.isConnected(p.a()))
            showConnectionDialog();

        // Vertical, non-reversed list. setHasFixedSize tells RecyclerView that changes to its
        // items do not change its own size, so it can skip re-measuring itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setHasFixedSize(true);
        // loadStations clears and refills this same list inside its delayed block.
        stations = new ArrayList<>();
        loadStations();
        // Pull-to-refresh reruns the whole load, which also releases a playing inline stream when
        // the delayed block runs.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStations();
            }
        });



        // Runs before every tab switch. A playing stream is released and the header reset, while a
        // paused one is kept and only its icon and status text change. The switch then maps the
        // three menu ids; any other id returns false, so that item is not shown as selected.
        BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                // isPlaying already handles null, but without this outer check a missing player
                // would fall into the else branch below and show the paused status text.
                if (player != null) {
                    if (isPlaying()) {
                        if (player != null) {
                            ((n) player).c(false);
                            player.a();
                            // Nulling the static field is what makes isPlaying report false
                            // afterwards and lets onPlay build a fresh player.
                            player = null;
                        }
                        // The header returns to its idle look: button hidden, artwork back to
                        // radio_thumb, status text empty.
                        stationPlayButton.setVisibility(View.GONE);
                        stationImage.setImageResource(R.drawable.radio_thumb);
                        playingtext.setText("");
                    } else {
                        // The paused player is kept, so the header offers play again.
                        stationPlayButton.setImageResource(R.drawable.play);
                        if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw")) {
                            playingtext.setText("\u1021\u101e\u1036\u1016\u1019\u1039\u1038 \u101a\u1030\u108f\u102d\u102f\u1004\u1039\u103b\u1001\u1004\u1039\u1038 \u1019\u101b\u103d\u102d\u1015\u102b");
                        } else {
                            playingtext.setText("\u1021\u101e\u1036\u1016\u1019\u103a\u1038 \u101a\u1030\u1014\u102d\u102f\u1004\u103a\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u1015\u102b");
                        }
                    }

                }
                switch (menuItem.getItemId()) {
                    // The live tab defers entirely to the static NavigationListener; returning
                    // true marks the item as selected.
                    case R.id.live_menu:
                        navigationListener.onLiveSelected();
                        return true;
                    // The podcast tab handles the switch itself and replaces whatever is in
                    // R.id.container with a new PodcastFragment. The transaction adds no
                    // back-stack entry.
                    case R.id.podcast_menu:
                        // Unlike the check at the top of the listener, this also releases a paused
                        // player.
                        if (player != null) {
                            ((n) player).c(false);
                            player.a();
                            player = null;
                        }
                        Fragment podcastFragment = new PodcastFragment();

                        getFragmentManager().beginTransaction().replace(R.id.container,
                                podcastFragment).commit();
                        return true;
                    // The TV tab, like the live tab, is delegated to the listener.
                    case R.id.tv_menu:
                        navigationListener.onTvSelected();

                        return true;
                }
                return false;
            }
        };
        bottomNavigation.setOnNavigationItemSelectedListener(navListener);

        // Both scroll callbacks are empty, so this listener does nothing.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {

            }
        });
        // Toggles the inline stream: isPlaying decides the direction, then the icon and status
        // text are updated to match. pausePlayer and resumePlayer dereference player without a
        // null check, so this relies on the button being visible only while a player exists, as
        // onPlay's inline branch and the release paths arrange.
        stationPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (isPlaying()) {
                    pausePlayer();
                    stationPlayButton.setImageResource(R.drawable.play);
                    if (AppPrefs.getInstance(getActivity()).getFont().toString().equals("zaw"))
                        playingtext.setText("\u1001\u100f \u101b\u1015\u1039\u1011\u102c\u1038\u101e\u100a\u1039");
                    else
                        playingtext.setText("\u1001\u100f \u101b\u1015\u103a\u1011\u102c\u1038\u101e\u100a\u103a");

                } else {
                    // Taken for a paused player and also for any state that isPlaying rejects, so
                    // the icon switches to pause in those cases too.
                    resumePlayer();
                    stationPlayButton.setImageResource(R.drawable.pause);

                    if (AppPrefs.getInstance(getActivity()).getFont().toString().equals("zaw"))
                        playingtext.setText("\u101a\u1001\u102f \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u1031\u1014\u101e\u100a\u1039");
                    else
                        playingtext.setText("\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");

                }
            }
        });


        return view;
    }


    /**
     * Callback from RadioItemAdapter. With a connection, action "layout_click" opens
     * StationDetailActivity for the station, and any other action string streams it inline in the
     * header. Without a connection, the list is swapped for the shimmer placeholder and an offline
     * message is shown. The imageView parameter is used only in the "layout_click" branch.
     */
    @Override
    public void onPlay(ImageView imageView, final String url, final String image_url, final String stationTitle,
                       String action, String mmText) {
        // Connectivity is checked once up front, and both online branches load the header artwork
        // from image_url first.
        if (NetworkUtil.isConnected(p.a())) {
            NetworkUtil.loadImage(this.stationImage, image_url, getActivity());
            if (action.equals("layout_click")) {
                // Before leaving for the detail screen, the inline header is put back to its idle
                // look and its title is reset.
                stationPlayButton.setVisibility(View.GONE);
                stationImage.setImageResource(R.drawable.radio_thumb);
                playingtext.setText("");

                d.d.q0.b0.c();
                if (AppPrefs.getInstance(p.l).getFont().toString().equals("zaw"))
                    this.stationTitle.setText("\u1019\u1002\u1039\u101c\u102c\u1090\u103d\u102d\u1031\u101e\u102c\u1031\u1014\u1094 \u1031\u101c\u1038\u103b\u1016\u1005\u1039\u1015\u102b\u1031\u1005 ");
                else
                    this.stationTitle.setText("\u1019\u1002\u103a\u101c\u102c\u101b\u103e\u102d\u101e\u1031\u102c\u1014\u1031\u1037 \u101c\u1031\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1005\u1031");
                // Extras go to the detail screen under the keys "url", "image_url", "channel_name"
                // and "mmtext"; the receiving activity must read the same keys.
                Intent intent = new Intent(getActivity(), StationDetailActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("image_url", image_url);
                intent.putExtra("channel_name", stationTitle);
                intent.putExtra("mmtext", mmText);
                // Only a playing inline player gets these calls and is cleared; a paused one is
                // left untouched.
                if (isPlaying()) {
                    // The same a(false) and r() pair that pausePlayer uses runs before the release
                    // calls.
                    player.a(false);
                    player.r();
                    ((n) player).c(false);
                    player.a();
                    player = null;
                }
                // The tapped row's icon is set to the play_button drawable before the activity
                // starts.
                imageView.setImageResource(R.drawable.play_button);
                startActivity(intent);
            } else {
                // Inline branch: the header shows this station with a pause icon, and a loading
                // dialog is shown that back and outside touches cannot close.
                stationPlayButton.setVisibility(View.VISIBLE);
                stationImage.setVisibility(View.VISIBLE);
                this.stationTitle.setText(stationTitle);
                stationPlayButton.setImageResource(R.drawable.pause);

                //loading dialog

                loadingDialog = new SimpleArcDialog(getActivity());
                loadingDialog.setCancelable(false);
                ArcConfiguration loaderConfig = new ArcConfiguration(getActivity());
                // COMPLETE_ARC style; the dialog text comes from the font-dependent pair below.
                loaderConfig.setLoaderStyle(SimpleArcLoader.STYLE.COMPLETE_ARC);

                d.d.q0.b0.c();
                if (AppPrefs.getInstance(p.l).getFont().toString().equals("zaw"))
                    loaderConfig.setText("\u1001\u100f \u1031\u1005\u102c\u1004\u1039\u1037\u1039\u1006\u102d\u102f\u1004\u1039\u1038\u1031\u1015\u1038\u1015\u102b...");
                else
                    loaderConfig.setText("\u1001\u100f \u1005\u1031\u102c\u1004\u1037\u103a\u1006\u102d\u102f\u1004\u103a\u1038\u1015\u1031\u1038\u1015\u102b...");


                loadingDialog.setConfiguration(loaderConfig);
                loadingDialog.show();


                new s();
                // Any existing player is released, whether playing or paused, before the field is
                // overwritten below.
                if (player != null) {
                    ((n) player).c(false);
                    player.a();
                    player = null;
                }
                // Order of setup: a fresh player is obtained, the media source built from url and
                // dataSourceFactory is passed to a(), and then a(true) is called, the same call
                // that resumePlayer makes.
                player = b.i.n.f_2.f(getActivity());
                dataSourceFactory = new r(getActivity(), c0.a(getActivity(), "exoPlayerSample"));
                mediaSource = new g0(Uri.parse(url), dataSourceFactory, new e_2(), new u(), null, 0x100000, null);
                player.a(mediaSource);
                player.a(true);


                d.d.q0.b0.c();
                // The first variant is the same text the header button shows on resume. For four
                // exact station titles it is overwritten with the text that the navigation
                // listener uses for a paused player. The match is case-sensitive and needs the
                // whole title to be equal.
                if (AppPrefs.getInstance(p.l).getFont().toString().equals("zaw")) {
                    playingtext.setText("\u101a\u1001\u102f \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u1031\u1014\u101e\u100a\u1039");
                    if (stationTitle.equals("Teen Radio") ||
                            stationTitle.equals("MI Radio") || stationTitle.equals
                            ("Mandalay FM") || stationTitle.equals("Shwe FM"))
                        playingtext.setText("\u1021\u101e\u1036\u1016\u1019\u1039\u1038 \u101a\u1030\u108f\u102d\u102f\u1004\u1039\u103b\u1001\u1004\u1039\u1038 \u1019\u101b\u103d\u102d\u1015\u102b");
                } else {
                    playingtext.setText("\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
                    if (stationTitle.equals("Teen Radio") ||
                            stationTitle.equals("MI Radio") || stationTitle.equals
                            ("Mandalay FM") || stationTitle.equals("Shwe FM"))
                        playingtext.setText("\u1021\u101e\u1036\u1016\u1019\u103a\u1038 \u101a\u1030\u1014\u102d\u102f\u1004\u103a\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u1015\u102b");
                }

                // The player listener is registered last and is given this fragment, whose fields
                // are public.
                player.a(new FragmentPlayerListener(this));

            }
        } else {
            // Offline: the list stays hidden behind the shimmer until loadStations runs again,
            // which swipe-to-refresh and the connection dialog's retry both do.
            this.shimmerlayout.startShimmer();
            this.shimmerlayout.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            d.d.q0.b0.c();
            // Connectivity is checked a second time here. If this check finds a connection,
            // nothing further happens and the shimmer stays.
            if (!NetworkUtil.isConnected(p.l)) {
                d.d.q0.b0.c();
                // Here the test is for "uni", so "zaw" and every other value take the else branch.
                if (AppPrefs.getInstance(p.l).getFont().toString().equals("uni")) {
                    d.d.q0.b0.c();
                    Toast.makeText(p.l, "\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a", Toast.LENGTH_SHORT).show();
                } else {
                    d.d.q0.b0.c();
                    Toast.makeText(p.l, "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039", Toast.LENGTH_SHORT).show();
                }

                d.d.q0.b0.c();
                // Besides setting the header title, each branch shows a second toast with the same
                // text, this time with the activity as context.
                if (AppPrefs.getInstance(p.l).getFont().toString().equals("uni")) {
                    this.stationTitle.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a");
                    Toast.makeText(getActivity(), "\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a", Toast.LENGTH_SHORT).show();
                } else {
                    this.stationTitle.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039");
                    Toast.makeText(getActivity(), "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    /*
    Method
     */
    public static StationFragment newInstance(NavigationListener listener) {
        // The listener is stored statically rather than in the fragment, so the most recent call
        // sets it for every instance.
        StationFragment fragment = new StationFragment();
        navigationListener = listener;
        return fragment;
    }


    /**
     * True only when a player exists, its r() value is neither 4 nor 1, and g() returns true. r()
     * is called twice, once for each comparison.
     */
    public boolean isPlaying() {
        // playback states 4 and 1 are ended and idle
        return player != null && player.r() != 4 && player.r() != 1 && player.g();
    }

    /**
     * Calls a(false) and then r() on the static player, discarding the result of r(). There is no
     * null check, so callers must ensure a player exists.
     */
    public final void pausePlayer() {
        player.a(false);
        player.r();
    }

    /**
     * Mirror of pausePlayer with a(true); the same non-null precondition holds.
     */
    public final void resumePlayer() {
        player.a(true);
        player.r();
    }

    /**
     * Shows the shimmer placeholder, then after a fixed 1500 ms delay replaces the list contents
     * with the built-in stations and shows them. The offline check at the end runs immediately,
     * before the delayed block, so the title it sets is overwritten when the block resets the
     * title.
     */
    public void loadStations() {
        shimmerlayout.startShimmer();
        shimmerlayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The header artwork is reset at the start, while a playing player is released only later
        // in the delayed block.
        stationImage.setImageResource(R.drawable.radio_thumb);
        // The Handler uses the calling thread's looper, which is the main thread when called from
        // onCreateView, the refresh listener or the dialog button, so the views are updated there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing first stops repeated refreshes from duplicating entries. The list ends
                // with exactly twelve stations, each given an image URL, a display title, a stream
                // URL and two further text values.
                stations.clear();
                stations.add(new ChannelInfo("https://lh3.googleusercontent.com/-IOLRM6EWMdpM0s12beniYWgmz8kkHVrTIrvSjf-QryWzu05zJxjLW20MidOItJIVg",
                        "Cherry FM", "http://159.65.15.33:8000",
                        "\u1001\u103a\u101a\u1039\u101b\u102e \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038",
                        " \u1001\u103b\u101a\u103a\u101b\u102e \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u103aFM\u101c\u102d\u102f\u1004\u103a\u1038"));
                stations.add(new ChannelInfo("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQMNKQaSrZTc4x4SUs96SSLffQ53z5ww2ETh_sqhaeFybyxYkOiMAtcGvNpZA&s",
                        "Voice of America Burmese",
                        "http://ample-05.radiojar.com/d0ktetbs92quv?rj-ttl=5&rj-tok=AAABbf3sQmQAjn3GOkFh5YtRug",
                        " \u1017\u102e\u1021\u102d\u102f\u1031\u1021 \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038",
                        "\u1017\u102e\u1021\u102d\u102f\u1021\u1031 \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u103aFM\u101c\u102d\u102f\u1004\u103a\u1038"));
                stations.add(new ChannelInfo("https://cdn.raddio.net/storage/photos/260073/e6c1d9e8225d97b6049c66ed26e606f0_100x100.webp",
                        "Radio Voice of Burma Rus", "http://stream0.radiostyle.ru:8000/voiceofburma",
                        "\u103b\u1019\u1014\u1039\u1019\u102c\u1031\u101b\u1012\u102e\u101a\u102d\u102f (\u101b\u101b\u103d\u102c\u1038) FM\u101c\u102d\u102f\u1004\u1039\u1038",
                        "\u1019\u103c\u1014\u103a\u1019\u102c\u101b\u1031\u1012\u102e\u101a\u102d\u102f (\u101b\u101b\u103e\u102c\u1038) FM\u101c\u102d\u102f\u1004\u103a\u1038"));
                stations.add(new ChannelInfo("https://upload.wikimedia.org/wikipedia/en/5/59/Democratic_Voice_of_Burma.png",
                        "Democratic Voice Of Burma", "http://stream0.radiostyle.ru:8000/voiceofburma",
                        " \u1012\u102e\u1019\u102d\u102f \u1000\u1031\u101b\u1010\u1005\u1039 \u103b\u1019\u1014\u1039\u1019\u102c\u1037\u1021\u101e\u1036 \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038",
                        "\u1012\u102e\u1019\u102d\u102f \u1000\u101b\u1031\u1010\u1005\u103a \u1019\u103c\u1014\u103a\u1019\u102c\u1037\u1021\u101e\u1036 \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u103aFM\u101c\u102d\u102f\u1004\u103a\u1038"));
                stations.add(new ChannelInfo("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcSeH7mko--Av2CiZJFKE1Z8FV8E49UEAiIe9KCgUOUWD4IPsPnE848E1pI&s",
                        "DWG Radio Burmese", "http://server32349.streamplus.de/",
                        "\u1012\u102e\u1012\u1018\u101c\u1030\u1002\u103a\u102e \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038",
                        "\u1012\u102e\u1012\u1018\u101c\u1030\u1002\u103b\u102e \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u103aFM\u101c\u102d\u102f\u1004\u103a\u1038"));
                stations.add(new ChannelInfo("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcTBkx8GR-aIypbH70nb6zk4o6UMaQ7aNbjMT8lI7VW8VGa6CJqxFgxCn3iF&s",
                        "Pandamyar FM", "https://s2.radio.co/s969e6c4b7/listen",
                        "   \u1015\u1010\u1071\u103b\u1019\u102c\u1038\u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038 ",
                        " \u1015\u1010\u1039\u1010\u1019\u103c\u102c\u1038\u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u103aFM\u101c\u102d\u102f\u1004\u103a\u1038"));
                stations.add(new ChannelInfo("https://i3.radionomy.com/radios/400/edde8309-b7bf-4e35-bac9-64cb90292d91.png",
                        "Thazin FM", "http://78.129.193.27:4266/;.m3u",
                        "   \u101e\u1007\u1004\u1039 \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038 ",
                        " \u101e\u1007\u1004\u103a \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u103aFM\u101c\u102d\u102f\u1004\u103a\u1038"));
                stations.add(new ChannelInfo("http://radio.js-cambodia.com/mm/tine-yin-thar.png", "Tine Yin Thar",
                        "http://203.81.68.20/broadwavehigh.mp3",
                        "    \u1010\u102d\u102f\u1004\u1039\u1038\u101b\u1004\u1039\u1038\u101e\u102c\u1038 \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038",
                        "\u1010\u102d\u102f\u1004\u103a\u1038\u101b\u1004\u103a\u1038\u101e\u102c\u1038 \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u103aFM\u101c\u102d\u102f\u1004\u103a\u1038"));

                stations.add(new ChannelInfo("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQX3xIYp9541wgc_xhxsianRE0BnhURQswASoa1QUI1wvj35OzQcBx4MnT7ag&s",
                        "Thitsarparami Dhamma Society", "http://edge.mixlr.com/channel/nmtev",
                        " \u1005\u1004\u1039\u1000\u102c\u1015\u1030\u108f\u102d\u102f\u1004\u1039\u1004\u1036\u104a\u1019\u102d\u102f\u1038\u1000\u102f\u1010\u1039\u101d\u102d\u1015\u1086\u1014\u102c\u1010\u101b\u102c\u1038\u1005\u1025\u1039\u108f\u103d\u1004\u1037\u1039\u101c\u102f\u1015\u1039\u1004\u1014\u1039\u1038\u1005\u1025\u1039\u103b\u1015\u1014\u1094\u1039\u1015\u103c\u102c\u1038\u1031\u101b\u1038 \u103b\u1015\u100a\u1039\u1015 \u1021\u1016\u103c\u1032\u1095 \u1001\u103c\u1032 (\u1041) ",
                        "\u1005\u1004\u103a\u1000\u102c\u1015\u1030\u1014\u102d\u102f\u1004\u103a\u1004\u1036\u104a\u1019\u102d\u102f\u1038\u1000\u102f\u1010\u103a\u101d\u102d\u1015\u103f\u1014\u102c\u1010\u101b\u102c\u1038\u1005\u1009\u103a\u1014\u103e\u1004\u1037\u103a\u101c\u102f\u1015\u103a\u1004\u1014\u103a\u1038\u1005\u1009\u103a\u1015\u103c\u1014\u1037\u103a\u1015\u103d\u102c\u1038\u101b\u1031\u1038 \u1015\u103c\u100a\u103a\u1015 \u1021\u1016\u103d\u1032\u1037 \u1001\u103d\u1032 (\u1041) "));


                stations.add(new ChannelInfo("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcR8JEFqSIxFFP0truZuIMnMJs0o--eQqbgWKsHV7jfB7u3yhWeoLYOh1gxn&s",
                        "Jesus Coming FM - Tamil", "http://live.jesuscomingfm.com:8230/index.html?sid=1",
                        "\u1001\u101b\u1005\u1039\u101a\u102c\u1014\u1039\u101e\u102c\u101e\u1014\u102c \u1031\u101b\u1012\u102e\u101a\u102d\u102f\u101c\u102d\u102f\u1004\u1039\u1038",
                        "\u1001\u101b\u1005\u103a\u101a\u102c\u1014\u103a\u101e\u102c\u101e\u1014\u102c \u101b\u1031\u1012\u102e\u101a\u102d\u102f\u101c\u102d\u102f\u1004\u103a\u1038"));

                stations.add(new ChannelInfo("http://sradiospush-10741.kxcdn.com/uploads/fm_53790.jpg",
                        " Bible.is Burmese - Old Judson Version Drama", "http://radio.bible.is:8000/MYAOJVN2DA",
                        "\u1001\u101b\u1005\u1039\u101a\u102c\u1014\u1039\u101e\u102c\u101e\u1014\u102c \u1031\u101b\u1012\u102e\u101a\u102d\u102f\u101c\u102d\u102f\u1004\u1039",
                        " \u1001\u101b\u1005\u103a\u101a\u102c\u1014\u103a\u101e\u102c\u101e\u1014\u102c \u101b\u1031\u1012\u102e\u101a\u102d\u102f\u101c\u102d\u102f\u1004\u103a\u1038"));

                // This entry's image is an inline data URI rather than a web address, so whatever
                // loads it must accept that scheme.
                stations.add(new ChannelInfo("data:image/jpeg;base64,/9j/4AAQSkZJRgABAQAAAQABAAD/2wCEAAkGBxMTEhMTExMVFRUWGSIZGRgXFhYfGBwaIBkXHSAYGxoeICghGiImHx0YITIhJikrLi4vFyAzODMsNygtLisBCgoKDg0OGxAQGzIlICUtMzUrLisxLS0yNzIuMi8uKzIvMC0yLi8tLS03LysvKy0vMisrMDAuMCstLSstKy4tK//AABEIALcBEwMBEQACEQEDEQH/xAAcAAEAAgMBAQEAAAAAAAAAAAAABgcDBAUIAgH/xABCEAACAQMCBQMCBQIEAwQLAAABAgMABBESIQUGEyIxB0FRFGEyQnGBkSNSFTOhwSRisQhyc/AlQ1OCg5KissLR4f/EABoBAQADAQEBAAAAAAAAAAAAAAADBAUCAQb/xAA4EQACAQIFAQYEBQQCAgMAAAAAAQIDEQQSITFBUQUTYXGBkSIyobEUwdHh8DNCUnIj8WKCJJKi/9oADAMBAAIRAxEAPwC8aAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoDDDdxuSqSIxXyFYEj9QPFAYbDisE5YQzxSlMahHIjac5xnSTjOD5+DQG5QCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoDj33MttHN9N1kNyVLLCGGtsDOn4BPsDjNAcL0x57/wAVjuGMaxNFIAEDEnpsvaWO2SSHHgeKAmtAeUrDidzYcUvLu3UstvM4mHsYmmKlW+xOkZ9jpNATr/s4zAz8R0jAbQwB+NUv/wC6AtHgXPFhdymG3uA8ozlNLg9vkjUACPuKArLjPq1xBb66hgithHbMw6cuoSSKjYbSdQy5GWCgePZsbgWhyPzOnEbSO6RCmolWQnOlgcEA+49wfv7UB36AUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUBD/AFQteIPZs3DpmjkTuZUA1yJ/ajeVYecDc+PsQPPM92/FeIxMpEFzMFUtkhTcKulWGN01FU/QsfOKAmnoc91Bxe5gmikBdWE/acJIDrVnI2APeAfB1jFAegqAhnBfTm2t7q8udby/Vh1kifQY8SOHIwBn7efBNAZeSvT214ZJNJbvMTKACJGUqACSAuFB9/cmgNrifJ1uY7g20MVtcSxPGJo0CsCw8krg+cb+aAoXmPl3iTKkM/D7iW8WTtvELvrjxgK7AENg4IcsCBscYoC0+bea5OEcJgSQqb+SMKMY/wAzSNcrf3afn8zY+9AV36e84cRtIesjC+tgxM8Gtmnh3/Hg9yhvxahqTznSTmgPRNlP1I0coya1DaHADrkA6WAJAI8Hc0BmoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKApD10v76K+s1juWggcf0yrFFWUNhmdl3OAy774BO3nIGDlL1onjl+mv4/qCH6Ylt9JcnOn8K9suT4K4z7ZoCcXfpbZTX8fEAZIzkSmJe0NKCGDn3U58gYyd/nIE9Cj+aA4E3F2lDmLZEcpqHklSVJ+y6gwz76c+CKwO1MbVTcKLso/M1vr9l49dNObuGpRes+djWikfyHI+5bb/AF81iUqtf54zaty5WX1evlqXZRp7NfQ6llxI5CyY38MMYP8AG371u4PtSWZU8RztJbP209V5OxSq4ZWzU/Y6tbpSFAVx6nemf+IOLqCXRdIAAJO6JguSFwc6Nz7Ag5ORvmgOdyFwfVPJxDiNkLK5tMhpgwSGUlTqlZB25VfLqdLayfI2AifNnrBdT3sS8OOiGOQBdQ/z2J0908hDnAXY75ODjSBfNrxKGSSSJJUaWLHURWBZMjI1DyM0Bt0AoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoD4mlCqzMcBQST9gMmgPOPOnqFcX8lxJbXn0kFsAYoxI6SzEsF1DTuze+knCjH/ADGgJtxfg13xfl2B5k1XigSpsAXAZlB+AXiIb4JwdvYCYenvKa2VjbwyRQ9Zcu7Iuf6hz3amySwU6c/rjA2oCV0BjnfSpOcYHv8ANAQz04mBtLUsR326ZJ92KqTn9Tmvm8JOEcfVVTnMtfPYv1E3Qi48Eot+GhWznK+QCPB8effb/ar+H7LhSqXveO6TWz235Vuq6EM8S5R8TQvrCTUQqdu+MY9zn3NZOO7PxDqtQh8OtrW51e76+nQtUa9NR+J68nS4dLsUJyyYB/j/AF+K2uz6ryujN3lC1/5zba5Trx1zrZm5WiQCgOJzjy3HxC1ktZGZQ2CGUnIYbgkeGAP5Tt+hwQBQHqhwYcPu7C1so3BijV0fRl5Z2kPd47zlUAAzjYYoC0fSb07axDXd0xa8mB1DUSEViCVJz3uTgs2/wPckCyaAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUBj/AFta0G8sLhPtoJEcebdR3Nck/wA0ElrNN27xC2zvpci/2Hms1yqPNKbO4naAzWLwsbxjImibHSDgLv4DYrS7Pl211JX2LBz5TuivDeY4V68TZeBTjJSS89erRz/x16Z3vEGX/VIiGNzDBlCd1nj9/IJ/yOCPg1n37FtjaXD7M4ZaUd5bwXvX2LqroRzxLj/xNC8lYlUbd8Yx7nPuaycd2fiHVahD4dbWtzq9319Oheo16aj8T15Olw6XYoTlkwD/AB/r8VtdolXldGbvKFr/AD7ba5Trx2rWzNytEgFAcTnHluPiFrJayMyhsEMpOQw3BI8MAfynb9DggCgPVDgw4fd2FrZRuDFGro+jLyztIe7x3nKoABnGwxQFo+k3p21iGu7pi15MDqGokIrEEqTnvcnBZt/ge5IFk0AoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoD4mlCqzMcBQST9gMmgPOPOnqFcX8lxJbXn0kFsAYoxI6SzEsF1DTuze+knCjH/MaAm3F+DXfF+XYHmTVeKBKmwBcBmUH4BeIhvgnB29gJh6e8prZWNvDJFD1ly7si5/qHPdqbJLBTpz+uMDagJXQGOd9Kk5xge/zQENONNG6ti9Lee9J6ivjpgT79v7/AOFB20C8SrKdvusTrgecYyK7dO9q8OtKSt7xk/ubfyWr+Rqjw/im/EO/jCvOku7fyS35mx8Qio+kHJt7d8jsO60TJPFl5JdWwqKN1J0uM7AqxxuK1dsOqcZ5JST98Vf3t+pGnjJV4Jx3juZs+kPy7xJoLD6fFmMtHNl9UxYBGpFIfGSMhJN8MNxWPReeck1Gw1/Wxd/Ptr8kVxzM8211yuZs+lvyfbwmK/tpZOt6PN1a6kYgMuRnXG+MrgZBFYOof8iWSX9DF3T/AIUT8zoxzM3rlchF5t8r29tEZrBpumuVe601IzZO5xr2UYP7r4Nbtne1NnVtRWRX3k/uS/8AiW6mImt1sow/oXDm3D+V5mgS2mNjfo2bS+st/GuTqO+1XYXC7eitrdTXlFb/AETknOV75Llf2+pfvEZTDFLKW0oiMxb2AHnNTr+nupK28L6zZ1sXfz7a/JEVea3WyjD+h1+ja7FvfW13GdUc8SSrntdDBsH9q4vTXRdlcKtLS1uIODXk150+qaLVtVsY1WxkpJ+TafyNjV5dQSTXL70OqzbRKBQEK9RuXZ+XuK3NvG2iG3SJIs+xK5J/mgus82bq6cY+bEQuE1wULHjLs2Ren3F7fhHFhBdyqIgJ1ik1A7kSAK3wAPetWmMnIh9RbU2W2VtHXOl0ng05SUnvC9fX9DX5Y4izTyTSOXaWQsznbPyqQfc0w9H9j29BXivxp12/12+82IqbssldjyPxpv4a05xeCvwQvaXEnhcic2TsrhluiB6YLdmx8sQDn8zV657XhK6VEt3vrfbJ6HTbPaVez2ak1HMUtK5bc7y1uT+ac3XvG9FP0ziiYDuAAZCN9tj171jbGWJee5287D4XY8a2otFwX3V8d/X7nTZ1l11u1sqk/JfQ0ca2N3fZ0bvx5xHcfpe6EVa7R+Vc+Z2xkfoK6cr6Irxb6QcT3D9z/AHFic/8Aj8lX2Kz7nZd9/VdHqLanh4iu3U7fudVtpeGilXl/U0f9M7pmYuSSdISMgbjbGB7+1aenvDoYmMbG297cv6W6vv8APJjdT1E8n8T5/wBk28KMWCNTuQB/Suj9a2id04q/Pol6kErOCilyyk/wRc2SytyMAJY34kT9v3ZzWTttHaOvSn9xf7sv9iYjRtYWrtk1+aX3og63dW+lAuLi5RQ2BrWZMDJxtnbefg1M+odT7W7bp9WBfwrTzmS+iWz9W9tXLCu9e34ELwXOIspCbaaJ8bAOHJAH33rStk7Ag046ZrS4NteRqY9Q5pZrbOv9O79VdTV79Spm4dxyX58V7Zjbc/WEP6WnULpH+FrWk1zf0qMcZRm30r9650YmzXyoTxjJppJLq/xIl7VzXEu13bywMuAA9NsBXU/p1elNs4DE6fS8ubf9C2lSrnLqNqmv0NBx3jnGILqG8JETCNlIydzpxsF96zcO7I1Nl22bW98XJK+9bmSx5kLonZTwuuG13WpWenT7fc0ubuIONM/nM01yVZnkJBI8FifsK6cYYFljQ8r7kiO6ycQ3F7PZM3CoxZQse+NgPJ3rqezsWNPRj61LMtskuiXx9LbXKSZet1FtTqttNQT6r8zRy8TlTMZZo2L7BVyvyawLl+itS35YW2yW8O37yZWrltXOcvVb+vqYX1W5PnzjnqVecQRlbQq1MqV5W7eSaR3bG5Oo77V6J+n3Vule1FVG72VXXrW50WsaPW66W+1W+z+ZyLbh1kvccy9U42+gcKXP6XuoQ2uz/lXPTcsZH6CrnIexb8W+iPE9wvc/3Ni8np8yX2Kz7nZd9/VdHqLanh4iu3U7fudVtloaVUAoCKc58tx8QtZLWRmUNghlJyGG4JHhgD+U7foc7AUB6ocGHD7uwtbKNwYo1dH0ZeWdpD3eO85VAAM42GKAtH0m9O2sQ13dMWvJgdQ1EhFYglSc97k4LNv8D3JAsmgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQCgFAKA+JpQqszHAUEk/YDJoDzjzp6hXF/JcSW159JBbAGKMSOksxLBdQ07s3vpJwox/wAxoCbcX4Nd8X5dgeZNV4oEqbAFwGZQfgF4iG+CcHb2AmHp7ymtlY28MkUPWXLuyLn+oc92pskkIp05/XGBtQErrNjeuRctcO3EKlZTE/0ifp7mwFLeY//lv5I328UB0+O3jSJ+pFUCK/hhEf9w/TIoxpB/wBdzv8AYD7YoD0X9N7vim7j+iY6I5k2r3HbUredlZx2PnHf+VaGPY9ir1L6b0/9FtxZ07O0rrubO7kaKHEYtlxsPUDrt/Fbsy1+SHq7FdOCtzk0/wC2Wd9F7LUMlunb1ZWpTCgKc5N59ltWM/IMyxWyjP8AdOq5bHtqMK7Z2Zd2Lk9FNpfBfeW9WZS62OujpDqTI4lx28a9ne4tmALzXUaDRsCQCPnyPsa0tn4DfNa3L4p7ye0L6WqfgbuN1GC3W3p/4I8cMZGUMpUqRkMCN/j361TGSkro9Pjqb4La4XeYC8lRxg6JmXDbE+MH+NVNjep1y32x6T581Yb1pVQqd3rKY5UYqwKn5EHc4+RWtvptR6LT1TW18MNW245NroGy9eTk+dvEZl+kDydxFqI0t7S5mtu1PItzMSirHtgIvuTgHOcfFYdXXhCOut/Bfq/ojLXo0+ttm5KMW/F/p+pIHQTozh6nFeImNCJ9RjUajL8QWQDO3aHwPtmtqrm+/Py9teLHcuja9D26aayVDT9E8yRWntDrOyu1YlAwIxkq3g/1rT12h2NXk7Pb2fGt2pPfmujfp8jN3X91CcM4tL+3/wAosb+2i1CAk4EiK2FbqGliqfkTxVuzE8zj+bEVdbcv6efruRlo0o+jwt2/0Zq6SXljirHBcLkRt0u4KsjucJMgHWM52ywqFOHjsNx8I5OXw+37v8yynQhj9DkvSX38/Qw3UHp5x+34y0tne2tvcQG56qZNRZNJADPOz5KlXAwV33U+qtJ7fvaitWxcGvNST9f0NTVW1PpI2VtEZdNNTSZo3izl9YQwbB/auL010XZXCrS0tbiDg15yedPqmi1bVbGNVsZKSfk2n8jY1eXUEk1y+9CbM28PreS1l+qn1Rlu4mXaM5QMu4x7EVr7d1O7t91+/lvxfimvuMHdbHoo3V8yzcMViUCgFAKAUAoBQCgFAKAUAoBQCgFAKAUAoBQHxNKlVmY4CgknwAMmgPOfOnqHc38lxJbXn0kFsAYoxI6SzEsF1DS7N76ScKMcH3oCbcX4Nd8X5dgeZNV4oEqbAFwGZQfgF4iG+CcHb2AmHp7ymtlY28MkUPWXLuyLn+oc92pskkIp05/XGBtQErrNjeuRctcO3EKlZTE/0ifp7mwFLeY//lv5I328UB0+O3jSJ+pFUCK/hhEf9w/TIoxpB/wBdzv8AYD7YoD0X9N7vim7j+iY6I5k2r3HbUredlZx2PnHf+VaGPY9ir1L6b0/9Ftxf07O0rrubO7kaKHEYtlxsPUDrt/Fb0ztH0b0lHQ1W+N/gu625/wCSdVXp5saf2n2Ar30F685TLNLzbeqwxO67AHfJPw1ehfpfX4putxvffcy2pywvXzxwHirGluMzMGVWBYq3jBBJHx+PpWjm9OYSa0cd3Y7ris37sxp6C6uVGBkAE5UN4/BH29q1cvTUZNeucvoc8cr9W3mq1c8hljwoSMEqrHsAMnWTsTt+/NRPSzrSXGNXf+6FkaxLCFfvkZLHHzk+f9hWp6j2WYlHCj5x90t3e+JeLiDOMq32XYyMilk7YYAEnf8AWt8ZQfyHbW3qv98Nune/b9ymy2wUcYY4t5HlgOU9u7FvT+/vZ7NW6bQRwQWGqRoyGUsrNqIwFwNuuRvk1M6bXdbG+/WvdK09VZieq0m217vb0X7uSO2notrrXknEJ4OHQs9jOpDPEZNG+pm0nPVK7DUCOrqz9x5q6ldbhvtz32e6ktN/kTWo0O29r246tvynsfUvkXlqL0ry4uJOk0XRv4roP1DDDFjqxnGd847269zUrB6fbVTW9lmwc+/8cl5v3N7UX2Wy6KMfu4R86O+hnEVzZ295JcFVkuIgscYY6myrOA2Ac7LkeD9xUOQVOwryvgdPs92hs2ry9ksucJtK/nzX+Ztem3LMWqxW2reI70JJb3vuecPXetOSrngNhd2pAkaF+oIhtq10O/uCzfUCK9Dp72ttj2bdybm9wivPd7fIlLtRq4Z1FRUe6X6l2/wCz265O4Ttr/ievMmuriKBT+4iKuPa10JTbK9v0qYkjHetOF9V8dLpf8lzX4eC8aIrn4Ubu=", "Radio Veritas Asia (The voice of asian christianity)",
                        "http://stream.rveritas-asia.org:8000/Myanmar.mp3",
                        "\u1001\u101b\u1005\u1039\u101a\u102c\u1014\u1039\u101e\u102c\u101e\u1014\u102c \u1031\u101b\u1012\u102e\u101a\u102d\u102f\u101c\u102d\u102f\u1004\u1039",
                        " \u1001\u101b\u1005\u103a\u101a\u102c\u1014\u103a\u101e\u102c\u101e\u1014\u102c \u101b\u1031\u1012\u102e\u101a\u102d\u102f\u101c\u102d\u102f\u1004\u103a\u1038"));

                // A new adapter is created on each run over the same stations list, with this
                // fragment as the PlaybackListener that receives onPlay.
                adapter = new RadioItemAdapter(getActivity(), stations, StationFragment.this);
                recyclerView.setAdapter(adapter);
                // The loading UI is taken down only here, so it stays visible for the whole 1500
                // ms.
                shimmerlayout.stopShimmer();
                shimmerlayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Ends the pull-to-refresh spinner; when the load came from onCreateView it was
                // not refreshing, and this has no visible effect.
                swipeRefreshLayout.setRefreshing(false);
                if (AppPrefs.getInstance(getActivity()).getFont().toString().equals("zaw"))
                    stationTitle.setText("\u1019\u1002\u1039\u101c\u102c\u1090\u103d\u102d\u1031\u101e\u102c\u1031\u1014\u1094 \u1031\u101c\u1038\u103b\u1016\u1005\u1039\u1015\u102b\u1031\u1005 ");
                else
                    stationTitle.setText("\u1019\u1002\u103a\u101c\u102c\u101b\u103e\u102d\u101e\u1031\u102c\u1014\u1031\u1037 \u101c\u1031\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1005\u1031 ");

                // A playing stream is released and the header reset; a paused player is left in
                // place and its header is unchanged.
                if (player != null) {
                    if (isPlaying()) {
                        if (player != null) {
                            ((n) player).c(false);
                            player.a();
                            player = null;
                        }
                        stationPlayButton.setVisibility(View.GONE);
                        stationImage.setImageResource(R.drawable.radio_thumb);
                        playingtext.setText("");
                        if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw"))
                            stationTitle.setText("\u1019\u1002\u1039\u101c\u102c\u1090\u103d\u102d\u1031\u101e\u102c\u1031\u1014\u1094 \u1031\u101c\u1038\u103b\u1016\u1005\u1039\u1015\u102b\u1031\u1005 ");
                        else
                            stationTitle.setText("\u1019\u1002\u103a\u101c\u102c\u101b\u103e\u102d\u101e\u1031\u102c\u1014\u1031\u1037 \u101c\u1031\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1005\u1031");
                    }
                }

            }
        }, 1500);

        // Uses the same "uni" test as the offline branch of onPlay.
        if (!NetworkUtil.isConnected(getActivity())) {
            showConnectionDialog();
            d.d.q0.b0.c();
            if (AppPrefs.getInstance(p.l).getFont().toString().equals("uni"))
                stationTitle.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a");
            else
                stationTitle.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039");
        }

    }

    /**
     * Builds a dialog from internet_connection_dialog that back cannot cancel, with texts chosen
     * by the "zaw" test. Close only dismisses it. Retry dismisses it and checks again, opening a
     * new dialog while still offline or reloading the stations once online.
     */
    public void showConnectionDialog() {

        final Dialog connectionDialog = new Dialog(getActivity());
        // A transparent window background replaces the default dialog frame, so only the layout's
        // own drawing is visible.
        connectionDialog.getWindow().setBackgroundDrawable(new ColorDrawable
                (Color.TRANSPARENT));
        connectionDialog.setContentView(R.layout.internet_connection_dialog);
        // Back and outside touches cannot dismiss it; only the two buttons below do.
        connectionDialog.setCancelable(false);
        TextView txtTitle = connectionDialog.findViewById(R.id.text_title);
        TextView txtDescribe = connectionDialog.findViewById(R.id.text_description);
        Button btnContinue = connectionDialog.findViewById(R.id.button_retry);

        if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw")) {
            txtTitle.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u103b\u1016\u1004\u1039\u1037\u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u101b\u1014\u1039\u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u1015\u102b\u101e\u100a\u1039");
            txtDescribe.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1015\u102b\u1019\u100a\u1039 \u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1016\u103c\u1004\u1039\u1037\u1011\u102c\u1038\u103b\u1001\u1004\u1039\u1038\u101b\u103d\u102d\u1019\u101b\u103d\u102d \u1021\u101b\u1004\u1039\u1005\u1005\u1039\u1031\u1006\u1038\u1015\u102b");
            btnContinue.setText("\u1031\u1014\u102c\u1000\u1039\u1010\u1005\u1039\u1080\u1000\u102d\u1019\u1039\u103b\u1015\u1014\u1039\u101c\u100a\u1039\u1016\u103c\u1004\u1039\u1037\u1015\u102b");
        } else {
            txtTitle.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1016\u103c\u1004\u103a\u1037\u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u101b\u1014\u103a\u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u1015\u102b\u101e\u100a\u103a");
            txtDescribe.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1015\u102b\u1019\u100a\u103a \u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1016\u103d\u1004\u103a\u1037\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038\u101b\u103e\u102d\u1019\u101b\u103e\u102d \u1021\u101b\u1004\u103a\u1005\u1005\u103a\u1006\u1031\u1038\u1015\u102b");
            btnContinue.setText("\u1014\u1031\u102c\u1000\u103a\u1010\u1005\u103a\u1000\u103c\u102d\u1019\u103a\u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1016\u103d\u1004\u103a\u1037\u1015\u102b");
        }
        ImageView closeButton = connectionDialog.findViewById(R.id.close_btn);
        connectionDialog.show();

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShowing keeps a second tap from dismissing the dialog again.
                if (connectionDialog != null && connectionDialog.isShowing())
                    connectionDialog.dismiss();
            }
        });

        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (connectionDialog != null && connectionDialog.isShowing())
                    connectionDialog.dismiss();
                // Each retry while offline opens a brand-new dialog through a recursive call; the
                // old one has just been dismissed, so only one is open at a time.
                if (!NetworkUtil.isConnected(p.a())) {
                    showConnectionDialog();
                } else {
                    // An online retry reloads the list, which also releases a playing stream when
                    // the delayed block runs.
                    loadStations();
                }
            }
        });

    }

    /**
     * Implemented by the host and passed to newInstance. Only the live and TV tabs use it; the
     * podcast tab is handled inside this fragment.
     */
    public interface NavigationListener {
        void onTvSelected();
        void onLiveSelected();
    }
}
