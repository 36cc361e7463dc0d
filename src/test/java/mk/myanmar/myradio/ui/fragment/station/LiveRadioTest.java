/*
 * Exercises LiveRadio with the seeded LiveRadio node and a local HTTP server at the stream.host
 * address, which records every request path in served. start() stores the font, builds the
 * activity, idles and lays out the list so row() finds holders. play() taps a row and waits until
 * r() reports 3. setUp and tearDown open and close the server around each test, so every test gets
 * a free port and an empty served list.
 */
package mk.myanmar.myradio.ui.fragment.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import app.prefs.AppPrefs;

import mk.myanmar.myradio.ui.fragment.podcast.PodcastListTest;

import com.sun.net.httpserver.HttpServer;

import d.f.b.a.w;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LiveRadioTest {
    static final String PLAYING_UNI = "\u101a\u1001\u102f \u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1014\u102c\u1038\u1011\u1031\u102c\u1004\u103a\u1014\u1031\u101e\u100a\u103a";
    static final String PAUSED_UNI = "\u1001\u100f \u101b\u1015\u103a\u1011\u102c\u1038\u101e\u100a\u103a";

    HttpServer server;
    /**
     * A thread-safe list is needed because the server's handler adds paths on its own threads
     * while the test reads them.
     */
    final List<String> served = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        AppPrefs.instance = null;
        d.f.c.m.i.instance = null;
        Robolectric.setupContentProvider(d.d.InitProvider.class);
        String[] host = System.getProperty("stream.host").split(":");
        server = HttpServer.create(new InetSocketAddress(host[0], Integer.parseInt(host[1])), 0);
        server.createContext("/", exchange -> {
            served.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[] {1, 2, 3, 4});
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) closes at once without waiting for open exchanges, freeing the fixed port for
        // the next test.
        server.stop(0);
    }

    LiveRadio start(String font) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE)
                .edit().putString("mmfont", font).commit();
        LiveRadio live = Robolectric.buildActivity(LiveRadio.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        live.recyclerView.measure(0, 0);
        // A height of 2000 pixels leaves room for both seeded rows to be bound.
        live.recyclerView.layout(0, 0, 1080, 2000);
        return live;
    }

    RadioItemAdapter.ViewHolder row(LiveRadio live, int position) {
        return (RadioItemAdapter.ViewHolder) live.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps the row's play icon and waits (bounded) until the stream is ready. */
    w play(LiveRadio live, int position) throws Exception {
        row(live, position).play_image.performClick();
        // Bounded to 200 rounds of 20 ms, about 4 s. Callers assert that r() is 3, so a timeout
        // shows as a failed assert rather than a hang.
        for (int k = 0; k < 200 && live.player.r() != 3; k++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live.player;
    }

    @Test
    public void listsTheSeededLiveStationsInTheStoredFontAndRefreshesWithOneListener() {
        ActivityController<LiveRadio> screen = Robolectric.buildActivity(LiveRadio.class).setup();
        // setup() already loaded the stations once. Loading again must still leave a single
        // listener on LiveRadio, and destroying the screen removes it.
        screen.get().loadStations();
        assertEquals(1, PodcastListTest.listening("LiveRadio"));
        screen.pause().stop().destroy();
        assertEquals(0, PodcastListTest.listening("LiveRadio"));

        // A second, separate activity is built for the list checks, after the first has been
        // destroyed.
        LiveRadio live = start("zaw");
        assertEquals(View.GONE, live.shimmerlayout.getVisibility());
        assertEquals(View.VISIBLE, live.recyclerView.getVisibility());
        assertEquals(2, live.adapter.getItemCount());
        assertEquals("City Music", row(live, 0).channel_name.getText().toString());
        assertEquals("\u1002\u102e\u1010 \u1031\u101b\u1012\u102e\u101a\u102d\u102f", row(live, 0).channelmm_name.getText().toString());
        assertEquals("News Radio", row(live, 1).channel_name.getText().toString());
        assertEquals("\u101e\u1010\u1004\u1039\u1038 \u1031\u101b\u1012\u102e\u101a\u102d\u102f", row(live, 1).channelmm_name.getText().toString());
        // Until a station is tapped, the play button stays hidden.
        assertEquals(View.GONE, live.stationPlayButton.getVisibility());
    }

    @Test
    public void aTappedStationPlaysToReadyAndTheButtonPausesAndResumesIt() throws Exception {
        LiveRadio live = start("uni");
        w player = play(live, 1);
        assertEquals(3, player.r());
        assertTrue(player.g());
        // The first request the server saw is row 1's stream path, showing that the player fetched
        // the tapped station.
        assertEquals("/stream/news.mp3", served.get(0));
        assertEquals(player, live.exoPlayerView.getPlayer());
        assertEquals("News Radio", live.stationTitle.getText().toString());
        // The image request Glide keeps in the view's tag holds the loaded address in a private
        // model field. It is read by reflection to check the station's image URL.
        Object request = live.stationImage.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("https://live.example.org/images/news.png", model.get(request));
        assertEquals(View.VISIBLE, live.stationPlayButton.getVisibility());
        assertEquals(PLAYING_UNI, live.playingtext.getText().toString());

        // The button toggles. The first click makes g() false and shows the paused text. The
        // second makes g() true again, with r() still 3 and the playing text back.
        live.stationPlayButton.performClick();
        assertFalse(player.g());
        assertEquals(PAUSED_UNI, live.playingtext.getText().toString());
        live.stationPlayButton.performClick();
        assertTrue(player.g());
        assertEquals(3, player.r());
        assertEquals(PLAYING_UNI, live.playingtext.getText().toString());
    }

    @Test
    public void backAndTheBackBarReleaseThePlayerAndReturnToTheMainScreen() throws Exception {
        // Runs the same checks once through onBackPressed and once through the back bar, each on a
        // new activity.
        for (boolean bar : new boolean[] {false, true}) {
            LiveRadio live = start("uni");
            w player = play(live, 0);
            assertEquals(3, player.r());
            if (bar) {
                live.backlayout.performClick();
            } else {
                live.onBackPressed();
            }
            // Either way, r() drops from 3 to 1 and both the activity and the player view drop the
            // player. MainActivity is then started by class name, and LiveRadio finishes.
            assertEquals(1, player.r());
            assertNull(live.player);
            assertNull(live.exoPlayerView.getPlayer());
            assertEquals("mk.myanmar.myradio.MainActivity",
                    shadowOf(live).getNextStartedActivity().getComponent().getClassName());
            assertTrue(live.isFinishing());
        }
    }
}
