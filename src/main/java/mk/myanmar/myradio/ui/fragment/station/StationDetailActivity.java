/*
 * Plays one radio stream on a detail screen and mirrors it in a media session and a notification.
 * onCreate reads the stream URL, names and image from the launching intent. When a URL is present,
 * it builds the static session, creates and starts the player, and posts the notification. The
 * on-screen button, the session callback and the notification actions all act on the shared player
 * field and rewrite commenttext from one of two text sets chosen by the font preference.
 * releasePlayer tears the player down and cancels notifications; onDestroy also releases the
 * session, and a separate dialog stores a timer length in preferences.
 */
package mk.myanmar.myradio.ui.fragment.station;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;
import app.station.player.ActivityPlayerListener;
import app.station.player.VolumeDialogFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import d.f.b.a.e1.b0;
import d.f.b.a.e1.g0;
import d.f.b.a.e1.q0;
import d.f.b.a.i1.r;
import d.f.b.a.i1.u;
import d.f.b.a.j1.c0;
import d.f.b.a.k0;
import d.f.b.a.m0;
import d.f.b.a.n0;
import d.f.b.a.s;
import d.f.b.a.t0;
import d.f.b.a.u0;
import d.f.b.a.v;

import mk.myanmar.myradio.BackPressHandler;
import mk.myanmar.myradio.R;

/**
 * Implements the player listener interface m0.b_2, but each callback below only hands its
 * arguments to n0; the listener actually added to the player is an ActivityPlayerListener built in
 * onCreate.
 */
