/*
 * Hosts the main screen. onCreate logs a verbose message and a sample non-fatal exception, wraps
 * the content view in a sliding root layout with a left menu, fills a seven-item drawer list and
 * starts listening under the "UserCount" key. Drawer taps arrive in selectItem, which, for most
 * positions, calls c(false) and a() on the shared StationFragment.player and nulls it before
 * swapping fragments or launching LiveRadio. Each "UserCount" value is stored in the static
 * userCount and then triggers recordUniqueUser, which queries for entries whose "unique" child
 * matches this device's ANDROID_ID and may push a new ChannelRecord. The font menu writes to
 * AppPrefs and reloads StationFragment.
 */
package mk.myanmar.myradio;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.ChannelRecord;
import app.drawer.DrawerAdapter;
import app.drawer.DrawerItem;
import app.drawer.SimpleItem;
import app.prefs.AppPrefs;
import app.ui.fragment.extra.ExtraFragment;
import app.podcast.PodcastFragment;

import com.google.android.material.navigation.NavigationView;

import d.c.a.e.y;
import d.c.a.e.z;
import d.f.b.b.d.q.h;
import d.f.c.m.f_2;
import d.f.c.m.i;
import d.f.c.m.m;
import d.f.c.m.r;
import d.f.c.m.v.l;
import d.f.c.m.v.p0;
import d.f.c.m.v.w0.k;
import d.f.c.m.v.w0.o;
import d.f.c.m.x.g_2;
import d.h.a.d_2;
import d.h.a.e_2;

import e.a.a.a.p.b.j;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import mk.myanmar.myradio.ui.fragment.MoreFragment;
import mk.myanmar.myradio.ui.fragment.share.ShareFragment;
import mk.myanmar.myradio.ui.fragment.station.LiveRadio;
import mk.myanmar.myradio.ui.fragment.station.StationFragment;

public class MainActivity extends AppCompatActivity implements DrawerAdapter.OnItemSelectedListener, StationFragment.NavigationListener {

    /**
     * Drawer labels from ld_activityScreenTitles, indexed by menu position; createMenuItem reads
     * titles[position] for positions 0 to 6, so the array needs at least seven entries.
     */
    public String[] titles;
    /**
     * Drawer icons indexed like titles; a slot stays null when the typed array holds resource id 0
     * there.
     */
    public Drawable[] icons;
    /**
     * Root layout built in onCreate; selectItem calls its a() after every pick, whatever the
     * position.
     */
    public d_2 drawer;
    /**
     * Static, so it counts onCreate calls across every MainActivity instance in the process; it
     * starts at -1, so the first creation makes it 0.
     */
    public static int createCount = -1;
    /**
     * Last value delivered by userCountListener; -1 means no value has arrived yet, and
     * recordUniqueUser skips the push while it is still -1.
     */
    public static int userCount = -1;
    /**
     * Set from i.b().a("UserCount") in onCreate; the same object receives userCountListener
     * through a() there and through b() in onDestroy.
     */
    public f_2 userCountRef;
    public r userCountListener;
    /**
     * Written by each recordUniqueUser call; the push listener reads this field rather than a
     * local copy, so a later call can change the value it sees.
     */
    public String androidId;

