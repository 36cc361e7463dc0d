/*
 * Shows a three-column grid of live TV channel cards with a loading shimmer and pull-to-refresh,
 * plus an interstitial ad and a tappable banner fed from the Firebase Realtime Database "ADS"
 * node. onCreate sets up the views, starts loading the interstitial, registers a listener on "ADS"
 * that fills the shared banner and bannerLoaded fields, and calls loadData. loadData hides the
 * grid behind the shimmer and, after a 1.5 second delay, refills items with the built-in channel
 * list and passes it to setupAdapter, which builds the adapter only while a network connection is
 * present. When offline, a non-cancelable dialog appears whose retry button checks the network
 * again. The "ADS" listener is removed in onDestroy.
 */
package mk.myanmar.myradio;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.live.tv.CardAdapter;
import app.channel.BannerItem;
import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;

import java.util.ArrayList;

public class LiveTv extends AppCompatActivity {

    public LinearLayout backlayout;
    public ImageView bacl;
    public TextView exit;
    public ImageView mybanner;
    public RecyclerView rv_cards;
    public ShimmerFrameLayout shimmerlayout;
    public SwipeRefreshLayout swipeRefreshLayout;
    public CardAdapter cardAdapter;
    public DatabaseReference adLoader;
    public ValueEventListener valueListener;
    /**
     * Raw list of channel entries; loadData swaps in a new list on each call, and the adapter only
     * sees the new list once setupAdapter runs again.
     */
    public ArrayList items;
    public InterstitialAd adView;
    /**
     * Read by the banner tap handler; it is false until the ADS listener reads a child with a
     * video link, and it goes back to false when the node is missing.
     */
    public boolean bannerLoaded = false;
    /**
     * Most recent banner read from the ADS node, or null before the first snapshot; it is not
     * reset between snapshots.
     */
    public BannerItem banner = null;

    /**
     * Static and given the activity so both the delayed loader and the dialog's retry button can
     * call it; when offline it opens another dialog instead of replacing the adapter, so on a
     * first offline load the grid has no adapter at all.
     */
    public static void setupAdapter(LiveTv tv) {

        if (!NetworkUtil.isConnected(tv.getApplicationContext())) {

            tv.showNoInternetDialog();

        } else {
            tv.cardAdapter = new CardAdapter(tv, tv.items);
            tv.rv_cards.setAdapter(tv.cardAdapter);
        }
    }

    /**
     * showInterstitial shows the ad only if it has finished loading, and finish runs right after
     * either way, so a back press always closes the screen.
     */
    @Override
    public void onBackPressed() {
        AdManager.onScreenExit();

        showInterstitial();
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_tv_layout);
        ButterKnife.bind(this);
        // Starting the load here gives the ad the whole visit to finish, since showInterstitial
        // checks isLoaded before showing.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView = new InterstitialAd(LiveTv.this);
        adView.setAdUnitId(getResources().getString(R.string.interial_id));
        adView.loadAd(adRequest);
        adView.setAdListener(new AdListener() {
                      @Override
                      public void onAdLoaded() {
                      }
                  });

        // The header area acts like the system back button, interstitial included.
        backlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        // The shimmer stays up and the grid stays hidden until loadData's delayed task swaps them
        // back.
        shimmerlayout.startShimmer();
        shimmerlayout.setVisibility(View.VISIBLE);
        rv_cards.setVisibility(View.GONE);

        exit.setText("\u101b\u103e\u1031\u1037\u101e\u102d\u102f\u1037\u1015\u103c\u1014\u103a\u101e\u103d\u102c\u1038\u101b\u1014\u103a");

        rv_cards.setLayoutManager(new GridLayoutManager(LiveTv.this, 3));

