/*
 * Launches PodcastDetail with an "rss" extra and checks its WebView, loading dialog and back
 * control. start() writes the font before building the activity, and setUp clears
 * AppPrefs.instance, so each test's font is the one read. The first test calls the WebViewClient
 * callbacks by hand, because ShadowWebView only records loads. The second test fills the shadow's
 * history to drive back handling.
 */
package mk.myanmar.myradio.ui.fragment.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.prefs.AppPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PodcastDetailTest {

    private static final String URL = "https://podcasts.example.com/feed";
    private static final String ZAW_LOADING = "\u1001\u100f \u1031\u1005\u102c\u1004\u1039\u1037\u1039\u1006\u102d\u102f\u1004\u1039\u1038\u1031\u1015\u1038\u1015\u102b...";

    @Before
    public void setUp() {
        AppPrefs.instance = null;
    }

    private PodcastDetail start(String font) {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE).edit().putString("mmfont", font).commit();
        // The first test checks that the address in the "rss" extra is exactly the URL the WebView
        // loads.
        Intent intent = new Intent(context, PodcastDetail.class).putExtra("rss", URL);
        return Robolectric.buildActivity(PodcastDetail.class, intent).setup().get();
    }

    @Test
    public void loadsThePageUnderTheLoadingDialogAndSwapsInTheErrorPage() {
        PodcastDetail detail = start("zaw");
        ShadowWebView web = shadowOf(detail.webView);
        assertEquals(URL, web.getLastLoadedUrl());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog text is read from android.R.id.message, the standard message view of platform
        // dialogs.
        assertEquals(ZAW_LOADING, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        WebViewClient client = web.getWebViewClient();
        // The callbacks run in the order finished, started, error. Finishing hides the dialog,
        // starting shows it again, and an error loads the bundled error page and hides it.
        client.onPageFinished(detail.webView, URL);
        assertFalse(dialog.isShowing());
        client.onPageStarted(detail.webView, URL, null);
        assertTrue(dialog.isShowing());
        client.onReceivedError(detail.webView, WebViewClient.ERROR_HOST_LOOKUP, "no host", URL);
        assertEquals("file:///android_asset/error.html", web.getLastLoadedUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backGoesThroughTheWebHistoryBeforeClosing() {
        PodcastDetail detail = start("uni");
        ShadowWebView web = shadowOf(detail.webView);
        // Two history entries leave one step back. The first click goes back once and keeps the
        // activity. The second click finds no earlier page, so goBack stays at 1 and the activity
        // finishes.
        web.pushEntryToHistory(URL);
        web.pushEntryToHistory(URL + "/episode-2");
        detail.backLayout.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(detail.isFinishing());
        detail.backLayout.performClick();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(detail.isFinishing());
    }
}
