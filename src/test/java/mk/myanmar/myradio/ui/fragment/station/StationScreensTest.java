/*
 * Drives the station list fragment and the station detail screen under Robolectric and checks what
 * the user sees: the list rows, the inline mini player, the offline path, the detail screen's
 * media session and notification, the volume sheet and the timer dialog. setUp clears the static
 * AppPrefs.instance and StationFragment.player and starts the manifest's provider, so static state
 * from one test never reaches the next. tearDown calls a() on any leftover player and stops the
 * local HTTP server. Playback tests call serve() first so the stream path is answered locally, and
 * waitFor pumps the main looper while background threads work. showList and screen build the two
 * screens; row and icon read what they render.
 */
package mk.myanmar.myradio.ui.fragment.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.ImageView;

import app.prefs.AppPrefs;
import app.station.player.VolumeDialogFragment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import mk.myanmar.myradio.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StationScreensTest {
    /**
     * Expected status texts, compared verbatim with what the screens show: PLAYING and PAUSED in
     * the mini player, the detail screen and the notification, CANNOT_PLAY after a failing stream,
     * and OFFLINE in the title and the toast.
     */
    static final String PLAYING = "\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a";
    static final String PAUSED = "\u1001\u100f \u101b\u1015\u103a\u1011\u102c\u1038\u101e\u100a\u103a";
    static final String CANNOT_PLAY = "\u1021\u101e\u1036\u1016\u1019\u103a\u1038 \u101a\u1030\u1014\u102d\u102f\u1004\u103a\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u1015\u102b";
    static final String OFFLINE = "\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a";
    /**
     * STREAM and NAME are the url and channel_name extras of the station at list position 2, as
     * the row-tap test asserts; the detail tests pass them straight to StationDetailActivity.
     */
    static final String STREAM = "http://stream0.radiostyle.ru:8000/voiceofburma", NAME = "Radio Voice of Burma Rus";

    Application app;
    /**
     * Set only by serve(); tearDown stops it when present.
     */
    HttpServer server;
    /**
     * Set by showList(); row() reads its recycler view.
     */
    StationFragment fragment;

    @Before
    public void setUp() {
        // Both fields are static and outlive a single test; without clearing player, a player left
        // by an earlier test would make the offline test's assertNull fail.
        AppPrefs.instance = null;
        StationFragment.player = null;
        app = RuntimeEnvironment.getApplication();
        // Robolectric starts no content providers by itself, so the app's InitProvider is created
        // here before any screen is built.
        Robolectric.setupContentProvider(d.d.InitProvider.class);
    }

    @After
    public void tearDown() {
        // a() runs on any player a test left behind, and only then is the server stopped.
        if (StationFragment.player != null) StationFragment.player.a();
        if (server != null) server.stop(0);
    }

    /** Serves one stream at /voiceofburma on the stream.host port; every other path is 404. */
    void serve() throws Exception {
        // stream.host must hold host:port; a missing property throws NullPointerException here,
        // and a value without a colon makes host[1] throw ArrayIndexOutOfBoundsException.
        String[] host = System.getProperty("stream.host").split(":");
        server = HttpServer.create(new InetSocketAddress(host[0], Integer.parseInt(host[1])), 0);
        server.createContext("/", ex -> {
            boolean found = ex.getRequestURI().getPath().equals("/voiceofburma");
            // A found path gets 200 with a fixed length of 4096 and 4096 zero bytes; any other
            // path gets 404 with length -1, which means no body.
            ex.sendResponseHeaders(found ? 200 : 404, found ? 4096 : -1);
            if (found) ex.getResponseBody().write(new byte[4096]);
            ex.close();
        });
        server.start();
    }

    /**
     * Polls up to 250 times, each time sleeping 20 ms and then running pending main-looper tasks,
     * so about 5 s of real time lets background threads post results that the idle then runs; the
     * final assertTrue fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the resource id the current drawable was created from, so tests compare against
     * R.drawable.pause or R.drawable.play rather than drawable objects.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * commit() writes "zaw" under "mmfont" synchronously, so the value is stored before any screen
     * reads it; the font tests then compare texts with literal strings.
     */
    void storeZaw() {
        app.getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE).edit().putString("mmfont", "zaw").commit();
    }

    /**
     * Hosts a fresh StationFragment in a plain Activity with commitNow so its views exist on
     * return, checks that the shimmer shows and the list is hidden, then advances the main looper
     * clock by 1500 ms so work posted within that time runs. The list is then measured and laid
     * out in a very tall area so rows get view holders without scrolling.
     */
    Activity showList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = StationFragment.newInstance(null);
        host.getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        assertEquals(View.VISIBLE, fragment.shimmerlayout.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 1080, 40000);
        return host;
    }

    /**
     * Returns the bound view holder at that adapter position, or null when that row has no
     * laid-out view.
     */
    RadioItemAdapter.ViewHolder row(int position) {
        return (RadioItemAdapter.ViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void listShowsTheTwelveBuiltInStationsInTheStoredFontAndARowTapOpensTheDetail() {
        storeZaw();
        Activity host = showList();
        assertEquals(12, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals("\u1001\u103a\u101a\u1039\u101b\u102e \u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1005\u102e\u1005\u1025\u1039FM\u101c\u102d\u102f\u1004\u1039\u1038", row(0).channelmm_name.getText().toString());
        // Each row shows the fragment's own station name for its index, so the adapter keeps the
        // order of fragment.stations.
        for (int k = 0; k < 12; k++) {
            assertEquals(fragment.stations.get(k).getChannelmm_name(), row(k).channelmm_name.getText().toString());
        }

        // The tap is recorded rather than launched; getNextStartedActivity returns that intent,
        // which must target StationDetailActivity and carry the station's url and channel_name.
        row(2).linearLayout.performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(StationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(STREAM, detail.getStringExtra("url"));
        assertEquals(NAME, detail.getStringExtra("channel_name"));
    }

    @Test
    public void playIconPlaysInlineTheMiniPlayerPausesAndResumesAndAFailingStreamSaysSo() throws Exception {
        serve();
        showList();
        // Playing from a row sets the mini player's title and pause icon and shows the loading
        // dialog at once, before the stream has answered.
        row(2).play_image.performClick();
        assertEquals(NAME, fragment.stationTitle.getText().toString());
        assertEquals(R.drawable.pause, icon(fragment.stationPlayButton));
        assertTrue(fragment.loadingDialog.isShowing());
        // Waits until player.r() returns 3; the loading dialog must be gone and the status text
        // set by then.
        waitFor(() -> StationFragment.player.r() == 3);
        assertFalse(fragment.loadingDialog.isShowing());
        assertEquals(PLAYING, fragment.playingtext.getText().toString());

        // The first tap on the mini player button pauses, turning g() false and switching icon and
        // text; the second tap resumes.
        fragment.stationPlayButton.performClick();
        assertFalse(StationFragment.player.g());
        assertEquals(R.drawable.play, icon(fragment.stationPlayButton));
        assertEquals(PAUSED, fragment.playingtext.getText().toString());
        fragment.stationPlayButton.performClick();
        assertTrue(fragment.isPlaying());
        assertEquals(R.drawable.pause, icon(fragment.stationPlayButton));
        assertEquals(PLAYING, fragment.playingtext.getText().toString());

        // Row 0 is then played; the test expects its stream to fail, so once the loading dialog
        // closes the status reads CANNOT_PLAY.
        row(0).play_image.performClick();
        assertEquals("Cherry FM", fragment.stationTitle.getText().toString());
        waitFor(() -> !fragment.loadingDialog.isShowing());
        assertEquals(CANNOT_PLAY, fragment.playingtext.getText().toString());
    }

    @Test
    public void playWhileOfflineShowsTheShimmerAndTheOfflineMessage() {
        showList();
        // With no active network set after the list is shown, only the play tap sees the device
        // offline.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        row(2).play_image.performClick();
        // No player is created while offline; the shimmer comes back in place of the list and
        // OFFLINE shows both as the title and as a toast.
        assertNull(StationFragment.player);
        assertEquals(View.VISIBLE, fragment.shimmerlayout.getVisibility());
        assertEquals(View.GONE, fragment.recyclerView.getVisibility());
        assertEquals(OFFLINE, fragment.stationTitle.getText().toString());
        assertEquals(OFFLINE, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Builds StationDetailActivity through create, start and resume with the given url, which may
     * be null, and NAME, and returns the controller so a test can later pause, stop and destroy
     * it.
     */
    ActivityController<StationDetailActivity> screen(String url) {
        Intent intent = new Intent(app, StationDetailActivity.class).putExtra("url", url).putExtra("channel_name", NAME);
        return Robolectric.buildActivity(StationDetailActivity.class, intent).setup();
    }

    StationDetailActivity detail(String url) {
        return screen(url).get();
    }

    /**
     * Reads the state through the static mediaSession's controller; throws NullPointerException if
     * no session exists.
     */
    static int sessionState() {
        return StationDetailActivity.mediaSession.getController().getPlaybackState().getState();
    }

    @Test
    public void detailPlaysWithSessionAndNotificationPausesAndBackLeavesAndReleasesTheSession() throws Exception {
        serve();
        ActivityController<StationDetailActivity> screen = screen(STREAM);
        StationDetailActivity activity = screen.get();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        waitFor(() -> activity.player.r() == 3);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, sessionState());
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(NAME, shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(PLAYING, shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The first action's title follows the state: Pause while playing, Play after the pause
        // below.
        assertEquals(2, shown.get(0).actions.length);
        assertEquals("Pause", shown.get(0).actions[0].title.toString());

        activity.play_button.performClick();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, sessionState());
        assertEquals("Play", shadowOf(nm).getAllNotifications().get(0).actions[0].title.toString());
        assertEquals(R.drawable.play, icon(activity.play_button));
        assertEquals(PAUSED, activity.commenttext.getText().toString());

        MediaSessionCompat session = StationDetailActivity.mediaSession;
        // A second detail screen with no url is built and fully destroyed; the static mediaSession
        // must stay the same active session afterwards.
        screen(null).pause().stop().destroy();
        assertTrue(session == StationDetailActivity.mediaSession && session.isActive());

        // Back finishes the activity, drops its player and cancels the notification at once; the
        // session is released only when this screen is destroyed, which leaves the static field
        // null.
        activity.backlayout.performClick();
        assertTrue(activity.isFinishing());
        assertNull(activity.player);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        screen.pause().stop().destroy();
        assertNull(StationDetailActivity.mediaSession);
        assertFalse(session.isActive());
    }

    @Test
    public void volumeSheetStartsAtAndSetsTheMusicVolumeInTheStoredFont() {
        storeZaw();
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The music volume is set to 5 before the screen opens, so the seek bar's starting
        // progress shows it is read from AudioManager.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        StationDetailActivity activity = detail(null);
        // Mute opens VolumeDialogFragment under the tag bottomshet; the idle lets the fragment
        // transaction run before the lookup.
        activity.mute.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VolumeDialogFragment sheet = (VolumeDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("bottomshet");
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), sheet.volumeSeekBar.getMax());
        assertEquals(5, sheet.volumeSeekBar.getProgress());
        // Moving the seek bar writes straight to the music stream volume.
        sheet.volumeSeekBar.setProgress(3);
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("\u1021\u101e\u1036\u1030\u1038\u103b\u1015\u1033\u1019\u100a\u1039", sheet.closeButton.getText().toString());
    }

    @Test
    public void timerStoresTheChoiceAndPreselectsItNextTime() {
        StationDetailActivity activity = detail(null);
        activity.time.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // With nothing stored the dialog preselects item 0; clicking item 1 closes it and stores
        // "30" under "mytimer" as a string.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        shadowOf(dialog).clickOnItem(1);
        assertFalse(dialog.isShowing());
        assertEquals("30", app.getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE).getString("mytimer", null));

        // Opening the dialog again preselects item 1, read back from the stored value.
        activity.time.performClick();
        assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
    }
}