        // Reads the banner from the "ADS" node; the last child wins
        valueListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {


                if (snapshot.exists()) {
                    for (DataSnapshot datas : snapshot.getChildren()) {
                        banner = new BannerItem(datas.child("image_url").getValue(String.class),
                                datas.child("video_url").getValue(String.class));

                    }


                    // The banner becomes visible whenever a snapshot with data arrives, even if
                    // onCreate hid it for lack of network.
                    mybanner.setVisibility(View.VISIBLE);
                    // An OutOfMemoryError while loading the image is caught, so the listener still
                    // goes on to set bannerLoaded below.
                    try {
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.mybanner)
                                .error(R.drawable.mybanner);
                        RequestOptions options1 = new RequestOptions().placeholder(R.drawable.logo)
                                .error(R.drawable.mybanner);

                        // If the node exists but has no children, banner keeps its earlier value
                        // (null on the first snapshot), so no image is requested.
                        if (banner != null) {
                            Glide
                                    .with(getApplicationContext())
                                    .setDefaultRequestOptions(options)
                                    .load(banner.getImageurl())
                                    .into(mybanner);
                        }
                    } catch (OutOfMemoryError oe) {
                    }
                    // Set only when a banner with a video link was read, so a tap never follows a
                    // missing link.
                    bannerLoaded = banner != null && banner.getVideourl() != null;
                } else {
                    // A missing node keeps the old banner object but clears the flag, so taps go
                    // back to the fallback link.
                    bannerLoaded = false;
                }


            }

            @Override
            public void onCancelled(DatabaseError error) {


            }
        };

        // The listener runs once with the current contents and again on every change until
        // onDestroy removes it.
        adLoader = FirebaseDatabase.getInstance().getReference("ADS");

        adLoader.addValueEventListener(valueListener);

        // When offline at start, the banner is hidden here; loadData below runs its own network
        // check and dialog.
        if (!NetworkUtil.isConnected(getApplicationContext())) {

            showNoInternetDialog();
            mybanner.setVisibility(View.GONE);

        } else {


              loadBanner();


            mybanner.setVisibility(View.VISIBLE);

        }

        mybanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                String video;
                // Until a banner with a video link has arrived, a tap opens the fixed fallback
                // link rather than the banner's video link.
                if (!bannerLoaded) {
                    video = "https://play.google.com/store/apps/details?id=example.sample.app";


                } else {
                    video = banner.getVideourl();


                }

                try {
                    // The chosen link is handed to whatever app handles ACTION_VIEW for it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video)));

                }
                catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video)));
                }


            }
        });



        // A refresh runs the same delayed load, and that delayed task turns off the refresh
        // spinner.
        loadData();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();

            }
        });

    }

    /**
     * Does nothing while the ad is still loading or failed to load, so callers can call it without
     * checking.
     */
    public void showInterstitial() {
        if (adView.isLoaded()) {
            adView.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops later snapshots from touching this activity's views after it is destroyed.
        adLoader.removeEventListener(valueListener);


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    public void loadBanner() {


    }

    /**
     * The built-in TV channels. Arguments, in the order used throughout this list: image address,
     * then video address.
     */
    public void populateItems() {
        items.add(new BannerItem("https://tv.example.org/images/news.png", "https://tv.example.org/live/news.m3u8"));
        items.add(new BannerItem("https://tv.example.org/images/music.png", "https://tv.example.org/live/music.m3u8"));
        items.add(new BannerItem("https://tv.example.org/images/movies.png", "https://tv.example.org/live/movies.m3u8"));
        items.add(new BannerItem("https://tv.example.org/images/sports.png", "https://tv.example.org/live/sports.m3u8"));
        items.add(new BannerItem("https://tv.example.org/images/kids.png", "https://tv.example.org/live/kids.m3u8"));
        items.add(new BannerItem("https://tv.example.org/images/dhamma.png", "https://tv.example.org/live/dhamma.m3u8"));
    }

    public void loadData() {


        // The delayed task reads items when it runs, not when it is posted, so it always fills
        // whichever list is current.
        items = new ArrayList<>();
        shimmerlayout.startShimmer();
        shimmerlayout.setVisibility(View.VISIBLE);
        rv_cards.setVisibility(View.GONE);

        if (!NetworkUtil.isConnected(getApplicationContext())) {

            showNoInternetDialog();

        }
        // The Handler is created on the main thread, so the task runs on the UI thread after 1500
        // ms and the shimmer shows for at least that long.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Clearing first means overlapping refreshes still end with six entries: two
                // refreshes within 1.5 s each clear and re-add, leaving six rather than twelve.
                items.clear();
                populateItems();
                // When offline, setupAdapter opens a dialog, but the shimmer is still replaced by
                // the grid below.
                setupAdapter(LiveTv.this);
                shimmerlayout.stopShimmer();
                shimmerlayout.setVisibility(View.GONE);
                rv_cards.setVisibility(View.VISIBLE);
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1500L);

    }

    /**
     * Each call builds a new dialog; since it is not cancelable, only the close icon or the retry
     * button dismisses it.
     */
    public void showNoInternetDialog() {
        final Dialog noInternetDialog = new Dialog(this);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.setContentView(R.layout.internet_connection_dialog);
        noInternetDialog.setCancelable(false);
        TextView title = (TextView) noInternetDialog.findViewById(R.id.text_title);
        TextView desc = (TextView) noInternetDialog.findViewById(R.id.text_description);
        Button btnOK = (Button) noInternetDialog.findViewById(R.id.button_retry);
        // Zawgyi-encoded text when that font is selected, Unicode text otherwise
        if (AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")) {
            title.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u103b\u1016\u1004\u1039\u1037\u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u101b\u1014\u1039\u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u1015\u102b\u101e\u100a\u1039");
            desc.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1015\u102b\u1019\u100a\u1039 \u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1016\u103c\u1004\u1039\u1037\u1011\u102c\u1038\u103b\u1001\u1004\u1039\u1038\u101b\u103d\u102d\u1019\u101b\u103d\u102d \u1021\u101b\u1004\u1039\u1005\u1005\u1039\u1031\u1006\u1038\u1015\u102b");
            btnOK.setText("\u1031\u1014\u102c\u1000\u1039\u1010\u1005\u1039\u1080\u1000\u102d\u1019\u1039\u103b\u1015\u1014\u1039\u101c\u100a\u1039\u1016\u103c\u1004\u1039\u1037\u1015\u102b");
        } else {
            title.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1016\u103c\u1004\u103a\u1037\u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u101b\u1014\u103a\u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u1015\u102b\u101e\u100a\u103a");
            desc.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1015\u102b\u1019\u100a\u103a \u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1016\u103d\u1004\u103a\u1037\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038\u101b\u103e\u102d\u1019\u101b\u103e\u102d \u1021\u101b\u1004\u103a\u1005\u1005\u103a\u1006\u1031\u1038\u1015\u102b");
            btnOK.setText("\u1014\u1031\u102c\u1000\u103a\u1010\u1005\u103a\u1000\u103c\u102d\u1019\u103a\u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1016\u103d\u1004\u103a\u1037\u1015\u102b");
        }
        // The close icon only dismisses the dialog; it neither retries nor reloads.
        final ImageView cancelBtn = (ImageView) noInternetDialog.findViewById(R.id.close_btn);
        noInternetDialog.show();
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
                // Retry dismisses first, then either opens a fresh dialog or builds the adapter
                // from the current items; it does not rerun loadData, so the list is not refilled
                // and the shimmer is not shown.
                if (!NetworkUtil.isConnected(getApplicationContext())) {
                    showNoInternetDialog();
                } else {
                    LiveTv.setupAdapter(LiveTv.this);
                }
            }
        });
    }
}
