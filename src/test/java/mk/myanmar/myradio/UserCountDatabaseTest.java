package mk.myanmar.myradio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channel.ChannelRecord;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import d.f.b.b.d.q.h;
import d.f.c.m.a_2;
import d.f.c.m.b_2;
import d.f.c.m.c_2;
import d.f.c.m.e_2;
import d.f.c.m.f_2;
import d.f.c.m.i;
import d.f.c.m.m;
import d.f.c.m.r;
import d.f.c.m.v.l;
import d.f.c.m.v.w0.k;
import d.f.c.m.v.w0.n;
import d.f.c.m.v.x0.j;
import d.f.c.m.x.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The database rules that MainActivity's user count, MoreFragment and LiveTv rest on, called as they call them. */
@RunWith(RobolectricTestRunner.class)
public class UserCountDatabaseTest {

    @Before
    public void setUp() {
        i.instance = null;
    }

    /** MainActivity.recordUniqueUser's query: children whose child equals the value. */
    static m equalTo(f_2 ref, String child, String value) {
        j ordered = ref.c.a();
        ordered.g = new d.f.c.m.x.o(new l(child));
        d.f.c.m.x.n node = new d.f.c.m.x.r(value, g_2.e);
        return new m(ref.a, ref.b_4, ordered.b(node, null).a(node, null), true);
    }

    /** MainActivity.recordUniqueUser's push of a record. */
    static void push(f_2 ref, ChannelRecord record) {
        f_2 child = new f_2(ref.a, ref.b_4.d(d.f.c.m.x.b_2.a(k.a(ref.a.b.a()))));
        Object converted = d.f.c.m.v.w0.p.a_2.c(record);
        ref.a.b(new e_2(child, h.a(converted, h.a(child.b_4, (Object) null)), n.a((f_2.a_2) null)));
    }

    static r into(final List<b_2> snapshots) {
        return new r() {
            @Override
            public void a(b_2 snapshot) {
                snapshots.add(snapshot);
            }

            @Override
            public void a(c_2 error) {
            }
        };
    }

    /** The "id" of every child, read as MoreFragment reads its rows. */
    static List<String> ids(b_2 snapshot) {
        List<String> ids = new ArrayList<>();
        for (b_2 child : new a_2(snapshot, snapshot.a.iterator())) {
            ids.add(d.f.c.m.v.w0.p.a_2.a(child.a("id").a.a.getValue(), String.class));
        }
        return ids;
    }

    static b_2 last(List<b_2> snapshots) {
        return snapshots.get(snapshots.size() - 1);
    }

    @Test
    public void equalToQueryPushAndListenersFollowTheTree() {
        f_2 users = i.b().a("UserCount");
        List<b_2> counts = new ArrayList<>(), mine = new ArrayList<>(), earlier = new ArrayList<>(), apps = new ArrayList<>();
        final List<DataSnapshot> rows = new ArrayList<>();
        users.a(into(counts));
        equalTo(users, "unique", "new-device").a(into(mine));
        equalTo(users, "unique", "b81e0c47d2a9f613").a(into(earlier));
        i.b().a("MoreApp").a(into(apps));
        FirebaseDatabase.getInstance().getReference("UserCount").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                rows.add(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        assertTrue(counts.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, counts.get(0).a.a.m());
        assertFalse(mine.get(0).a());
        assertEquals(Arrays.asList("1"), ids(earlier.get(0)));

        push(users, new ChannelRecord("2", "today", "new-device"));
        push(users, new ChannelRecord("3", "today", "new-device"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, counts.size());
        assertEquals(4, last(counts).a.a.m());
        assertEquals(Arrays.asList("0", "1", "2", "3"), ids(last(counts)));
        assertEquals(Arrays.asList("2", "3"), ids(last(mine)));
        assertEquals(Arrays.asList("1"), ids(last(earlier)));
        assertEquals(1, apps.size());
        List<String> unique = new ArrayList<>();
        for (DataSnapshot row : rows.get(rows.size() - 1).getChildren()) {
            unique.add(row.child("unique").getValue(String.class));
        }
        assertEquals(Arrays.asList("3f2a9c0d7e1b4a56", "b81e0c47d2a9f613", "new-device", "new-device"), unique);
    }
}
