/*
 * Drives MainActivity and SplashScreen under Robolectric, using the seeded database, a local HTTP
 * server for streams and the stored "mmfont" preference. Each test starts from setUp, which clears
 * static state that would otherwise carry over between tests in the same JVM. Activities are built
 * through start(), and the visible fragment is read through shown(). Both of these idle the main
 * looper, so posted work and fragment transactions have run before the asserts. Tests that tap a
 * list row first call layout() so view holders exist. deviceId() and users() let the UserCount
 * tests set the device id before start and read back the rows afterward.
 */
package mk.myanmar.myradio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.podcast.PodcastFragment;
import app.prefs.AppPrefs;
import app.ui.fragment.extra.ExtraFragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.sun.net.httpserver.HttpServer;

import d.f.b.a.w;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mk.myanmar.myradio.ui.fragment.MoreFragment;
import mk.myanmar.myradio.ui.fragment.share.ShareFragment;
import mk.myanmar.myradio.ui.fragment.station.LiveRadio;
import mk.myanmar.myradio.ui.fragment.station.RadioItemAdapter;
import mk.myanmar.myradio.ui.fragment.station.StationFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String ZAW = "\u1019\u1002\u1039\u101c\u102c\u1090\u103d\u102d\u1031\u101e\u102c\u1031\u1014\u1094 \u1031\u101c\u1038\u103b\u1016\u1005\u1039\u1015\u102b\u1031\u1005 ";
    static final String UNI = "\u1019\u1002\u103a\u101c\u102c\u101b\u103e\u102d\u101e\u1031\u102c\u1014\u1031\u1037 \u101c\u1031\u1038\u1016\u103c\u1005\u103a\u1015\u102b\u1005\u1031";

    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The preference holder, the instance field of d.f.c.m.i and userCount are all static, so
        // they are reset before every test. The last test also relies on -1 as the value that
        // shows nothing wrote to userCount.
        AppPrefs.instance = null;
        d.f.c.m.i.instance = null;
        MainActivity.userCount = -1;
        // A player left in the static field by an earlier test has a() called on it and is
        // dropped, so the next play tap starts from an empty field.
        if (StationFragment.player != null) StationFragment.player.a();
        StationFragment.player = null;
        Robolectric.setupContentProvider(d.d.InitProvider.class);
    }

    static void idle() {
        // Runs every task already due on the paused main looper without moving its clock; tasks
        // posted with a delay stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void font(String font) {
        // commit() writes synchronously, unlike apply(), so the activity built right after reads
        // the new font.
        app.getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE).edit().putString("mmfont", font).commit();
    }

    MainActivity start() {
        // setup() takes the activity through create, start, resume and visible; the idle then runs
        // work those callbacks posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static Fragment shown(MainActivity main) {
        // Idling first lets a pending fragment transaction commit, so findFragmentById does not
        // return the fragment that is being replaced.
        idle();
        return main.getFragmentManager().findFragmentById(R.id.container);
    }

    static void layout(RecyclerView list) {
        // A spec of 0 is MeasureSpec UNSPECIFIED with size 0, so the list measures to the height
        // its rows need. Laying it out 1080 wide at that height binds the rows, and
        // findViewHolderForAdapterPosition then returns a holder instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    @Test
    public void splashGreetsPerFontThenOpensMainAfter4s() throws Exception {
        // Time is taken from the real clock because the loop below waits with Thread.sleep and
        // never advances the looper's clock.
        long t0 = System.nanoTime();
        List<SplashScreen> splashes = new ArrayList<>();
        for (String f : new String[] {"zaw", "uni"}) {
            // Cleared each round so the font written for this splash is not masked by the
            // preference holder built for the previous one.
            AppPrefs.instance = null;
            font(f);
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            // ZAW carries a trailing space that UNI lacks, and the comparison is exact.
            assertEquals(f.equals("zaw") ? ZAW : UNI, splash.splashText.getText().toString());
            splashes.add(splash);
        }
        // Right after setup, neither splash has started MainActivity yet.
        assertNull(shadowOf(app).getNextStartedActivity());
        List<Intent> started = new ArrayList<>();
        // Polls every 50 ms until both splashes have started an activity or 6 s have passed since
        // t0, so a splash that never hands off fails the size check instead of hanging.
        while (started.size() < 2 && System.nanoTime() - t0 < TimeUnit.SECONDS.toNanos(6)) {
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) started.add(next);
        }
        // The 3900 ms floor leaves 100 ms of slack under the 4 s in the test's name for timer
        // granularity.
        assertTrue(System.nanoTime() - t0 >= TimeUnit.MILLISECONDS.toNanos(3900));
        assertEquals(2, started.size());
        for (int k = 0; k < 2; k++) {
            assertEquals(MainActivity.class.getName(), started.get(k).getComponent().getClassName());
            // Intent k is paired with splash k, so this relies on the splashes firing in the order
            // they were built.
            assertTrue(splashes.get(k).isFinishing());
        }
    }

    @Test
    public void drawerRowsShowTheirScreensAndStopThePlayer() throws Exception {
        // stream.host must be "host:port"; the two parts become the bind address and port, and the
        // streams the app plays are expected there.
        String[] host = System.getProperty("stream.host").split(":");
        HttpServer server = HttpServer.create(new InetSocketAddress(host[0], Integer.parseInt(host[1])), 0);
        // Every path gets status 200 and a four-byte body, which the wait loop below needs for the
        // tapped player to reach r() == 3.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write(new byte[] {1, 2, 3, 4});
            exchange.close();
        });
        server.start();
        // Indexed by drawer row, this gives the fragment class each row should show. Rows 1 and 6
        // are null; their outcome is checked through the started intent and isFinishing instead.
        Class<?>[] screens = {StationFragment.class, null, PodcastFragment.class, ShareFragment.class,
                ExtraFragment.class, MoreFragment.class, null};
        try {
            for (int row = 0; row < 7; row++) {
                // Each row gets a new activity, so one row's navigation or finish cannot affect
                // the next.
                MainActivity main = start();
                StationFragment stations = (StationFragment) shown(main);
                // Advances the looper clock by 1500 ms, so work the station screen posted with a
                // delay up to that long runs before the list is laid out.
                ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
                layout(stations.recyclerView);
                ((RadioItemAdapter.ViewHolder) stations.recyclerView.findViewHolderForAdapterPosition(0)).play_image.performClick();
                w player = StationFragment.player;
                // Waits at most 200 rounds of 20 ms, about 4 s of real time. It idles between
                // sleeps so results posted to the main thread arrive, and the assert after it
                // reports a timeout.
                for (int k = 0; k < 200 && player.r() != 3; k++) {
                    Thread.sleep(20);
                    idle();
                }
                assertEquals(3, player.r());

                d.h.a.f_2 drawer = (d.h.a.f_2) main.drawer;
                Toolbar toolbar = main.findViewById(R.id.toolbar);
                // Clicks every ImageButton child of the toolbar instead of looking one up by id;
                // the next assert checks that the drawer opened.
                for (int k = 0; k < toolbar.getChildCount(); k++) {
                    if (toolbar.getChildAt(k) instanceof ImageButton) toolbar.getChildAt(k).performClick();
                }
                assertTrue(drawer.isMenuOpened());
                RecyclerView menu = main.findViewById(R.id.list);
                layout(menu);
                menu.findViewHolderForAdapterPosition(row).itemView.performClick();
                Fragment now = shown(main);

                assertTrue(drawer.isMenuClosed());
                // Rows 0 to 4 end playback: the static player is cleared and the old player's r()
                // drops from 3 to 1. Rows 5 and 6 leave the same player in place, still at 3.
                if (row < 5) {
                    assertNull(StationFragment.player);
                    assertEquals(1, player.r());
                } else {
                    assertSame(player, StationFragment.player);
                    assertEquals(3, player.r());
                }
                // Row 1 hands off to LiveRadio and finishes. Row 6 finishes without starting
                // anything. Every other row keeps the activity open.
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(row == 1 || row == 6, main.isFinishing());
                if (row == 1) assertEquals(LiveRadio.class.getName(), next.getComponent().getClassName());
                if (row == 6) assertNull(next);
                if (screens[row] != null) {
                    assertEquals(screens[row], now.getClass());
                    // Choosing the stations row again shows a new StationFragment instance rather
                    // than keeping the current one.
                    if (row == 0) assertNotSame(stations, now);
                }
            }
        } finally {
            // Stopping in finally frees the fixed port even when an assert fails, so later tests
            // can bind it.
            server.stop(0);
        }
    }

    @Test
    public void fontMenuStoresFontAndRebuildsStations() {
        // One activity serves both rounds, so the uni round switches fonts on a screen that was
        // already rebuilt once for zaw.
        MainActivity main = start();
        for (String f : new String[] {"zaw", "uni"}) {
            Fragment before = shown(main);
            RoboMenu menu = new RoboMenu(main);
            main.onCreateOptionsMenu(menu);
            int id = f.equals("zaw") ? R.id.zaw : R.id.uni;
            // onOptionsItemSelected must report the item as handled, and the font must be readable
            // through AppPrefs right after.
            assertTrue(main.onOptionsItemSelected(menu.findItem(id)));
            assertEquals(f, AppPrefs.getInstance(main).getFont());
            StationFragment after = (StationFragment) shown(main);
            assertNotSame(before, after);
            // As in the drawer test, 1500 ms of looper time lets the rebuilt fragment fill its
            // title.
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            // By precedence this is ZAW or (UNI + " "), so both expected titles end in one space:
            // ZAW already has one, and UNI gets one appended.
            assertEquals(f.equals("zaw") ? ZAW : UNI + " ", after.stationTitle.getText().toString());

            // A new menu is created and prepared, as happens before a menu is shown, to check that
            // only the stored font's item ends up checked.
            RoboMenu fresh = new RoboMenu(main);
            main.onCreateOptionsMenu(fresh);
            main.onPrepareOptionsMenu(fresh);
            assertTrue(fresh.findItem(id).isChecked());
            assertFalse(fresh.findItem(f.equals("zaw") ? R.id.uni : R.id.zaw).isChecked());
        }
    }

    /** The UserCount rows. */
    static List<DataSnapshot> users() {
        // The list holds only what onDataChange delivered during the idle below; it is empty if no
        // delivery came by then.
        final List<DataSnapshot> rows = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference("UserCount").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot row : snapshot.getChildren()) rows.add(row);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return rows;
    }

    void deviceId(String id) {
        // Sets ANDROID_ID in Robolectric's secure settings before start(), so the activity built
        // next sees this id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, id);
    }

    @Test
    public void newDeviceRecordedOnceKnownOneNot() {
        deviceId("a1b2c3d4e5f60789");
        // Starting twice with the same id must still leave only one row for it.
        start();
        start();
        List<DataSnapshot> rows = users();
        // Three rows remain, exactly one of them carrying this device's id; that row has id "2"
        // and a date text containing " at ".
        assertEquals(3, rows.size());
        int mine = 0;
        for (DataSnapshot row : rows) {
            if ("a1b2c3d4e5f60789".equals(row.child("unique").getValue(String.class))) {
                mine++;
                assertEquals("2", row.child("id").getValue(String.class));
                assertTrue(row.child("date").getValue(String.class).contains(" at "));
            }
        }
        assertEquals(1, mine);

        // Clearing the instance and userCount makes the next start behave like a fresh launch
        // against a fresh database instance.
        d.f.c.m.i.instance = null;
        MainActivity.userCount = -1;
        deviceId("3f2a9c0d7e1b4a56");
        // This id is expected to be among the rows already present, so no row is added and users()
        // returns two, one fewer than the three above.
        start();
        assertEquals(2, users().size());
    }

    @Test
    public void eachUserCountChangeAsksOnceAndTheScreenStopsListeningWhenDestroyed() {
        deviceId("a1b2c3d4e5f60789");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // The repo is written directly rather than through MainActivity, so each write is a
        // UserCount change the activity did not cause.
        d.f.c.m.v.o db = d.f.c.m.i.b().repo;
        // Three separate writes, with an idle after each, give three separate changes, each
        // delivered before the next is made.
        for (int k = 0; k < 3; k++) {
            db.write(new d.f.c.m.v.l("UserCount/other" + k), Map.of("unique", "other" + k));
            idle();
        }
        // Writing null deletes every row whose unique is this device's id, whatever key it sits
        // under. The deletion is itself one more change.
        for (Map.Entry<?, ?> row : ((Map<?, ?>) ((Map<?, ?>) db.root).get("UserCount")).entrySet()) {
            if ("a1b2c3d4e5f60789".equals(((Map<?, ?>) row.getValue()).get("unique"))) {
                db.write(new d.f.c.m.v.l("UserCount/" + row.getKey()), null);
            }
        }
        idle();
        int mine = 0;
        for (DataSnapshot row : users()) {
            if ("a1b2c3d4e5f60789".equals(row.child("unique").getValue(String.class))) mine++;
        }
        // After all those changes, exactly one row for the device exists, so the activity does not
        // add a row for every change it sees.
        assertEquals(1, mine);

        // After destroy, userCount is set back to -1 and another UserCount write is made.
        // userCount must stay -1, which fails if the destroyed screen's listener still writes to
        // it.
        screen.pause().stop().destroy();
        MainActivity.userCount = -1;
        db.write(new d.f.c.m.v.l("UserCount/other9"), Map.of("unique", "other9"));
        idle();
        assertEquals(-1, MainActivity.userCount);
    }

    @Test
    public void crashReportLogAndNonFatal() {
        start();
        boolean line = false, nonFatal = false;
        // Both a message ending "/ onCreate" and a throwable with exactly this message must appear
        // under the CrashReport tag, in any items and any order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CrashReport")) {
            line |= item.msg.endsWith("/ onCreate");
            nonFatal |= item.throwable != null && "Non-fatal exception: something went wrong!".equals(item.throwable.getMessage());
        }
        assertTrue(line);
        assertTrue(nonFatal);
    }

    @Test
    public void stationTabsOpenLiveRadioAndLiveTv() {
        MainActivity main = start();
        StationFragment stations = (StationFragment) shown(main);
        // Setting the selected item fires the bottom navigation's listener as a tap would.
        stations.bottomNavigation.setSelectedItemId(R.id.tv_menu);
        assertEquals(LiveTv.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // LiveTv opens on top while MainActivity stays. LiveRadio replaces it, so main is
        // finishing afterward.
        assertFalse(main.isFinishing());
        stations.bottomNavigation.setSelectedItemId(R.id.live_menu);
        assertEquals(LiveRadio.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
