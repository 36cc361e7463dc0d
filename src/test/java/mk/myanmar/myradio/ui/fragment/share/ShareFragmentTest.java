/*
 * Adds ShareFragment to a plain Activity and checks two things: that its labels and chooser title
 * follow the stored font, and that both buttons send the Play Store link. show() writes the font
 * only when one is given, clears AppPrefs.instance and attaches the fragment synchronously, so the
 * asserts can read its views at once. With no font written, the fragment uses the uni texts, as
 * the first case shows.
 */
package mk.myanmar.myradio.ui.fragment.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.AppPrefs;
import d.d.InitProvider;
import mk.myanmar.myradio.R;

@RunWith(RobolectricTestRunner.class)
public class ShareFragmentTest {

    private static final String LINK = "https://play.google.com/store/apps/details?id=mk.myanmar.myradio";
    private static final String ZAW_SHARE = "\u1019\u103d\u103a\u1031\u101d\u1019\u100a\u1039";
    private static final String UNI_SHARE = "\u1019\u103b\u103e\u101d\u1031\u1019\u100a\u103a";

    private Activity activity;

    @Before
    public void setUp() {
        AppPrefs.instance = null;
        // Robolectric starts no manifest providers: start the SDK context's one as the app does
        Robolectric.setupContentProvider(InitProvider.class);
    }

    private ShareFragment show(String font) {
        if (font != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE)
                    .edit().putString("mmfont", font).commit();
        }
        // Cleared here as well as in setUp, because the loop calls show() twice in one test and
        // the second call must read the newly written font.
        AppPrefs.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareFragment fragment = new ShareFragment();
        // commitNow attaches the fragment before show() returns, so its views exist for the
        // asserts.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void labelsAndChooserFollowTheStoredFont() {
        // Each case is {font to store, share label, start of the body text, title resource name}.
        // The null case must come first: the preference persists through the test, so once "zaw"
        // is stored no later case would see the default.
        String[][] cases = {{null, UNI_SHARE, "\u1019\u103c\u1014\u103a", "sharewith"},
                {"zaw", ZAW_SHARE, "\u103b\u1019\u1014\u1039", "zawsharewith"}};
        for (String[] c : cases) {
            ShareFragment fragment = show(c[0]);
            assertEquals(c[1], fragment.button2.getText().toString());
            // Only the end of button1's text is checked, which must be the share label.
            assertTrue(fragment.button1.getText().toString().endsWith(c[1]));
            assertTrue(fragment.textView.getText().toString().startsWith(c[2]));

            fragment.button2.performClick();
            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The name in c[3] selects R.string.zawsharewith or R.string.sharewith as the expected
            // chooser title.
            int title = c[3].equals("zawsharewith") ? R.string.zawsharewith : R.string.sharewith;
            assertEquals(activity.getString(title), chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps an ACTION_SEND intent whose subject is the app name and whose text
            // is the store link.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertEquals(LINK, share.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void facebookButtonStartsAnActivityCarryingTheStoreLink() {
        ShareFragment fragment = show(null);
        // Unlike button2, button1 starts the send intent directly rather than wrapping it in a
        // chooser.
        fragment.button1.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, started.getAction());
        assertEquals(LINK, started.getStringExtra(Intent.EXTRA_TEXT));
    }
}
