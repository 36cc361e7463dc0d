/*
 * Runs the app inside Robolectric as a text-driven session: run() starts the launcher activity,
 * then reads one command per line from standard input, applies it, lets the main looper and
 * pending activity starts settle, and prints the top activity's view tree, menu, dialogs, new
 * toasts, outside intents, new notifications and volume changes to file descriptor 1. The back
 * stack is kept by hand in stack: settle() opens the app's own started activities with the
 * lifecycle calls Android makes, records other intents in outside, and destroys finished
 * activities, resuming the one beneath. After each print, loadPages() fetches the pages that web
 * views asked for. The two shadows route a media button from a controller to the session that owns
 * it. Views are addressed by resource id name, rows of lists by position.
 */
package mk.myanmar.myradio.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewRootImpl;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The start (README "Start"): runs the app in Robolectric, launched as the launcher would, and
 * takes typed commands on standard input, one a line; after each it prints the screen.
 * Runs under Robolectric's JUnit runner; {@link #main} runs it with JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Start.Sessions.class, Start.MediaButtons.class})
public class Start {

    /** Made-up device id (Settings.Secure.ANDROID_ID). */
    static final String DEVICE_ID = "5a7e0c0ffee00001";

    // Runs the run() test through JUnitCore; each failure's trace goes to stderr, and the exit
    // status is 0 only when the test passed.
    public static void main(String[] args) {
        System.setOut(System.err); // Robolectric's and the app's prints go to stderr; the screen to fd 1
        System.setProperty("robolectric.logging", "stderr"); // and so does the app's Android log
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // Opened on FileDescriptor.out because main points System.out at stderr; println flushes at
    // once, and UTF-8 keeps non-Latin text intact.
    final PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
    // The activity back stack, bottom first; top() is its last entry, and the loop in run() ends
    // once it is empty.
    final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    // Descriptions of intents for other apps, filled by settle() and printed and cleared by
    // print().
    final List<String> outside = new ArrayList<>();
    // Notifications already printed, compared by identity, so print() reports only those that are
    // new since the previous screen.
    final Set<Notification> seenNotes = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The page that each web view was last given by the start: its URL and reload count. */
    final Map<WebView, String> pages = new IdentityHashMap<>();
    Application app;
    Resources res;
    Menu menu;
    // The network the device had at start; the online command restores it.
    NetworkInfo network;
    // The last notification print() reported; the notification command fires its actions.
    Notification latest;
    /** The latest permission request, the system's dialog that `permissions` answers, and who asked. */
    Intent asked;
    Activity askedBy;
    // toasts counts the toasts already printed; volume is the music volume last printed, so only
    // changes are shown.
    int toasts, volume;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        res = app.getResources();
        Robolectric.setupContentProvider(d.d.InitProvider.class); // the manifest's provider: Robolectric starts none
        // Stored before any activity starts, so the app can read it on launch.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // Captured before the first command, so online can restore the original network and
        // print() reports the volume only once it changes.
        network = connectivity().getActiveNetworkInfo();
        volume = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // With a terminal a prompt precedes each read; with piped input each command is echoed
        // after the prompt instead, so the transcript shows what ran.
        boolean terminal = System.console() != null;
        step(() -> open(launch));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The session ends at end of input, at quit, or once the app's last activity has gone.
        while (!stack.isEmpty()) {
            if (terminal) out.print("> ");
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) break;
            String[] w = line.trim().split("\\s+");
            // A blank line splits into one empty word and is skipped without printing a screen.
            if (w[0].isEmpty()) continue;
            if (!terminal) out.println("> " + line.trim());
            step(() -> command(w));
        }
    }

    // A step that may throw checked exceptions, so step() can report any failure and carry on.
    interface Action { void run() throws Exception; }

    // Runs the action, settles and prints; any Throwable, assertion errors included, becomes an
    // error line on the screen stream with its trace on stderr, and the session goes on with the
    // next command.
    void step(Action action) {
        try {
            action.run();
            settle();
            print();
            while (loadPages()) settle(); // the pages asked for load while the screen is read: the next command sees them
        } catch (Throwable e) {
            out.println("error: " + e);
            e.printStackTrace();
        }
    }

    // Dispatches on the first word; a missing argument throws ArrayIndexOutOfBoundsException and a
    // bad number NumberFormatException, and step() reports both.
    void command(String[] w) throws Exception {
        switch (w[0]) {
            // Without a second number n is -1, which tap() reads as no row.
            case "tap": tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : -1); break;
            case "menu": {
                // Uses the item from the menu that print() last built when it has that id;
                // otherwise a bare RoboMenuItem carrying only the id is passed, so an activity
                // that switches on the id still acts.
                MenuItem item = menu == null ? null : menu.findItem(id(w[1]));
                top().onOptionsItemSelected(item != null ? item : new RoboMenuItem(id(w[1])));
                break;
            }
            case "nav": {
                int id = id(w[1]);
                // Selects through the first visible BottomNavigationView whose menu has the id,
                // which runs its selection listener as a user tap would.
                for (View v : all(roots())) {
                    if (v instanceof BottomNavigationView && ((BottomNavigationView) v).getMenu().findItem(id) != null) {
                        ((BottomNavigationView) v).setSelectedItemId(id);
                        return;
                    }
                }
                throw new IllegalArgumentException("no bottom navigation item " + w[1]);
            }
            case "refresh": {
                SwipeRefreshLayout s = (SwipeRefreshLayout) view(w[1]);
                // Shows the spinner and then calls the layout's listener, read from its private
                // mListener field, because no swipe gesture is simulated.
                s.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(s, "mListener")).onRefresh();
                break;
            }
            // setProgress notifies the SeekBar's change listener with fromUser false.
            case "seek": ((SeekBar) view(w[1])).setProgress(Integer.parseInt(w[2])); break;
            case "back": {
                // Back goes to the latest showing dialog if there is one, otherwise to the top
                // activity.
                List<Dialog> dialogs = dialogs();
                if (dialogs.isEmpty()) top().onBackPressed();
                else dialogs.get(0).onBackPressed();
                break;
            }
            case "wait": {
                // The clock advances by ms; the first 10 s also pass in real time, so that the
                // app's own threads (timers, stream readers) keep pace and their posts run.
                long ms = Long.parseLong(w[1]);
                // For ms 12000: 100 steps of 100 ms, each also slept in real time, cover the first
                // 10 s, then the last 2000 ms pass as two 1000 ms steps with only 10 ms of real
                // sleep each. The loop stops early if the app closes.
                for (long done = 0; done < ms && !stack.isEmpty(); ) {
                    long stepMs = Math.min(done < 10_000 ? 100 : 1000, ms - done);
                    Thread.sleep(done < 10_000 ? stepMs : 10);
                    ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS);
                    settle();
                    done += stepMs;
                }
                break;
            }
            case "notification": {
                NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
                // Only a notification that is still posted can be used; the number selects its
                // action, whose PendingIntent is sent.
                if (latest == null || !shadowOf(nm).getAllNotifications().contains(latest)) throw new IllegalStateException("no notification");
                latest.actions[Integer.parseInt(w[1])].actionIntent.send();
                // A media button waits out the system's double-tap time before it acts.
                ShadowLooper.idleMainLooper(ViewConfiguration.getDoubleTapTimeout(), TimeUnit.MILLISECONDS);
                break;
            }
            case "db": {
                // Walks from d.f.c.m.i.b().repo.root along the keys that d.f.c.m.v.l yields for
                // the path, an empty path when none is given, stepping into a Map at each key and
                // becoming null once a level is not a Map; JSONObject.wrap then prints an object
                // indented by 2 and anything else as is.
                Object value = d.f.c.m.i.b().repo.root;
                for (String key : new d.f.c.m.v.l(w.length > 1 ? w[1] : "").keys) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
                Object json = JSONObject.wrap(value);
                out.println("db: " + (json instanceof JSONObject ? ((JSONObject) json).toString(2) : json));
                break;
            }
            case "permissions": {
                // Answers the latest recorded request: allow first grants the named permissions to
                // the app, then the asking activity receives a result marking every permission the
                // same way; asked is cleared, so a second answer throws.
                if (asked == null) throw new IllegalStateException("no permission request");
                String[] names = asked.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                boolean allow = w[1].equals("allow");
                if (allow) shadowOf(app).grantPermissions(names);
                int[] results = new int[names.length];
                Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                shadowOf(askedBy).receiveResult(asked, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
                asked = null;
                break;
            }
            case "offline":
                // Offline installs a disconnected Wi-Fi network info rather than none, so
                // getActiveNetworkInfo returns an object that is not connected instead of null.
                shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
                break;
            case "online": shadowOf(connectivity()).setActiveNetworkInfo(network); break;
            default: throw new IllegalArgumentException("unknown command; commands: tap <id> [n], menu <id>, nav <id>, refresh <id>, "
                    + "seek <id> <value>, back, wait <ms>, notification <n>, permissions allow|deny, db <path>, offline, online, quit");
        }
    }

    // ---- activities: start the app's own, keep their back stack, drop the finished ones

    Activity top() {
        // Throws IndexOutOfBoundsException on an empty stack; run() stops reading commands once
        // the stack is empty.
        return stack.get(stack.size() - 1).get();
    }

    // The class comes from the intent's component, so the intent must be explicit. The new
    // activity is built through create, start and resume between pausing and stopping the one
    // below, the order Android uses when one activity covers another.
    void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        if (below != null) below.stop();
    }

    // True only for an explicit intent to an activity declared in this app's package;
    // getActivityInfo throws for a class that is not a registered activity.
    boolean own(Intent intent) {
        ComponentName c = intent.getComponent();
        if (c == null || !c.getPackageName().equals(app.getPackageName())) return false;
        try {
            app.getPackageManager().getActivityInfo(c, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Repeats whole passes until one changes nothing, because running the looper, opening
    // activities, finishing them and laying out can each post more work.
    void settle() throws Exception {
        for (boolean changed = true; changed; ) {
            ShadowLooper.idleMainLooper();
            changed = false;
            List<Intent> started = new ArrayList<>(); // Robolectric hands them back latest first
            // Each intent is inserted at the front, so started ends up in the order the app
            // started them, and they are opened in that order.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; changed = true) started.add(0, i);
            for (Intent i : started) {
                if (own(i)) open(i);
                else outside.add(describe(i));
                // A permission request is recorded whether or not it was opened, together with
                // whichever activity is on top at that moment, for the permissions command.
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
                    asked = i;
                    askedBy = top();
                }
            }
            // Walks from the top down so removals do not shift indexes still to visit. Only a
            // finished top activity is paused and stopped first, since those below were stopped
            // when they were covered; when the top goes, the one beneath is restarted and resumed.
            for (int k = stack.size() - 1; k >= 0; k--) {
                if (!stack.get(k).get().isFinishing()) continue;
                boolean wasTop = k == stack.size() - 1;
                ActivityController<? extends Activity> c = stack.remove(k);
                if (wasTop) c.pause().stop();
                c.destroy();
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
                changed = true;
            }
            for (View root : roots()) {
                // The frame's layout pass, which the clock would run 15 ms on, runs now.
                ViewRootImpl frame = root.getViewRootImpl();
                if (frame != null && frame.mTraversalScheduled) {
                    ReflectionHelpers.callInstanceMethod(frame, "doTraversal");
                    changed = true;
                }
            }
        }
    }

    // ---- web views: the start loads the page that a web view asks for and tells its client

    boolean loadPages() {
        // Offers each visible web view its last requested page; returns true when any was loaded,
        // so step() settles and tries again for pages that the callbacks requested.
        boolean loaded = false;
        for (View v : all(roots())) if (v instanceof WebView && load((WebView) v)) loaded = true;
        return loaded;
    }

    boolean load(WebView view) {
        ShadowWebView s = shadowOf(view);
        String url = s.getLastLoadedUrl();
        // The key pairs the URL with the reload count, so "a.html 0" followed by a reload gives
        // "a.html 1" and loads again, while an unchanged view is skipped; put stores the new key
        // and returns the previous one for the comparison.
        String page = url + " " + s.getReloadInvocations();
        if (url == null || page.equals(pages.put(view, page))) return false;
        WebViewClient client = s.getWebViewClient();
        int error = 0;
        String description = null;
        try {
            // An asset page only has to exist: opening a missing asset throws, which the catch
            // below reports.
            if (url.startsWith("file:///android_asset/")) {
                app.getAssets().open(url.substring("file:///android_asset/".length())).close();
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                // One request with 3 s connect and read timeouts; only the status code is used,
                // and the body is never read.
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(3000);
                c.setReadTimeout(3000);
                int status = c.getResponseCode();
                c.disconnect();
                // Statuses of 400 and above become WebViewClient error codes, e.g. 410 gives
                // ERROR_FILE_NOT_FOUND and 500 gives ERROR_UNKNOWN; lower statuses count as
                // loaded.
                if (status >= 400) {
                    error = status == 401 ? WebViewClient.ERROR_AUTHENTICATION : status == 404 || status == 410 ? WebViewClient.ERROR_FILE_NOT_FOUND
                            : status == 429 ? WebViewClient.ERROR_TOO_MANY_REQUESTS : WebViewClient.ERROR_UNKNOWN;
                    description = "HTTP " + status;
                }
            } else {
                error = WebViewClient.ERROR_UNSUPPORTED_SCHEME;
                description = "unsupported scheme";
            }
        } catch (IOException e) {
            // A failing connection maps by exception type, e.g. an unknown host gives
            // ERROR_HOST_LOOKUP, and any other IOException gives ERROR_IO.
            error = e instanceof UnknownHostException ? WebViewClient.ERROR_HOST_LOOKUP : e instanceof ConnectException ? WebViewClient.ERROR_CONNECT
                    : e instanceof SocketTimeoutException ? WebViewClient.ERROR_TIMEOUT : e instanceof FileNotFoundException ? WebViewClient.ERROR_FILE_NOT_FOUND
                    : e instanceof MalformedURLException ? WebViewClient.ERROR_BAD_URL : WebViewClient.ERROR_IO;
            description = e.toString();
        }
        // With no client the page still counts as loaded and is recorded, so it is not fetched
        // again.
        if (client == null) return true;
        if (error != 0) {
            // Either the error callback alone, or onPageStarted with no favicon followed by
            // onPageFinished.
            client.onReceivedError(view, error, description, url);
        } else {
            client.onPageStarted(view, url, null);
            client.onPageFinished(view, url);
        }
        return true;
    }

    // ---- views: lookup by id name, rows of lists and grids

    int id(String name) {
        // The app's ids are tried before the platform's, so a name in both resolves to the app's;
        // getIdentifier returns 0 when it finds nothing.
        int id = res.getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = res.getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    // null both for views without an id and for ids with no resource entry, so such views never
    // match a name.
    String name(int id) {
        if (id == View.NO_ID) return null;
        try {
            return res.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /** The showing dialogs, latest first; those of destroyed activities are gone, as their windows are. */
    List<Dialog> dialogs() {
        List<Dialog> list = new ArrayList<>();
        // Each dialog's context is unwrapped through ContextWrappers until an Activity or a plain
        // context is reached; adding at index 0 reverses the shown order.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && !(c instanceof Activity && ((Activity) c).isDestroyed())) list.add(0, d);
        }
        return list;
    }

    /** Dialogs first (latest on top), then the top activity. */
    List<View> roots() {
        List<View> roots = new ArrayList<>();
        for (Dialog d : dialogs()) roots.add(d.getWindow().getDecorView());
        // An empty stack leaves only dialogs, so lookups then search those alone.
        if (!stack.isEmpty()) roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /** The visible views under the roots, in tree order. */
    List<View> all(List<View> roots) {
        List<View> list = new ArrayList<>();
        for (View r : roots) collect(r, list);
        return list;
    }

    void collect(View v, List<View> list) {
        // A view that is not VISIBLE is skipped together with all its children, so INVISIBLE and
        // GONE subtrees never match a lookup.
        if (v.getVisibility() != View.VISIBLE) return;
        list.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), list);
    }

    /** The first visible view with that id name (the app's ids and the system's alike). */
    View view(String name) {
        // Dialogs come first in roots(), so a showing dialog's view wins a name it shares with the
        // activity below.
        for (View v : all(roots())) if (name.equals(name(v.getId()))) return v;
        throw new IllegalArgumentException("no visible view " + name);
    }

    void tap(String name, int n) {
        // A negative n means no row was given.
        if (n < 0) {
            View v = view(name);
            if (v instanceof Toolbar) v = ReflectionHelpers.getField(v, "mNavButtonView"); // its navigation (drawer) button
            v.performClick();
            return;
        }
        // Row n of the list with that id, or the view with that id in row n of a list.
        for (View list : all(roots())) {
            // Each visible list, in tree order, is asked for row n; a list whose own name matches
            // gets a row tap, otherwise the named view inside row n is clicked, and the first list
            // that has one wins.
            if (!(list instanceof RecyclerView || list instanceof AdapterView)) continue;
            View row = row((ViewGroup) list, n);
            if (row == null) continue;
            if (name.equals(name(list.getId()))) {
                click(list, row, n);
                return;
            }
            for (View v : all(List.of(row))) {
                if (name.equals(name(v.getId()))) {
                    v.performClick();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no row " + n + " with " + name);
    }

    View row(ViewGroup list, int n) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // A row past the adapter's count gives null; a row with no holder is scrolled to and
            // the list laid out again at its current size, so that the holder exists.
            if (rv.getAdapter() == null || n >= rv.getAdapter().getItemCount()) return null;
            if (rv.findViewHolderForAdapterPosition(n) == null) {
                rv.scrollToPosition(n);
                relayout(rv);
            }
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(n);
            return h == null ? null : h.itemView;
        }
        AdapterView<?> av = (AdapterView<?>) list;
        if (n >= av.getCount()) return null;
        // AdapterView children cover only visible positions, so the child index is n minus the
        // first visible position; e.g. first visible 3 and n 5 give child 2.
        if (n < av.getFirstVisiblePosition() || n > av.getLastVisiblePosition()) {
            av.setSelection(n);
            relayout(av);
        }
        return av.getChildAt(n - av.getFirstVisiblePosition());
    }

    void relayout(View v) {
        // Measures at exactly the current size and lays out in place, so the scroll takes effect
        // now rather than on the next frame.
        v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(v.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
    }

    /** A row tap: the row's own click listener, else the grid's item click, else its first clickable view. */
    void click(View list, View row, int n) {
        if (!row.hasOnClickListeners() && list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(row, n, av.getItemIdAtPosition(n));
            return;
        }
        // Descendants are searched in tree order, so the outermost clickable one wins; when there
        // is none, the row's own click is performed.
        for (View v : all(List.of(row))) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return;
            }
        }
        row.performClick();
    }

    // ---- the screen

    void print() {
        // A closed app still prints a line, so the last step shows it.
        if (stack.isEmpty()) {
            out.println("== (the app has closed)");
        } else {
            Activity a = top();
            out.println("== " + a.getClass().getSimpleName());
            // Only the content area is printed, not the window decor; row -1 means the view is not
            // a list row.
            tree(a.getWindow().getDecorView().findViewById(android.R.id.content), "  ", -1);
            printMenu(a);
            for (Dialog d : dialogs()) {
                out.println("== dialog " + type(d.getClass()));
                tree(d.getWindow().getDecorView().findViewById(android.R.id.content), "  ", -1);
            }
        }
        // Only toasts beyond the count already printed are shown; each text is read from the
        // shadow's private text field.
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Object text = ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text");
            out.println("toast: " + quote(text));
        }
        for (String s : outside) out.println("intent: " + s);
        outside.clear();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> notes = shadowOf(nm).getAllNotifications();
        // Each new notification is reported once, and the last one reported becomes latest;
        // seenNotes is then reset to what is posted now, so it never grows past what is showing.
        for (Notification n : notes) {
            if (seenNotes.contains(n)) continue;
            StringBuilder s = new StringBuilder("notification: " + quote(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    + " " + quote(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            if (n.actions != null) for (Notification.Action x : n.actions) s.append(" [").append(x.title).append("]");
            out.println(s);
            latest = n;
        }
        seenNotes.clear();
        seenNotes.addAll(notes);
        // A volume line appears only when the music volume changed since the last print, e.g.
        // after a seek from 5 to 3 it shows 3 over the stream's maximum.
        int music = audio().getStreamVolume(AudioManager.STREAM_MUSIC);
        if (music != volume) out.println("volume: music " + music + "/" + audio().getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volume = music;
        out.flush();
    }

    /** A visible view is printed when it has an id or a text; rows of lists as [n]. */
    void tree(View v, String indent, int row) {
        // A view that is not VISIBLE ends its branch.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        String name = name(v.getId());
        String text = text(v);
        boolean content = v.getId() == android.R.id.content;
        // A view with no id, no text and no row is not printed, and its children keep the same
        // indent, so wrapper layouts do not deepen the output; the content frame itself is never
        // printed.
        if (!content && (name != null || text != null || row >= 0)) {
            out.println(indent + (row >= 0 ? "[" + row + "] " : "") + (name == null ? "-" : name) + " " + type(v.getClass())
                    + (text == null ? "" : " " + text));
            indent += "  ";
        }
        // A bottom navigation prints its menu items and which one is selected instead of its child
        // views.
        if (v instanceof BottomNavigationView) {
            BottomNavigationView b = (BottomNavigationView) v;
            for (int i = 0; i < b.getMenu().size(); i++) {
                MenuItem m = b.getMenu().getItem(i);
                out.println(indent + name(m.getItemId()) + " item " + quote(m.getTitle())
                        + (m.getItemId() == b.getSelectedItemId() ? " selected" : ""));
            }
            return;
        }
        if (!(v instanceof ViewGroup)) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            // Children of a RecyclerView or AdapterView pass their adapter position so they print
            // as [n]; children of other groups pass -1.
            int r = g instanceof RecyclerView ? ((RecyclerView) g).getChildAdapterPosition(c)
                    : g instanceof AdapterView ? ((AdapterView<?>) g).getPositionForView(c) : -1;
            tree(c, indent, r);
        }
    }

    // Joins every state that applies; e.g. a checked CheckBox with a label prints as the quoted
    // label followed by checked. Returns null when nothing applies, which tree() treats as no
    // text.
    String text(View v) {
        List<String> parts = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) parts.add(quote(((TextView) v).getText()));
        if (v instanceof Checkable) parts.add(((Checkable) v).isChecked() ? "checked" : "unchecked");
        if (v instanceof ProgressBar && !((ProgressBar) v).isIndeterminate()) {
            parts.add(((ProgressBar) v).getProgress() + "/" + ((ProgressBar) v).getMax());
        }
        if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()) parts.add("refreshing");
        if (v instanceof d.h.a.f_2) parts.add(((d.h.a.f_2) v).isMenuClosed() ? "closed" : "open");
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null) parts.add("url=" + shadowOf((WebView) v).getLastLoadedUrl());
        return parts.isEmpty() ? null : String.join(" ", parts);
    }

    /** The options menu as the app builds it; `menu <id>` selects its items. */
    void printMenu(Activity a) {
        // A throwaway PopupMenu supplies an empty Menu for the activity to fill; it is kept only
        // when onCreateOptionsMenu returns true and added items, and onPrepareOptionsMenu runs
        // before printing so checked and changed items show as a user would see them.
        Menu m = new PopupMenu(a, a.getWindow().getDecorView()).getMenu();
        menu = a.onCreateOptionsMenu(m) && m.size() > 0 ? m : null;
        if (menu == null) return;
        a.onPrepareOptionsMenu(menu);
        StringBuilder s = new StringBuilder("menu:");
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            s.append(" ").append(name(item.getItemId())).append(" ").append(quote(item.getTitle()));
            if (item.isChecked()) s.append(" checked");
            if (i < menu.size() - 1) s.append(",");
        }
        out.println(s);
    }

    // Anonymous classes have an empty simple name, so the nearest named superclass is used
    // instead.
    static String type(Class<?> c) {
        while (c.getSimpleName().isEmpty()) c = c.getSuperclass();
        return c.getSimpleName();
    }

    // Newlines are escaped, so each printed entry stays on one line.
    static String quote(Object o) {
        return o == null ? "null" : "\"" + o.toString().replace("\n", "\\n") + "\"";
    }

    // Extras print in sorted key order with the android.intent.extra. prefix dropped, e.g.
    // android.intent.extra.TEXT prints as TEXT; nested intents are described recursively in
    // brackets and arrays are listed.
    static String describe(Intent i) {
        StringBuilder s = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getComponent() != null) s.append(" ").append(i.getComponent().flattenToShortString());
        if (i.getData() != null) s.append(" ").append(i.getData());
        if (i.getType() != null) s.append(" type=").append(i.getType());
        Bundle extras = i.getExtras();
        if (extras != null) {
            for (String k : new TreeSet<>(extras.keySet())) {
                Object o = extras.get(k);
                s.append(" ").append(k.replace("android.intent.extra.", "")).append("=")
                        .append(o instanceof Intent ? "[" + describe((Intent) o) + "]" : o instanceof Object[] ? Arrays.toString((Object[]) o) : quote(o));
            }
        }
        return s.toString();
    }

    ConnectivityManager connectivity() {
        return (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    AudioManager audio() {
        return (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    }

    // ---- the system's media session service: a media button sent to a session's controller reaches that session

    /** Keeps the sessions that the app creates. */
    @Implements(MediaSession.class)
    public static class Sessions extends ShadowMediaSession {
        /**
         * Every MediaSession constructed during the run, in creation order, shared by all
         * instances; entries are never removed.
         */
        static final List<MediaSession> all = new ArrayList<>();
        @RealObject MediaSession session;

        @Implementation
        @Override
        protected void __constructor__(Context context, String tag) {
            // The real constructor runs first, so the session has its token before it is recorded.
            super.__constructor__(context, tag);
            all.add(session);
        }
    }

    /** Hands a media button to the controller's session, as the system's service does. */
    @Implements(MediaController.class)
    public static class MediaButtons extends ShadowMediaController {
        @RealObject MediaController controller;

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent key) {
            // Finds the session whose token equals the controller's and calls its
            // dispatchMediaButton by reflection, passing the caller's package, pid and uid and an
            // ACTION_MEDIA_BUTTON intent that carries the key; returns false when no session
            // matches.
            for (MediaSession s : Sessions.all) {
                if (!s.getSessionToken().equals(controller.getSessionToken())) continue;
                Intent button = new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, key);
                ReflectionHelpers.callInstanceMethod(s, "dispatchMediaButton",
                        ClassParameter.from(MediaSessionManager.RemoteUserInfo.class,
                                new MediaSessionManager.RemoteUserInfo(controller.getPackageName(), Process.myPid(), Process.myUid())),
                        ClassParameter.from(Intent.class, button));
                return true;
            }
            return false;
        }
    }
}
