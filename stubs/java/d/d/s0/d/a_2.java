// Stand-in for the Facebook share dialog under its shortened name: shares a link through the
// device's apps (the Facebook app when installed); no Facebook server or sign-in.
package d.d.s0.d;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import java.util.List;

import d.d.q0.g_2;
import d.d.q0.h;
import d.d.q0.q;
import d.d.s0.c.c_2;

public class a_2 {

    static final int REQUEST_CODE = 0xface;
    static final String FACEBOOK_APP = "com.facebook.katana";

    public Activity a;
    public q b_4;
    public List<h.a_2> c;

    public a_2(Fragment fragment) {
        b_4 = new q(fragment);
        a = fragment.getActivity();
    }

    /** Whether content of this class can be shared: links can, through any app. */
    public static boolean b(Class<?> contentClass) {
        return c_2.class.isAssignableFrom(contentClass);
    }

    /** The feature that presents content of this class in the Facebook app, or null. */
    public static g_2 c(Class<?> contentClass) {
        return b(contentClass) ? new g_2(FACEBOOK_APP) : null;
    }

    /** A call with no intent yet. */
    public d.d.q0.a_2 a() {
        return new d.d.q0.a_2(null, REQUEST_CODE);
    }

    /** Registers the result callback; no result ever comes back, as nothing reaches a server. */
    public void a(d.d.f_2 callbackManager, d.d.h<?> callback) {
    }

    /** Shares link content as text, through the app of the given package or any app. */
    abstract class Handler extends h.a_2 {
        final Object mode;
        final String packageName;

        Handler(Object mode, String packageName) {
            this.mode = mode;
            this.packageName = packageName;
        }

        public Object a() {
            return mode;
        }

        public boolean a(Object content, boolean bestEffort) {
            return content instanceof c_2 && ((c_2) content).link != null;
        }

        public d.d.q0.a_2 a(Object content) {
            c_2 link = (c_2) content;
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(packageName)
                    .putExtra(Intent.EXTRA_TEXT, link.link.toString()).putExtra(Intent.EXTRA_SUBJECT, link.quote);
            return new d.d.q0.a_2(intent, REQUEST_CODE);
        }
    }

    /** The Facebook app, when installed. */
    public class d_2 extends Handler {
        public d_2(Object unused) {
            super("native", FACEBOOK_APP);
        }

        @Override
        public boolean a(Object content, boolean bestEffort) {
            return super.a(content, bestEffort) && b.i.n.f_2.a(c(content.getClass()));
        }
    }

    /** Any app that takes shared text. */
    public class b_2 extends Handler {
        public b_2(Object unused) {
            super("feed", null);
        }
    }

    /** Any app that takes shared text. */
    public class e_2 extends Handler {
        public e_2(Object unused) {
            super("web", null);
        }
    }
}
