/*
 * Full-screen activity that plays the video URL from the launching intent through a VideoPlayer
 * built over the bound exoPlayerView. The intent's url extra serves as an image address: the
 * activity registers itself as the player's ImageTarget, and showImage loads that address with
 * Glide. An interstitial ad is requested in onCreate and shown, if it is ready, when the user
 * presses back. The player is released and cleared both on back and in onDestroy.
 */
package mk.myanmar.myradio;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import d.f.b.a.h1.f_2;

import app.playback.ImageTarget;
import app.playback.PlaybackControl;
import app.playback.VideoPlayer;

public class LiveTVDetailView extends AppCompatActivity implements ImageTarget {
    public VideoPlayer player;
    /**
     * Both URLs start empty but are overwritten in onCreate by getStringExtra, which returns null
     * when the intent lacks that extra.
     */
    public String streamUrl = "";
    public String videoUrl = "";
    public f_2 exoPlayerView;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // The ad is shown before the player is released and the activity finishes; showAd does
        // nothing if no ad has loaded yet.
        BackPressHandler.handle();
        showAd();
        if (this.player != null) {
            this.player.release();
            this.player.clear();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.livetvdetail);
        // Binding must follow setContentView, because the binding looks up exoPlayerView in the
        // inflated layout and throws if it is missing; the builder below needs that field to be
        // set.
        ButterKnife.bind(this);
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Load the interstitial with the built request
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }
        });
        this.streamUrl = getIntent().getStringExtra("url");
        this.videoUrl = getIntent().getStringExtra("video");
        if (this.player != null) {
            this.player.release();
            this.player.clear();
            this.player = null;
        }
        if (this.player == null) {
            // The builder wraps exoPlayerView, options are set directly on builder.player, and
            // prepare is called only after sources, autoplay and keep-awake are in place.
            VideoPlayer.Builder builder = new VideoPlayer.Builder(this, this.exoPlayerView);
            builder.setUseController(true);
            builder.player.autoPlay = true;
            // Only videoUrl is given as a source, in a one-element array; streamUrl is used only
            // for the image in showImage.
            VideoPlayer.setSources(builder.player, new String[]{this.videoUrl});
            builder.player.keepAwake = true;
            builder.player.imageTarget = this;
            builder.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            builder.player.controlsView.setVisibility(View.VISIBLE);
            builder.player.setEnabled(true);
            this.player = builder.player;
            this.player.prepare();
            PlaybackControl control = new PlaybackControl() {
                @Override
                public void play() {
                }

                @Override
                public void pause() {
                }

                @Override
                public void stop() {
                }

                @Override
                public boolean isReady() {
                    return false;
                }

                @Override
                public boolean isPlaying() {
                    return false;
                }

                @Override
                public void seekTo(int position) {
                }

                @Override
                public void setMode(int mode) {
                }

                @Override
                public void setIndex(int index) {
                }

                @Override
                public void setLooping(boolean looping) {
                }

                @Override
                public void setRepeatCount(int repeatCount) {
                }

                @Override
                public void setRange(int offset, int length, boolean pingPong) {
                }

                @Override
                public void scheduleAt(int when, long milliSeconds, boolean isSeconds) {
                }

                @Override
                public void setSpeed(int speed) {
                }

                @Override
                public void setTitle(String title) {
                }

                @Override
                public void setTimer(boolean stopVideo, long timeFrame, int startVolume) {
                }

                @Override
                public void setMuted(boolean muted) {
                }
            };
            this.player.controlListener = control;
        }
    }

    public void showAd() {
        // isLoaded stays false until the request from onCreate completes, so a back press before
        // then finishes without an ad.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void showImage(ImageView imageView) {
        // Uses the application context, so the request is not tied to this activity's lifecycle;
        // the logo shows while loading and replaces the image if the load fails.
        Glide.with(getApplicationContext()).load(this.streamUrl).placeholder(R.drawable.logo).error(R.drawable.logo).into(imageView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Covers exits that skip onBackPressed, so a non-null player is released whenever the
        // activity is destroyed.
        if (this.player != null) {
            this.player.release();
            this.player.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