    /**
     * Builds the screen in a fixed order: views and toolbar first, then the sliding root layout
     * around the existing content, then the drawer list, whose RecyclerView must already be in the
     * view tree, and last the "UserCount" listener.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        MainActivity.createCount += 1;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Runs before the two logging blocks below, both of which read from d.c.a.a_2.p().g.
        e.a.a.a.f_2.a(this, new d.c.a.a_2());
        d.c.a.a_2.j();
        z core = d.c.a.a_2.p().g;
        // Logs only when core.q_2 is false and z.a accepts the message; the entry carries the
        // milliseconds since core.g and the verbose level tag followed by "/ onCreate".
        if (!core.q_2 && z.a("prior to logging messages.")) {
            long elapsed = System.currentTimeMillis() - core.g;
            d.c.a.e.n controller = core.l;
            String message = j.a(Log.VERBOSE) + "/ onCreate";
            controller.c.a(new y(controller, elapsed, message));
        }
        e.a.a.a.f_2.a().a(Log.VERBOSE, "", "onCreate", true);
        // Only passed with the current thread to exceptionCore.l.b under the same guard as the log
        // entry; it is never thrown, so onCreate carries on normally.
        Exception nonFatal = new Exception("Non-fatal exception: something went wrong!");
        d.c.a.a_2.j();
        z exceptionCore = d.c.a.a_2.p().g;
        if (!exceptionCore.q_2 && z.a("prior to logging exceptions.")) {
            exceptionCore.l.b(Thread.currentThread(), nonFatal);
        }
        // The returned instance is discarded here; later code calls getInstance again whenever it
        // needs the preferences.
        AppPrefs.getInstance(this);
        final DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // Wrap the activity content in the sliding root layout with the left menu
        e_2 builder = new e_2(this);
        builder.i = toolbar;
        builder.k = false;
        builder.m = false;
        // Keeping the saved state lets the check further down tell a fresh start (null) from a
        // recreation.
        builder.n = savedInstanceState;
        builder.d_4 = R.layout.menu_left_drawer;
        // Falls back to the window's content frame when no container was set on the builder.
        if (builder.b == null) {
            builder.b = (ViewGroup) builder.a.findViewById(android.R.id.content);
        }
        // Exactly one child, the layout set by setContentView, is moved into the new root; any
        // other child count throws with the library's bad-content message.
        if (builder.b.getChildCount() != 1) {
            String message = builder.a.getString(d.h.a.b_2.srn_ex_bad_content_view);
            throw new IllegalStateException(message);
        }
        ViewGroup contentView = builder.b;
        View oldRoot = contentView.getChildAt(0);
        // The old root is detached first because a view can have only one parent; it is added
        // again inside rootLayout below.
        contentView.removeAllViews();
        d.h.a.f_2 rootLayout = new d.h.a.f_2(builder.a);
        rootLayout.setId(d.h.a.a_2.srn_root_layout);
        d.h.a.h.a_2 rootTransformation;
        // With no custom transformations, the default list holds d_2(0.65F) and b_2 built from
        // builder.a(8); otherwise builder.e is used as given.
        if (builder.e.isEmpty()) {
            d.h.a.h.c_2[] transformations = new d.h.a.h.c_2[2];
            transformations[0] = new d.h.a.h.d_2(0.65F);
            float elevation = builder.a(8);
            transformations[1] = new d.h.a.h.b_2(elevation);
            List<d.h.a.h.c_2> transformationList = Arrays.asList(transformations);
            rootTransformation = new d.h.a.h.a_2(transformationList);
        } else {
            List<d.h.a.h.c_2> transformationList = builder.e;
            rootTransformation = new d.h.a.h.a_2(transformationList);
        }
        rootLayout.setRootTransformation(rootTransformation);
        rootLayout.setMaxDragDistance(builder.h);
        rootLayout.setGravity(builder.j);
        rootLayout.setRootView(oldRoot);
        rootLayout.setContentClickableWhenMenuOpened(builder.m);
        // Every drag and state listener gathered on the builder is copied onto the new root.
        for (d.h.a.g.a_2 dragListener : builder.f) {
            rootLayout.a(dragListener);
        }
        for (d.h.a.g.b_2 stateListener : builder.g) {
            rootLayout.a(stateListener);
        }
        // Inflates the menu layout only when no menu view was set; a d_4 of 0 means neither was
        // given, and that throws. Inflating with rootLayout as parent but without attaching gives
        // the view matching layout params; it is added further down.
        if (builder.c == null) {
            if (builder.d_4 == 0) {
                String message = builder.a.getString(d.h.a.b_2.srn_ex_no_menu_view);
                throw new IllegalStateException(message);
            }
            builder.c = LayoutInflater.from(builder.a).inflate(builder.d_4, rootLayout, false);
        }
        View menuView = builder.c;
        // Wired only when a toolbar was set; ActionBarDrawerToggle is given d.h.a.i.a_2, which
        // receives rootLayout through setAdaptee, in place of a DrawerLayout.
        if (builder.i != null) {
            d.h.a.i.a_2 drawerLayoutAdapter = new d.h.a.i.a_2(builder.a);
            drawerLayoutAdapter.setAdaptee(rootLayout);
            Activity toggleActivity = builder.a;
            Toolbar toggleToolbar = builder.i;
            int openRes = d.h.a.b_2.srn_drawer_open;
            int closeRes = d.h.a.b_2.srn_drawer_close;
            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(toggleActivity, drawerLayoutAdapter, toggleToolbar, openRes, closeRes);
            // The toggle starts fully open or closed to match the drawer's current state.
            toggle.syncState();
            // One object is registered under both listener types through the two a() overloads.
            d.h.a.i.b_2 toggleListener = new d.h.a.i.b_2(toggle, menuView);
            rootLayout.a((d.h.a.g.a_2) toggleListener);
            rootLayout.a((d.h.a.g.b_2) toggleListener);
        }
        Activity hostActivity = builder.a;
        d.h.a.i.c_2 clickToClose = new d.h.a.i.c_2(hostActivity);
        clickToClose.setMenuHost(rootLayout);
        // The menu, the click-to-close view and then the old content are added in this order, and
        // rootLayout finally goes back into the content frame where oldRoot was.
        rootLayout.addView(menuView);
        rootLayout.addView(clickToClose);
        rootLayout.addView(oldRoot);
        contentView.addView(rootLayout);
        // Runs only on a fresh start (no saved state) with k set; k is false here, so the call is
        // skipped.
        if (builder.n == null && builder.k) {
            rootLayout.b(false);
        }
        rootLayout.setMenuLocked(builder.l);
        drawer = rootLayout;

        // Resource ids of 0 leave the icon slot null; the typed array is recycled once it has been
        // read.
        TypedArray ta = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        icons = new Drawable[ta.length()];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id != 0) {
                icons[i] = ContextCompat.getDrawable(this, id);
            }
        }
        ta.recycle();
        titles = getResources().getStringArray(R.array.ld_activityScreenTitles);
        // Only item 0 starts checked, matching setSelected(0) below.
        DrawerItem firstItem = createMenuItem(0);
        firstItem.checked = true;
        // Seven items, positions 0 to 6, which must line up with the position cases in selectItem.
        DrawerItem[] menu = new DrawerItem[]{
                firstItem,
                createMenuItem(1),
                createMenuItem(2),
                createMenuItem(3),
                createMenuItem(4),
                createMenuItem(5),
                createMenuItem(6),
        };
        List<DrawerItem> items = Arrays.asList(menu);
        DrawerAdapter nav = new DrawerAdapter(items);
        // Taps on the list reach selectItem through this listener.
        nav.listener = this;
        RecyclerView rv = findViewById(R.id.list);
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(nav);
        nav.setSelected(0);
        initPlaceholder();

        // On each value, the result of dataSnapshot.a.a.m() is cast to long and narrowed to int
        // before recordUniqueUser runs, so the record it pushes carries this count; a count above
        // Integer.MAX_VALUE would wrap on the int cast.
        userCountListener = new r() {
            @Override
            public void a(d.f.c.m.b_2 dataSnapshot) {
                MainActivity.userCount = (int) (long) dataSnapshot.a.a.m();
                MainActivity.this.recordUniqueUser();
            }

            @Override
            public void a(d.f.c.m.c_2 error) {

            }
        };
        userCountRef = i.b().a("UserCount");
        // Every value delivered here starts another recordUniqueUser query.
        userCountRef.a(userCountListener);
    }


    /**
     * Maps a drawer position to an action: 0 station list, 1 LiveRadio activity, 2 podcast, 3
     * share, 4 extra, 5 more, 6 finish. Positions 0 to 4 first call c(false) and a() on the static
     * StationFragment.player and null it. drawer.a() runs at the end for every position, even
     * after finish(); any position outside 0 to 6 only reaches that call.
     */
    @Override
    public void selectItem(int position) {
        Fragment fragment = null;
        if (position == 6) {
            finish();
        } else {
            if (position == 0) {
                if(StationFragment.player!= null){
                    ((d.f.b.a.n) StationFragment.player).c(false);
                    StationFragment.player.a();
                    StationFragment.player=null;
                }
                String title = titles[position];
                fragment = StationFragment.newInstance(this);
                showFragment(fragment);
            } else if (position == 4) {
                if(StationFragment.player!= null){
                    ((d.f.b.a.n) StationFragment.player).c(false);
                    StationFragment.player.a();
                    StationFragment.player=null;
                }
                String title = titles[position];
                fragment = new ExtraFragment();
                showFragment(fragment);
            } else if (position == 3) {
                if(StationFragment.player!= null){
                    ((d.f.b.a.n) StationFragment.player).c(false);
                    StationFragment.player.a();
                    StationFragment.player=null;
                }
                String title = titles[position];
                fragment = new ShareFragment();
                showFragment(fragment);
            } else if (position == 2) {
                if(StationFragment.player!= null){
                    ((d.f.b.a.n) StationFragment.player).c(false);
                    StationFragment.player.a();
                    StationFragment.player=null;
                }
                String title = titles[position];
                fragment = new PodcastFragment();
                showFragment(fragment);
            } else if (position == 1) {
                if(StationFragment.player!= null){
                    ((d.f.b.a.n) StationFragment.player).c(false);
                    StationFragment.player.a();
                    StationFragment.player=null;
                }
                // LiveRadio opens as its own activity, so this one finishes instead of showing a
                // fragment.
                Intent mainIntent = new Intent(getApplicationContext(), LiveRadio.class);
                startActivity(mainIntent);

                finish();
            }else if(position ==5){
                String title = titles[position];
                fragment = new MoreFragment();
                showFragment(fragment);
            }
        }
        drawer.a();
    }