public class StationDetailActivity extends AppCompatActivity implements m0.b_2 {
    /**
     * Shared by the play button, MediaSessionCallback, isPlaying and releasePlayer, and each of
     * them checks it for null first. It is null before a stream starts, when the intent has no
     * url, and after releasePlayer.
     */
    public t0 player;
    /**
     * Assigned only at the end of showNotification; releasePlayer uses it to cancel notifications
     * and skips that step while it is still null.
     */
    public NotificationManager notificationManager;
    public String channelName;
    public ImageView play_button;
    public ImageView mute;
    public LinearLayout backlayout;
    public ImageView circleImageView;
    public TextView channeltitle;
    public ImageView bacl;
    public ImageView time;
    public TextView exit;
    public TextView titlemmchannel;
    public TextView commenttext;
    /**
     * Static so that the static MediaReceiver can reach it. Each new instance that gets a "url"
     * replaces it, and the instance that created it releases and clears it in onDestroy.
     */
    public static MediaSessionCompat mediaSession;
    /**
     * Dialog title for showTimerDialog, filled once in onCreate according to the font preference.
     */
    public String timerTitle;
    /**
     * Null when the intent carried no url; otherwise it holds the actions advertised to the
     * session and is rebuilt each time a state is needed.
     */
    public PlaybackStateCompat.Builder stateBuilder;
    public b0 mediaSource;
    public r dataSourceFactory;
    /**
     * Token of the session this instance put into its notification. onDestroy compares it with the
     * static mediaSession, and it stays null when no notification was posted.
     */
    public MediaSessionCompat.Token sessionToken;
    /**
     * Kept as a field so the choice listener can dismiss the dialog; create assigns it before
     * show, so it is set by the time any click arrives.
     */
    public AlertDialog timerDialog;
    /**
     * Order matters: indexes 0, 1 and 2 map to the stored values "15", "30" and "60" in
     * showTimerDialog, in both directions.
     */
    public CharSequence[] timerOptions ={"15 min"," 30 min "," 60 min "};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.station_detail);
        // Fills the view fields through StationDetailActivity_ViewBinding; it must run after
        // setContentView, and every view access below depends on it.
        ButterKnife.bind(this);
        setupAds();



        bacl.setImageDrawable(NetworkUtil.getDrawable(R.drawable.ic_keyboard_backspace_black_24dp, getApplicationContext()));

        // Any of the four extras may be absent; only a null url changes the flow, by skipping
        // session, player and notification creation.
        String mediaUrl = getIntent().getStringExtra("url");
        channelName = getIntent().getStringExtra("channel_name");
        String channel_name_mmtext = getIntent().getStringExtra("mmtext");
        String image_url = getIntent().getStringExtra("image_url");
        // Uses the application context, so the Glide request follows the application's lifecycle
        // rather than this activity's.
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(getApplicationContext())
                        .load(image_url);
        // Circle-crop options, created once and cached
        requestBuilder.apply(RequestOptions.circleCropTransform()).into(circleImageView);

        // Without a url the play button still shows the pause icon, but its listener finds player
        // null and does nothing; the timer, volume and back controls still work.
        if (mediaUrl != null) {
            // Overwrites the static field that MediaReceiver reads, so media button intents go to
            // this instance's session from here on.
            mediaSession = new MediaSessionCompat(this, StationDetailActivity.class.getSimpleName());
            mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
            // No receiver is attached to the session itself; button events reach it through a
            // receiver that passes intents to handleIntent, as MediaReceiver does.
            mediaSession.setMediaButtonReceiver((PendingIntent)null);
            stateBuilder = new PlaybackStateCompat.Builder();
            stateBuilder.setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_STOP |
                    PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE);
            mediaSession.setPlaybackState(stateBuilder.build());
            mediaSession.setCallback(new MediaSessionCallback());
            mediaSession.setActive(true);

            Uri mediaUri = Uri.parse(mediaUrl);
            if (player == null) {
                s trackSelectionFactory = new s();

                if (player != null) {
                    player.c(false);
                    player.a();
                    player = null;
                }
                player = b.i.n.f_2.f( getApplicationContext());

                // Produces DataSource instances through which media data is loaded.
                dataSourceFactory = new r(getApplicationContext(), c0.a(getApplicationContext(), "exoPlayerSample"));
                // The MediaSource represents the media to be played.
                if (mediaUri != null) {
                    mediaSource = new g0(mediaUri, dataSourceFactory, new d.f.b.a.a1.e_2(),
                            new u(), null, 1048576, null);
                }
                // Prepare the player with the source.
                player.a( mediaSource);
                player.a(true);
                mediaSession.setPlaybackState(stateBuilder.build());
                // Posting here also assigns notificationManager and sessionToken, which
                // releasePlayer and onDestroy depend on later.
                showNotification(stateBuilder.build());
                // Register the listener on the player
                ActivityPlayerListener playerListener = new ActivityPlayerListener(StationDetailActivity.this);
                player.B();
                player.c.h.addIfAbsent(new d.f.b.a.n.a_2(playerListener));
            }
        }
        // The pause icon is set whether or not a stream was started.
        play_button.setImageResource(R.drawable.pause);
        channeltitle.setText(channelName);
        play_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decides the direction from isPlaying at click time: when playing, false is
                // passed to the player's a and the play icon is shown; otherwise true is passed
                // and the pause icon is shown.
                t0 exoPlayer = player;
                if (exoPlayer != null) {
                    if (isPlaying()) {
                        if (player != null) {
                            player.a(false);
                            player.r();
                        }
                        play_button.setImageResource(R.drawable.play);
                        // The font preference picks between two stored versions of each message:
                        // "zaw" selects the first literal and any other value the second. The same
                        // choice recurs in onCreate, showNotification and the session callback.
                        if(AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")){
                            commenttext.setText("\u1001\u100f \u101b\u1015\u1039\u1011\u102c\u1038\u101e\u100a\u1039");
                        }else {
                            commenttext.setText("\u1001\u100f \u101b\u1015\u103a\u1011\u102c\u1038\u101e\u100a\u103a");
                        }

                    } else {
                        if (player != null) {
                            player.a(true);
                            player.r();
                        }
                        play_button.setImageResource(R.drawable.pause);
                        if(AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")){
                            commenttext.setText("\u101a\u1001\u102f \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u1031\u1014\u101e\u100a\u1039");
                        }else {
                            commenttext.setText("\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
                        }

                    }
                }
            }
        });
        AppPrefs.getInstance(this);
        // Sets the exit label, the initial status text and timerTitle once; later state changes
        // rewrite only commenttext.
        if (AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")) {
            exit.setText("\u1031\u101b\u103d\u1095\u101e\u102d\u102f\u1094\u103b\u1015\u1014\u1039\u101e\u103c\u102c\u1038\u101b\u1014\u1039");
            commenttext.setText("\u101a\u1001\u102f \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u1031\u1014\u101e\u100a\u1039");
            timerTitle = "\u1031\u101b\u1012\u102e\u101a\u102d\u102f\u1021\u102c\u1038 \u1021\u1001\u103a\u102d\u1014\u1039\u101e\u1010\u102d\u1019\u103d\u1010\u1039\u107f\u1015\u102e\u1038\u1016\u103c\u1004\u1039\u1037\u108f\u102d\u102f\u1004\u1039\u1015\u102b\u101e\u100a\u1039 ";
        } else {
            exit.setText("\u101b\u103e\u1031\u1037\u101e\u102d\u102f\u1037\u1015\u103c\u1014\u103a\u101e\u103d\u102c\u1038\u101b\u1014\u103a");
            commenttext.setText("\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
            timerTitle = "\u101b\u1031\u1012\u102e\u101a\u102d\u102f\u1021\u102c\u1038 \u1021\u1001\u103b\u102d\u1014\u103a\u101e\u1010\u102d\u1019\u103e\u1010\u103a\u1015\u103c\u102e\u1038\u1016\u103d\u1004\u1037\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a ";
        }
        titlemmchannel.setText(channel_name_mmtext);

      mute.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {


              // A new bottom sheet is created on each tap and shown under the tag "bottomshet".
              VolumeDialogFragment volumeDialogFragment = new VolumeDialogFragment();
              volumeDialogFragment.show(getSupportFragmentManager(),"bottomshet");
          }
      });
      backlayout.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
             // Routed through onBackPressed so that the player is released and the screen
             // finished, the same as a system back press.
             onBackPressed();
          }
      });

        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimerDialog();
            }
        });

    }

    /**
     * Builds a single-choice dialog with the stored timer length preselected, writes the tapped
     * choice back to preferences, and then closes.
     */
    public void showTimerDialog(){
        AlertDialog.Builder timerDialogBuilder = new AlertDialog.Builder(this);
        timerDialogBuilder.setTitle(timerTitle);
        int i = 0;
        AppPrefs prefs = AppPrefs.getInstance(getApplicationContext());
        // Reads straight from the prefs' SharedPreferences with "15" as the default, so a first
        // run preselects the 15 min entry.
        String currentD = prefs.preferences.getString(
                prefs.timerKey,
                "15"
        ).toString();

        // Any value other than "15" or "30", such as "60" or an unexpected "45", preselects index
        // 2.
        if(currentD.equals("15")){
            i = 0;
        }else if(currentD.equals("30")){
            i = 1;
        }else {
            i=2;
        }
        // Runs on every tap, including a tap on the already selected item, which just rewrites the
        // same value.
        timerDialogBuilder.setSingleChoiceItems(timerOptions, i , new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                AppPrefs selectedPrefs;
                // commit writes synchronously before the dialog is dismissed; only indexes 0 to 2
                // can arrive because timerOptions has three entries.
                switch (item){
                    case 0:
                        selectedPrefs = AppPrefs.getInstance(getApplicationContext());
                        selectedPrefs.editor.putString(selectedPrefs.timerKey, "15");
                        selectedPrefs.editor.commit();
                        break;
                    case 1:
                        selectedPrefs = AppPrefs.getInstance(getApplicationContext());
                        selectedPrefs.editor.putString(selectedPrefs.timerKey, "30");
                        selectedPrefs.editor.commit();
                        break;
                    case 2:
                        selectedPrefs = AppPrefs.getInstance(getApplicationContext());
                        selectedPrefs.editor.putString(selectedPrefs.timerKey, "60");
                        selectedPrefs.editor.commit();
                        break;
                }
                timerDialog.dismiss();
            }
        });
        timerDialog = timerDialogBuilder.create();
        timerDialog.show();
    }

    @Override
    public void onStart() {
        super.onStart();

    }


    public void onStop() {
        super.onStop();

    }

    /**
     * Does nothing once player is null. For example, after onBackPressed releases and finishes,
     * the call from onDestroy has no effect. Otherwise it passes false to c, calls a, clears the
     * field and cancels all notifications the app has posted.
     */
    public final void releasePlayer() {
        if (player != null) {
            player.c(false);
            player.a();
            player = null;
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        }
    }

    /**
     * True only when a player exists, r() reports neither 4 nor 1, and g() returns true; r() is
     * evaluated separately for each comparison.
     */
    public boolean isPlaying() {
        // 4 = ended, 1 = idle
        return player != null && player.r() != 4
                && player.r() != 1
                && player.g();
    }

    /**
     * A nested receiver must be static for the system to create it without an activity instance;
     * it reaches a session only through the static field, so it acts on whichever instance set
     * mediaSession last.
     */
    public static class MediaReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // handleIntent pulls the key event out of a media button intent and dispatches it to
            // the session's callback, here MediaSessionCallback.
            MediaButtonReceiver.handleIntent(mediaSession, intent);
        }
    }

    /**
     * Builds and posts the media-style notification for the given state, with a play/pause action
     * and a stop action, and refreshes commenttext along the way.
     */
    public final void showNotification(PlaybackStateCompat state) {
        // Channels exist only from API 26 on; creating a channel again with the same ID keeps the
        // existing channel rather than adding a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This local manager shadows the field, which is assigned only at the end of the
            // method.
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // The user-visible name of the channel.
            CharSequence name = "Media playback";
            // The user-visible description of the channel.
            String description = "Media playback controls";
            int importance = NotificationManager.IMPORTANCE_LOW;
            String CHANNEL_ID = "media_playback_channel";
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            mChannel.setDescription(description);

            mChannel.setShowBadge(false);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(mChannel);
        }
        String CHANNEL_ID = "media_playback_channel";
        int iconId;
        int playbackState = state.getState();
        // Icon and label come from the state argument: STATE_PLAYING gives the pause icon and
        // label, and any other state gives the play ones.
        if (playbackState == PlaybackStateCompat.STATE_PLAYING) {

            iconId = R.drawable.exo_controls_pause;
        } else {
            iconId = R.drawable.exo_controls_play;
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        String play = null;
        if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
            play = getString(R.string.pause);
        } else {
            play = getString(R.string.play);
        }
        // Both actions are media button broadcasts built by MediaButtonReceiver for
        // ACTION_PLAY_PAUSE and ACTION_STOP, which end up in the session's callback.
        NotificationCompat.Action playpauseaction = new NotificationCompat.Action(iconId, play,
                MediaButtonReceiver.buildMediaButtonPendingIntent(StationDetailActivity.this, PlaybackStateCompat.ACTION_PLAY_PAUSE));
        NotificationCompat.Action stopback = new NotificationCompat.Action(R.drawable.exo_icon_stop, getString(R.string.navigation_drawer_close), MediaButtonReceiver.buildMediaButtonPendingIntent(this, PlaybackStateCompat.ACTION_STOP));
        // Tapping the notification starts this activity with an intent that carries no extras.
        Intent intent = new Intent(this, StationDetailActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,0);
        // commenttext is rewritten first because its text becomes the notification's content text
        // further down.
        if (isPlaying()){
            if(AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")){
                commenttext.setText("\u101a\u1001\u102f \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u1031\u1014\u101e\u100a\u1039");
            }else {
                commenttext.setText("\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
            }
        }else {
            if(AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")){
                commenttext.setText("\u1001\u100f \u101b\u1015\u1039\u1011\u102c\u1038\u101e\u100a\u1039");
            }else {
                commenttext.setText("\u1001\u100f \u101b\u1015\u103a\u1011\u102c\u1038\u101e\u100a\u103a");
            }
        }
        // mediaSession is non-null here because the only caller runs after onCreate has created
        // the session.
        sessionToken = mediaSession.getSessionToken();
        notificationBuilder.setContentTitle(channelName);
        notificationBuilder.setContentText(commenttext.getText().toString());
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setSmallIcon(R.drawable.logo);
        notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        notificationBuilder.addAction(playpauseaction);
        notificationBuilder.addAction(stopback);
        MediaStyle mediaStyle = new MediaStyle();
        mediaStyle.setMediaSession(sessionToken);
        // Indexes follow the addAction order: 0 is play/pause and 1 is stop, and both show in the
        // compact view.
        mediaStyle.setShowActionsInCompactView(0, 1);
        notificationBuilder.setStyle(mediaStyle);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // A fixed ID of 0, so each call replaces the earlier notification instead of adding
        // another one.
        notificationManager.notify(0, notificationBuilder.build());
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called here: the player is released after the handler
        // returns (which cancels the notification), then the screen finishes.
        BackPressHandler.handle();
        releasePlayer();
        // finish leads to onDestroy, where releasePlayer finds player null and only the session
        // release still runs.
        finish();
    }

    /**
     * Transport controls from the notification and media buttons arrive here. onPause pauses,
     * onPlay plays, and onStop stops, releases and closes the screen.
     */
    public class MediaSessionCallback extends MediaSessionCompat.Callback {
        // Pause
        @Override
        public void onPause() {
            // Mirrors the play button's paused branch, passing false to the player; the player
            // call is skipped once the player has been released.
            if (player != null) {
                player.a(false);
                player.r();
            }
            play_button.setImageResource(R.drawable.play);
            if(AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")){
                commenttext.setText("\u1001\u100f \u101b\u1015\u1039\u1011\u102c\u1038\u101e\u100a\u1039");
            }else {
                commenttext.setText("\u1001\u100f \u101b\u1015\u103a\u1011\u102c\u1038\u101e\u100a\u103a");
            }

        }

        // Play
        @Override
        public void onPlay() {
            // Mirrors the play button's playing branch, passing true to the player when one
            // exists.
            if (player != null) {
                player.a(true);
                player.r();
            }
            play_button.setImageResource(R.drawable.pause);
            if(AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")){
                commenttext.setText("\u101a\u1001\u102f \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1031\u1011\u102c\u1004\u1039\u1031\u1014\u101e\u100a\u1039");
            }else {
                commenttext.setText("\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a");
            }


        }

        // Stop
        @Override
        public void onStop() {
            // releasePlayer cancels the notification before finish; onDestroy then deactivates and
            // releases the session.
            releasePlayer();
            finish();


        }
    }

    /**
     * Each override from here on passes this activity and its arguments unchanged to the n0 method
     * of the same name and adds nothing of its own.
     */
    @Override
    public void a(int value) {
        n0.a(this, value);
    }

    @Override
    public void j() {
        n0.a(this);
    }

    @Override
    public void a(q0 trackGroups, d.f.b.a.g1.k trackSelections) {
        n0.a(this, trackGroups, trackSelections);
    }

    @Override
    public void a(boolean enabled) {
        n0.a(this, enabled);
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        n0.a(this, playWhenReady, playbackState);
    }

    @Override
    public void a(k0 parameters) {
        n0.a(this, parameters);
    }

    @Override
    public void b(int value) {
        n0.b(this, value);
    }

    @Override
    public void a(u0 timeline, Object manifest, int reason) {
        n0.a(this, timeline, manifest, reason);
    }

    @Override
    public void b(boolean enabled) {
        n0.b(this, enabled);
    }

    @Override
    public void a(v error) {
        n0.a(this, error);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing also cancels the notifications. The session this screen created (the one
        // its notification shows) is then deactivated, released and let go.
        releasePlayer();
        // The token check stops an instance from releasing a session that a newer instance has
        // placed in the static field. An instance launched without a url has a null sessionToken,
        // so it releases nothing.
        if (mediaSession != null && mediaSession.getSessionToken().equals(sessionToken)) {
            mediaSession.setActive(false);
            mediaSession.release();
            mediaSession = null;
        }

    }
    /**
     * Initializes the ads SDK with the app ID string resource and loads a request into ad_view,
     * which must exist in station_detail because findViewById returns null otherwise.
     */
    public void setupAds() {

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.admob_id));
        AdView mAdView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        mAdView.loadAd(adRequest);
    }

}
