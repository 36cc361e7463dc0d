/*
 * Hosts MoreFragment in a plain Activity and checks it against the MoreApp object of the seed file
 * named by the db.seed property. show() sets the permission state first, then commits the
 * fragment, idles and lays the list out, so row(position) finds bound holders. seeded(position)
 * reads the matching seed entry, and the tests compare row texts, buttons and started intents with
 * it. PodcastListTest.listening checks how many database listeners sit on MoreApp.
 */
package mk.myanmar.myradio.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.permission.PermissionUtil;
import app.prefs.AppPrefs;
import app.station.StationAdapter.StationViewHolder;

import mk.myanmar.myradio.ui.fragment.podcast.PodcastListTest;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    static final String OPEN_UNI = "\u1016\u103d\u1004\u103a\u1037\u101b\u1014\u103a";
    static final String DOWNLOAD_UNI = "\u101b\u101a\u1030\u101b\u1014\u103a";

    Application app;
    Activity activity;
    MoreFragment fragment;
    JSONObject apps;

    @Before
    public void setUp() throws Exception {
        AppPrefs.instance = null;
        d.f.c.m.i.instance = null;
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(d.d.InitProvider.class);
        // If db.seed is unset, Paths.get receives null and throws before any test body runs; only
        // the MoreApp object of the file is kept.
        apps = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("db.seed"))), StandardCharsets.UTF_8)).getJSONObject("MoreApp");
    }

    void show(boolean granted) {
        if (granted) {
            // Permissions are set before the activity is built, so the fragment sees the chosen
            // state the first time it checks.
            shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
        } else {
            shadowOf(app).denyPermissions(PermissionUtil.PERMISSIONS);
        }
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        fragment = new MoreFragment();
        // commitNow attaches the fragment synchronously, and the idle then runs what the fragment
        // posted while loading.
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.morerecyclerview.measure(0, 0);
        // A height of 4000 pixels leaves room for all three seeded rows to be bound at once.
        fragment.morerecyclerview.layout(0, 0, 1080, 4000);
    }

    StationViewHolder row(int position) {
        return (StationViewHolder) fragment.morerecyclerview.findViewHolderForAdapterPosition(position);
    }

    JSONObject seeded(int position) throws Exception {
        // Positions are 0-based and seed keys are 1-based: position 0 reads "app1" and position 2
        // reads "app3".
        return apps.getJSONObject("app" + (position + 1));
    }

    @Test
    public void listsTheSeededAppsInTheStoredFont() throws Exception {
        // With "zaw" stored, the name field shows the seed's description. With no font stored, as
        // in the next test, it shows description_uni.
        app.getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE).edit().putString("mmfont", "zaw").commit();
        show(true);
        assertEquals(View.GONE, fragment.shimmerlayout.getVisibility());
        assertEquals(View.VISIBLE, fragment.morerecyclerview.getVisibility());
        assertEquals(3, fragment.adapter.getItemCount());
        for (int k = 0; k < 3; k++) {
            assertEquals(seeded(k).getString("description"), row(k).nameField.getText().toString());
            // Only the end of titleView is checked, which must be the app_name in parentheses.
            assertTrue(row(k).titleView.getText().toString().endsWith("(" + seeded(k).getString("app_name") + ")"));
        }
        assertEquals("\u101b\u101a\u1030\u101b\u1014\u1039", row(0).actionButton.getText().toString());
    }

    @Test
    public void actionOpensAnInstalledAppOrDownloadsItAndDetailsOpenTheStore() throws Exception {
        // Registering a launcher activity for this package makes the package manager report it as
        // installed with a launch intent. This is what turns row 1's button into OPEN_UNI.
        ComponentName main = new ComponentName("org.example.musicradio", "org.example.musicradio.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        show(true);
        ShadowActivity host = shadowOf(activity);

        assertEquals(seeded(0).getString("description_uni"), row(0).nameField.getText().toString());
        // Row 0's app is not installed, so its button reads DOWNLOAD_UNI.
        assertEquals(DOWNLOAD_UNI, row(0).actionButton.getText().toString());
        assertEquals(OPEN_UNI, row(1).actionButton.getText().toString());

        row(1).actionButton.performClick();
        assertEquals(main, host.getNextStartedActivity().getComponent());

        // The download goes through DownloadManager: exactly one request for the seed's
        // download_url, saved to a path ending in "/Daily News.apk", with no activity started.
        row(0).actionButton.performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse(seeded(0).getString("download_url")), shadowOf(request).getUri());
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Daily News.apk"));
        assertNull(host.getNextStartedActivity());

        // detailsButton starts ACTION_VIEW on the seed's play_store_link.
        row(2).detailsButton.performClick();
        Intent store = host.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(seeded(2).getString("play_store_link")), store.getData());
    }

    @Test
    public void refreshReadsAgainWithOneListenerThatStopsWithTheView() {
        show(true);
        SwipeRefreshLayout swipe = fragment.swipeRefreshLayout;
        // The refresh listener is taken from SwipeRefreshLayout's private mListener field by
        // reflection and called twice, the way a pull gesture would call it.
        for (int k = 0; k < 2; k++) {
            swipe.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(swipe.isRefreshing());
        // Two refreshes still leave three items and one listener on MoreApp, so a refresh replaces
        // the list and its listener rather than adding to them.
        assertEquals(3, fragment.adapter.getItemCount());
        assertEquals(1, PodcastListTest.listening("MoreApp"));
        // Removing the fragment must take its listener away.
        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(0, PodcastListTest.listening("MoreApp"));
    }

    @Test
    public void withoutPermissionsItAsksForThemAndListsTheAppsOnceGranted() {
        show(false);
        // Without permissions, the fragment asks with request code 1000 for exactly
        // PermissionUtil.PERMISSIONS. Meanwhile no query or list is built, and the shimmer stays
        // visible.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1000, asked.requestCode);
        String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertArrayEquals(PermissionUtil.PERMISSIONS, names);
        assertNull(fragment.appQuery);
        assertEquals(0, fragment.appList.size());
        assertEquals(View.VISIBLE, fragment.shimmerlayout.getVisibility());

        shadowOf(app).grantPermissions(names);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission reads as granted.
        int[] granted = new int[names.length];
        // The result carries the same names and grants extras the permission request returns, and
        // idling afterward lets the fragment load the three apps.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, granted));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.shimmerlayout.getVisibility());
        assertEquals(3, fragment.adapter.getItemCount());
    }
}