    /**
     * Pairs icons[position] with titles[position], so both arrays must be filled before the first
     * call; icon and text are white when idle and holo_blue_light when selected.
     */
    public final DrawerItem createMenuItem(int position) {
        SimpleItem item = new SimpleItem(icons[position],
                titles[position]);
        item.iconTint = ContextCompat.getColor(MainActivity.this, R.color.white);
        item.textTint = ContextCompat.getColor(MainActivity.this, R.color.white);
        item.selectedIconTint = ContextCompat.getColor(MainActivity.this, R.color.holo_blue_light);
        item.selectedTextTint = ContextCompat.getColor(MainActivity.this, R.color.holo_blue_light);
        return item;
    }

    /**
     * Replaces whatever is in R.id.container through the platform FragmentManager, without adding
     * the change to the back stack.
     */
    public final void showFragment(Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.container,
                fragment).commit();
    }

    /**
     * super is never called, so the default back action does not run; BackPressHandler.handle()
     * and then onBackHook, empty here, decide what happens.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        onBackHook();
    }

    /**
     * Opens LiveTv on top and keeps this activity, unlike onLiveSelected, which finishes it.
     */
    @Override
    public void onTvSelected() {
        Intent mainIntent = new Intent(getApplicationContext(), LiveTv.class);
        startActivity(mainIntent);
    }

    @Override
    public void onLiveSelected() {
        Intent mainIntent = new Intent(getApplicationContext(), LiveRadio.class);
        startActivity(mainIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);

        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Checks zaw when the stored font is "zaw" and uni for any other value, so exactly one of the
     * two is marked.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")) {
            MenuItem myItem = menu.findItem(R.id.zaw);
            myItem.setChecked(true);
        } else {
            MenuItem myItem = menu.findItem(R.id.uni);
            myItem.setChecked(true);
        }
        return true;
    }


    /**
     * Both font items save the choice through prefs.editor and commit, mark the item and replace
     * the container with a new StationFragment; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.zaw: {
                AppPrefs prefs = AppPrefs.getInstance(getApplicationContext());
                prefs.editor.putString(prefs.fontKey, "zaw");
                prefs.editor.commit();
                item.setChecked(true);
                showFragment(StationFragment.newInstance(this));
                return true;
            }
            case R.id.uni: {
                AppPrefs prefs = AppPrefs.getInstance(getApplicationContext());
                prefs.editor.putString(prefs.fontKey, "uni");
                prefs.editor.commit();
                item.setChecked(true);
                showFragment(StationFragment.newInstance(this));
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes userCountRef.b the same listener instance registered in onCreate.
        userCountRef.b(userCountListener);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    public void initPlaceholder() {

    }

    public void onBackHook() {
    }

    /**
     * Builds a query over the "UserCount" entries, ordered by their "unique" child and bounded at
     * both start and end by this device's ANDROID_ID (the error texts call this pairing equalTo),
     * then listens for an answer. Each bound is added by building a new query object from updated
     * parameters. Nothing happens when ANDROID_ID is null.
     */
    public void recordUniqueUser() {
        final f_2 postsRef = i.b().a("UserCount");
        androidId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId != null) {
            // Query the entries whose "unique" child equals this device's id
            o.b("unique");
            // Throws if postsRef.d_4 is set, which the message ties to a second orderBy call.
            if (postsRef.d_4) {
                throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
            }
            l childPath = new l("unique");
            if (childPath.size() == 0) {
                throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
            }
            d.f.c.m.x.o pathIndex = new d.f.c.m.x.o(childPath);
            d.f.c.m.v.o repo = postsRef.a;
            l refPath = postsRef.b_4;
            // The ordering goes into orderedParams and a new query is built from it; postsRef
            // itself is used again later as the parent for the push.
            d.f.c.m.v.x0.j orderedParams = postsRef.c.a();
            orderedParams.g = pathIndex;
            m orderedQuery = new m(repo, refPath, orderedParams, true);
            String uniqueValue = androidId;
            // Before the start bound is added, both existing bounds are checked, so an earlier
            // start or end on the ordered query aborts with the messages shown.
            if (orderedQuery.c.i()) {
                throw new IllegalArgumentException("Can't call equalTo() and startAt() combined");
            }
            if (orderedQuery.c.g()) {
                throw new IllegalArgumentException("Can't call equalTo() and endAt() combined");
            }
            d.f.c.m.x.n startNode;
            if (uniqueValue != null) {
                startNode = new d.f.c.m.x.r(uniqueValue, g_2.e);
            } else {
                startNode = g_2.e;
            }
            o.a((String) null);
            if (!startNode.l() && !startNode.isEmpty()) {
                throw new IllegalArgumentException("Can only use simple values for startAt()");
            }
            if (orderedQuery.c.i()) {
                throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
            }
            // The start bound comes from startNode and null and is checked by a() and b() before
            // the next query is built; the end bound below repeats the same steps on top of it.
            d.f.c.m.v.x0.j startParams = orderedQuery.c.b(startNode, null);
            orderedQuery.a(startParams);
            orderedQuery.b(startParams);
            m startQuery = new m(orderedQuery.a, orderedQuery.b_4, startParams, orderedQuery.d_4);
            d.f.c.m.x.n endNode;
            if (uniqueValue != null) {
                endNode = new d.f.c.m.x.r(uniqueValue, g_2.e);
            } else {
                endNode = g_2.e;
            }
            o.a((String) null);
            if (!endNode.l() && !endNode.isEmpty()) {
                throw new IllegalArgumentException("Can only use simple values for endAt()");
            }
            if (startQuery.c.g()) {
                throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
            }
            d.f.c.m.v.x0.j endParams = startQuery.c.a(endNode, null);
            startQuery.a(endParams);
            startQuery.b(endParams);
            m queryRef = new m(startQuery.a, startQuery.b_4, endParams, startQuery.d_4);
            // Runs at most once per query. When the answer's a() is false, it writes a record
            // holding the count as text (userCount 42 becomes "42"), the current time formatted
            // with era and time zone, and the device id.
            r postListener = new r() {
                @Override
                public void a(d.f.c.m.b_2 dataSnapshot) {
                    // One answer is enough: the next UserCount change asks again.
                    queryRef.b(this);
                    if (!dataSnapshot.a()) {
                        SimpleDateFormat format1 =
                                new SimpleDateFormat("yyyy.MM.dd G 'at' HH:mm:ss z");
                        String today = format1.format(new Date());
                        // Skips the push while the count is still -1 or when the id is missing.
                        if (androidId != null && userCount != -1) {
                            ChannelRecord channelRecord = new ChannelRecord("" + userCount, today, androidId);
                            // Push the record under a newly generated child key
                            m parentQuery = postsRef;
                            // The child key comes from k.a applied to parentQuery.a.b.a(), and the
                            // record is written under postsRef at that key.
                            d.f.c.m.x.b_2 pushKey = d.f.c.m.x.b_2.a(k.a(parentQuery.a.b.a()));
                            f_2 newRef = new f_2(parentQuery.a, parentQuery.b_4.d(pushKey));
                            d.f.c.m.x.n priorityNode = h.a(newRef.b_4, (Object) null);
                            o.a(newRef.b_4);
                            // The record passes p0.a, a_2.c and o.a before becoming valueNode with
                            // priorityNode; the write is then handed to newRef.a.b with a null
                            // completion listener.
                            p0.a(newRef.b_4, channelRecord);
                            Object converted = d.f.c.m.v.w0.p.a_2.c(channelRecord);
                            o.a(converted);
                            d.f.c.m.x.n valueNode = h.a(converted, priorityNode);
                            d.f.c.m.v.w0.h completion = d.f.c.m.v.w0.n.a((f_2.a_2) null);
                            newRef.a.b(new d.f.c.m.e_2(newRef, valueNode, completion));
                            d.f.b.b.k.f_2 task = (d.f.b.b.k.f_2) completion.a;
                        }
                    }
                }

                @Override
                public void a(d.f.c.m.c_2 error) {

                }
            };
            // Each recordUniqueUser call attaches a new listener here, one for every "UserCount"
            // value received.
            queryRef.a(postListener);
        }
    }
}
