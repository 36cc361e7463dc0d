/*
 * Tests two helpers under Robolectric: the font read through AppPrefs and the connectivity check
 * in NetworkUtil. The font test writes straight into the "MyRadioPref" preferences under "mmfont".
 * The network test swaps the active network on the shadow ConnectivityManager.
 */
package app.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class PrefsAndNetworkTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing the shared instance keeps a font stored by one test from reaching the next.
        AppPrefs.instance = null;
    }

    @Test
    public void fontIsUniUntilAnotherIsStoredInMyRadioPref() {
        assertEquals("uni", AppPrefs.getInstance(context).getFont());
        // commit writes synchronously, so the very next read already sees "zaw".
        context.getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE).edit().putString("mmfont", "zaw").commit();
        assertEquals("zaw", AppPrefs.getInstance(context).getFont());
    }

    @Test
    public void connectedFollowsTheActiveNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric starts with a connected active network, so the first check is true.
        assertTrue(NetworkUtil.isConnected(context));
        // A network that exists but is disconnected must read as false, and so must having no
        // active network at all.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtil.isConnected(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtil.isConnected(context));
    }
}
