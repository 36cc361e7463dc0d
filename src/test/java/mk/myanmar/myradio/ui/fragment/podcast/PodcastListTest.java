/*
 * Hosts PodcastFragment in a plain Activity with the zaw font and the seeded database. It checks
 * the channel rows, the two tap targets that open PodcastDetail, and that reloading keeps a single
 * database listener. listening(node) is also used by MoreFragmentTest and LiveRadioTest to count
 * listeners on one top-level node.
 */
package mk.myanmar.myradio.ui.fragment.podcast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.podcast.PodcastFragment;
import app.prefs.AppPrefs;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mk.myanmar.myradio.R;

@RunWith(RobolectricTestRunner.class)
public class PodcastListTest {

    @Before
    public void setUp() {
        AppPrefs.instance = null;
        // Clearing the static instance keeps queries left by an earlier test out of the listener
        // counts below.
        d.f.c.m.i.instance = null;
        Robolectric.setupContentProvider(d.d.InitProvider.class);
    }

    @Test
    public void listsTheSeededChannelsInTheStoredFontAndOpensTheTappedOne() {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE)
                .edit().putString("mmfont", "zaw").commit();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PodcastFragment fragment = new PodcastFragment();
        activity.getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        fragment.recyclerView.measure(0, 0);
        // A height of 4000 pixels binds both rows, so row 1's holder can be found.
        fragment.recyclerView.layout(0, 0, 1080, 4000);

        assertEquals(2, fragment.recyclerView.getAdapter().getItemCount());
        PodcastAdapter.OKViewHolder row = (PodcastAdapter.OKViewHolder) fragment.recyclerView.findViewHolderForAdapterPosition(1);
        // The expected names come from fragment.channels.get(1), so the check follows the
        // fragment's own list order.
        assertEquals(fragment.channels.get(1).getChannel_name(), row.channel_name.getText().toString());
        assertEquals(fragment.channels.get(1).getChannelmm_name(), row.channelmm_name.getText().toString());

        // The play icon and the whole row both open PodcastDetail with row 1's feed address in the
        // "rss" extra, and that address is its getRadio_url().
        row.play_image.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PodcastDetail.class.getName(), started.getComponent().getClassName());
        assertEquals("https://podcasts.example.org/feeds/comedy.xml", started.getStringExtra("rss"));
        row.linearLayout.performClick();
        assertEquals(fragment.channels.get(1).getRadio_url(), shadowOf(activity).getNextStartedActivity().getStringExtra("rss"));

        // Two loads still leave one listener on Podcast, and removing the fragment leaves none.
        fragment.loadChannels();
        fragment.loadChannels();
        assertEquals(1, listening("Podcast"));
        activity.getFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertEquals(0, listening("Podcast"));
    }

    /** The database's listeners on a node. */
    public static long listening(String node) {
        // Counts the repo's queries whose b_4.keys list equals [node] exactly, so listeners on
        // deeper paths under node are not counted.
        return d.f.c.m.i.b().repo.queries.stream().filter(q -> q.b_4.keys.equals(List.of(node))).count();
    }
}
