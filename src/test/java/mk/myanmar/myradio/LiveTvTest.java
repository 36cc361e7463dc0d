/*
 * Drives the live TV screen and its detail view under Robolectric against seeded database content.
 * The tests check the shimmer followed by a grid of six channel cards, and the banner's choice
 * between the store listing and an ad's video. They also check the offline dialog and its retry,
 * and playback in LiveTVDetailView from a local HTTP server.
 */
package mk.myanmar.myradio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.channel.BannerItem;
import app.prefs.AppPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.sun.net.httpserver.HttpServer;

import d.f.b.a.t0;
import d.f.c.m.v.l;
import d.f.c.m.v.o;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LiveTvTest {
    Application app;
    ActivityController<LiveTv> screen;
    LiveTv tv;

    @Before
    public void setUp() {
        // The cached static instances are cleared so each test starts without state left by the
        // previous one.
        AppPrefs.instance = null;
        d.f.c.m.i.instance = null;
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(d.d.InitProvider.class);
    }

    void start() {
        // setup runs the activity through create, start, resume and visible; idling the main
        // looper then runs the work it posted.
        screen = Robolectric.buildActivity(LiveTv.class).setup();
        tv = screen.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    Intent tapBanner() {
        tv.mybanner.performClick();
        // Returns the intent started by the banner tap, or null if the tap started none.
        return shadowOf(tv).getNextStartedActivity();
    }

    @Test
    public void showsSixChannelsThreeToARowAfterTheShimmerAndACardOpensItsChannel() {
        // Built without idling, so the shimmer state can be checked before any load completes.
        tv = Robolectric.buildActivity(LiveTv.class).create().start().resume().get();
        assertEquals(View.VISIBLE, tv.shimmerlayout.getVisibility());
        assertEquals(View.GONE, tv.rv_cards.getVisibility());
        assertNull(tv.cardAdapter);
        // Advancing the main looper by 1500 ms is what replaces the shimmer with the grid.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, tv.shimmerlayout.getVisibility());
        assertEquals(View.VISIBLE, tv.rv_cards.getVisibility());
        assertEquals(6, tv.cardAdapter.getItemCount());
        assertEquals(3, ((GridLayoutManager) tv.rv_cards.getLayoutManager()).getSpanCount());
        // Measuring and laying out at 1080 by 1920 creates child views, so rows can be compared by
        // position.
        tv.rv_cards.measure(0, 0);
        tv.rv_cards.layout(0, 0, 1080, 1920);
        View first = tv.rv_cards.getChildAt(0);
        // With three spans, cards 0 and 2 share the first row and card 3 starts the next one.
        assertEquals(first.getTop(), tv.rv_cards.getChildAt(2).getTop());
        assertTrue(tv.rv_cards.getChildAt(2).getLeft() > first.getLeft());
        assertTrue(tv.rv_cards.getChildAt(3).getTop() > first.getTop());

        // Card 4 is clicked through its view holder, so the intent must carry that item's two
        // addresses.
        tv.rv_cards.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent open = shadowOf(tv).getNextStartedActivity();
        BannerItem channel = (BannerItem) tv.items.get(4);
        assertEquals(new ComponentName(tv, LiveTVDetailView.class), open.getComponent());
        assertEquals(channel.getImageurl(), open.getStringExtra("url"));
        assertEquals(channel.getVideourl(), open.getStringExtra("video"));

        tv.backlayout.performClick();
        assertTrue(tv.isFinishing());
    }

    @Test
    public void bannerTapOpensTheStoreUntilAnAdWithAVideoArrivesThenTheLastAdsVideo() {
        // The seeded "ADS" content is kept aside, and the node is then emptied before the screen
        // starts.
        o db = d.f.c.m.i.b().repo;
        Object seeded = ((Map<?, ?>) db.root).get("ADS");
        db.write(new l("ADS"), null);
        start();
        // With no ads at all, a banner tap opens the store listing.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=example.sample.app"), tapBanner().getData());

        // An ad with an image but no video address leaves the banner's target unchanged.
        db.write(new l("ADS/banner0"), Map.of("image_url", "https://media.example.org/b0.png"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=example.sample.app"), tapBanner().getData());

        db.write(new l("ADS"), seeded);
        shadowOf(Looper.getMainLooper()).idle();
        // Restoring the seeded ads makes the banner open their video with ACTION_VIEW.
        Intent seen = tapBanner();
        assertEquals(Intent.ACTION_VIEW, seen.getAction());
        assertEquals(Uri.parse("https://media.example.org/live/tv.m3u8"), seen.getData());

        // A later ad with a video replaces the earlier one, so the last ad's video wins and the
        // banner stays visible.
        db.write(new l("ADS/banner2"), Map.of("image_url", "https://media.example.org/b2.png", "video_url", "https://media.example.org/live/b2.m3u8"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("https://media.example.org/live/b2.m3u8"), tapBanner().getData());
        assertEquals(View.VISIBLE, tv.mybanner.getVisibility());

        // After destroy, a new ad no longer reaches the screen, so the banner keeps the earlier
        // video.
        screen.pause().stop().destroy();
        db.write(new l("ADS/banner3"), Map.of("image_url", "https://media.example.org/b3.png", "video_url", "https://media.example.org/live/b3.m3u8"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://media.example.org/live/b2.m3u8", tv.banner.getVideourl());
    }

    @Test
    public void offlineShowsTheDialogWhoseRetryFillsTheGridOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // Removing the active network makes NetworkUtil.isConnected return false for the whole
        // start.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        // While offline, no adapter is made and a dialog is shown instead.
        assertNull(tv.cardAdapter);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Retrying while still offline dismisses that dialog and shows a fresh one.
        dialog.findViewById(R.id.button_retry).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(!dialog.isShowing() && again != dialog && again.isShowing());

        shadowOf(cm).setActiveNetworkInfo(online);
        dialog = again;
        // Once online, retry dismisses the dialog, fills six cards and opens no further dialog.
        dialog.findViewById(R.id.button_retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(6, tv.cardAdapter.getItemCount());
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void detailViewPlaysTheVideoWithTheImageAsArtworkAndBackReleasesIt() throws Exception {
        // "stream.host" must be a host:port pair. The local server listens there, answers any path
        // with status 200 and 64 zero bytes, and records the request.
        String[] hostPort = System.getProperty("stream.host").split(":");
        HttpServer server = HttpServer.create(new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1])), 0);
        final String[] asked = new String[1];
        server.createContext("/", exchange -> {
            asked[0] = exchange.getRequestURI().toString();
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[64]);
            }
        });
        server.start();
        try {
            Intent intent = new Intent(app, LiveTVDetailView.class)
                    .putExtra("url", "https://tv.example.org/images/news.png")
                    .putExtra("video", "https://tv.example.org/live/news.m3u8?q=1");
            // setup runs the detail view through resume, by which point it must already have
            // prepared and attached the player.
            LiveTVDetailView detail = Robolectric.buildActivity(LiveTVDetailView.class, intent).setup().get();
            t0 player = detail.player.mediaPlayer;
            // Only the video address becomes a source; the image address is never played.
            assertArrayEquals(new String[]{"https://tv.example.org/live/news.m3u8?q=1"}, detail.player.sources);
            assertTrue(detail.exoPlayerView.getPlayer() == player);
            assertTrue(player.g());
            assertTrue(detail.exoPlayerView.getKeepScreenOn());
            // Polls up to 250 times at 20 ms each, about 5 seconds in all, until r() reports 3.
            for (int k = 0; k < 250 && player.r() != 3; k++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(3, player.r());
            // The server must have been asked for the video's path together with its query.
            assertEquals("/live/news.m3u8?q=1", asked[0]);

            ImageView artwork = detail.exoPlayerView.getArtworkView();
            ImageView expected = new ImageView(app);
            Glide.with(app).load("https://tv.example.org/images/news.png")
                    .apply(new RequestOptions().placeholder(R.drawable.logo).error(R.drawable.logo)).into(expected);
            // The artwork must carry a Glide request equivalent to the one NetworkUtil.loadImage
            // makes, including the logo placeholder and error image.
            assertTrue(new DrawableImageViewTarget(artwork).getRequest().isEquivalentTo(new DrawableImageViewTarget(expected).getRequest()));

            // Back must release the player, clear it from the view, drop the screen-on flag and
            // finish the activity.
            detail.onBackPressed();
            assertEquals(1, player.r());
            assertNull(detail.player.mediaPlayer);
            assertNull(detail.exoPlayerView.getPlayer());
            assertFalse(detail.exoPlayerView.getKeepScreenOn());
            assertTrue(detail.isFinishing());
        } finally {
            server.stop(0);
        }
    }
}
