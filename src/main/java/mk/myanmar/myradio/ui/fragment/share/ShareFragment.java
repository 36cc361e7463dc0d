/*
 * Builds a share screen. onCreateView inflates the layout, lets ButterKnife fill the view fields
 * and loads a remote banner image, with the logo as placeholder and error image. It then creates
 * shareDialog and fills the two buttons and two texts with one of two label sets, chosen by
 * whether the stored font preference equals "zaw". The first button calls showShareDialog, which
 * builds link content for the app's store page, hands it to the first of shareDialog's cached
 * handlers that accepts it, and launches the resulting intent. The second button calls shareApp,
 * which sends the same link as plain text through a system chooser. showShareDialog depends on
 * shareDialog having been created in onCreateView first.
 */
package mk.myanmar.myradio.ui.fragment.share;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import d.d.f_2;
import d.d.h;
import d.d.l;
import d.d.p;
import d.d.q0.b0;
import d.d.q0.g_2;
import d.d.q0.q;
import d.d.q0.z;
import d.d.s0.d.a_2;

import app.prefs.AppPrefs;

import java.util.ArrayList;

import mk.myanmar.myradio.R;

public class ShareFragment extends Fragment {

    /**
     * ShareFragment_ViewBinding fills these during ButterKnife.bind. The two "buttons" are
     * TextViews bound to btnDialog and btnDialog2, and they only get labels and click listeners
     * here.
     */
    public ImageView imageView;
    public TextView textView;
    public TextView textView2;
    public TextView button1;
    public TextView button2;


    public f_2 shareContent;
    /**
     * Created in onCreateView with this fragment. showShareDialog caches its handler list in the c
     * field and launches through its a or b_4 fields.
     */
    public a_2 shareDialog;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate so we get our layout
        View view = inflater.inflate(R.layout.share_dialog_layout, container, false);
        // This must run before any of the view fields below are touched, or they are still null.
        // ButterKnife locates ShareFragment_ViewBinding to make the assignments.
        ButterKnife.bind(this, view);




        // Placeholder and error both point at the logo, so the image slot shows the logo while the
        // download is pending and keeps it if the load fails.
        RequestOptions standard = new RequestOptions();
        standard.placeholder(R.drawable.logo);
        standard.error(R.drawable.logo);
        RequestManager requestManager = Glide.with(p.a());

        // The options are applied to the manager before the load call, so the placeholder and
        // error settings cover the request made on the next line.
        requestManager.applyDefaultRequestOptions(standard);
        requestManager.load("https://ads.example/ads_myanmarradio.jpg").into(imageView);


        b0.c();
        AppPrefs.getInstance(p.l);
        shareDialog = new a_2(this);

        b0.c();
        p.b(p.l);
        shareContent = new d.d.q0.f_2();


        shareDialog.a(shareContent, new h<Object>() {

        });
        b0.c();
        // Both branches set the same four views, so every label always gets text. Any font value
        // other than "zaw" falls to the second set.
        if (AppPrefs.getInstance(p.l).getFont().toString().equals("zaw")) {
            button1.setText("\u1031\u1016\u1037\u1018\u102f\u1010\u1039 \u1010\u103c\u1004\u1039 \u1019\u103d\u103a\u1031\u101d\u1019\u100a\u1039");
            button2.setText("\u1019\u103d\u103a\u1031\u101d\u1019\u100a\u1039");

            textView.setText("\u103b\u1019\u1014\u1039\u1019\u102c\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039\u1031\u101b\u1012\u102e\u101a\u102d\u102f \u1021\u1015\u101c\u102e\u1031\u1000\u1038\u1031\u101c\u1038 \u1021\u101e\u102f\u1036\u1038\u1031\u101c\u1038 \u1021\u101e\u102f\u1036\u1038 \u103b\u1015\u1033\u1031\u1015\u1038\u1010\u1032\u1037 \u1021\u1010\u103c\u1000\u1039 \u1031\u1000\u103a\u1038\u1007\u1030\u1038\u1010\u1004\u1039\u1015\u102b\u1010\u101a\u1039");
            textView2.setText("\u1021\u101e\u102f\u1036\u1038\u103b\u1015\u1033\u101b\u1021\u1006\u1004\u1039\u1031\u103b\u1015\u1010\u101a\u1039 \u1012\u102e \u1021\u1015\u101c\u102e\u1031\u1000\u1038\u101b\u103d\u1004\u1039\u1038\u1031\u101c\u1038\u1000\u102d\u102f \u1080\u1000\u102d\u1033\u1000\u1039\u108f\u103d\u1005\u1039\u101e\u1000\u1039\u1010\u101a\u1039\u1006\u102d\u102f\u101b\u1004\u1039 \u101e\u1030\u1004\u101a\u1039\u1001\u103a\u1004\u1039\u1038\u1031\u1010\u103c\u101c\u1032 \u1021\u101e\u102f\u1036\u1038\u103b\u1015\u1033\u108f\u102d\u102f\u1004\u1039\u1031\u1021\u102c\u1004\u1039 \u103b\u1015\u1014\u1039\u101c\u100a\u1039\u1019\u103d\u103a\u1031\u101d\u1031\u1015\u1038\u1015\u102b\u1031\u1014\u102c\u1039");
        } else {
            button1.setText("\u1016\u1031\u1037\u1018\u102f\u1010\u103a \u1010\u103d\u1004\u103a \u1019\u103b\u103e\u101d\u1031\u1019\u100a\u103a");
            button2.setText("\u1019\u103b\u103e\u101d\u1031\u1019\u100a\u103a");

            textView.setText("\u1019\u103c\u1014\u103a\u1019\u102c\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a\u101b\u1031\u1012\u102e\u101a\u102d\u102f \u1021\u1015\u101c\u102e\u1000\u1031\u1038\u101c\u1031\u1038 \u1021\u101e\u102f\u1036\u1038\u101c\u1031\u1038 \u1021\u101e\u102f\u1036\u1038 \u1015\u103c\u102f\u1015\u1031\u1038\u1010\u1032\u1037 \u1021\u1010\u103d\u1000\u103a \u1000\u103b\u1031\u1038\u1007\u1030\u1038\u1010\u1004\u103a\u1015\u102b\u1010\u101a\u103a");
            textView2.setText("\u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u101b\u1021\u1006\u1004\u103a\u1015\u103c\u1031\u1010\u101a\u103a \u1012\u102e \u1021\u1015\u101c\u102e\u1000\u1031\u1038\u101b\u103e\u1004\u103a\u1038\u101c\u1031\u1038\u1000\u102d\u102f \u1000\u103c\u102d\u102f\u1000\u103a\u1014\u103e\u1005\u103a\u101e\u1000\u103a\u1010\u101a\u103a\u1006\u102d\u102f\u101b\u1004\u103a \u101e\u1030\u1004\u101a\u103a\u1001\u103b\u1004\u103a\u1038\u1010\u103d\u1031\u101c\u1032 \u1021\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1014\u102d\u102f\u1004\u103a\u1021\u1031\u102c\u1004\u103a \u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1019\u103b\u103e\u101d\u1031\u1015\u1031\u1038\u1015\u102b\u1014\u1031\u102c\u103a");
        }

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showShareDialog();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
             shareApp(ShareFragment.this);

            }
        });

        return view;
    }

    public void showShareDialog() {
        // The content type can be shown either directly or through the feature descriptor from
        // a_2.c when b.i.n.f_2.a accepts it. A null descriptor leaves canShow false, and the
        // method then does nothing.
        boolean canShow = a_2.b(d.d.s0.c.c_2.class);
        if (!canShow) {
            g_2 feature = a_2.c(d.d.s0.c.c_2.class);
            canShow = feature != null && b.i.n.f_2.a(feature);
        }

        if (canShow) {
            // Builder fields a and i receive the store page URI and the sharewith string before
            // the builder becomes the link content.
            d.d.s0.c.c_2.b_2 builder = new d.d.s0.c.c_2.b_2();
            builder.a = Uri.parse("https://play.google.com/store/apps/details?id=mk.myanmar.myradio");
            builder.i = getString(R.string.sharewith);
            d.d.q0.a_2 call = null;
            d.d.s0.c.c_2 linkContent = new d.d.s0.c.c_2(builder, null);
            a_2 dialog = shareDialog;
            Object mode = d.d.q0.h.e;
            // mode is assigned d.d.q0.h.e on the line above, so this is true. The mode comparison
            // in the loop therefore never skips a handler, and only handler.a(linkContent, true)
            // decides.
            boolean isAutomaticMode = mode == d.d.q0.h.e;
            // The handler list is built once and kept on the dialog, so later calls reuse it. The
            // order d_2, b_2, e_2 is the order in which handlers are tried.
            if (dialog.c == null) {
                ArrayList<d.d.q0.h.a_2> handlers = new ArrayList<>();
                handlers.add(dialog.new d_2(null));
                handlers.add(dialog.new b_2(null));
                handlers.add(dialog.new e_2(null));
                dialog.c = handlers;
            }
            // Use the first mode handler that can present the content
            for (d.d.q0.h.a_2 handler : dialog.c) {
                // The first handler that accepts the content produces the call, and the loop
                // breaks. If that handler throws l, the call is replaced by a fresh dialog.a()
                // call, which is passed with the exception to b.i.n.f_2.a.
                if (!isAutomaticMode && !z.a(handler.a(), mode) || !handler.a(linkContent, true)) {
                    continue;
                }
                try {
                    call = handler.a(linkContent);
                } catch (l e) {
                    call = dialog.a();
                    b.i.n.f_2.a(call, e);
                }
                break;
            }
            // Reached when no handler accepted the content. A fresh call is created and passed
            // with a new l describing the failure, so the launch below still has a call to start.
            if (call == null) {
                call = dialog.a();
                b.i.n.f_2.a(call,
                        new l("Unable to show the provided content via the web or the installed version of the Facebook app. Some dialogs are only supported starting API 14."));
            }
            // With a fragment wrapper, the intent starts from its support fragment when one is
            // present, otherwise from its b field. Without a wrapper, the dialog's a field starts
            // it. In every path d.d.q0.a_2.a(call) runs after the start.
            q fragmentWrapper = dialog.b_4;
            if (fragmentWrapper != null) {
                Intent intent = call.b;
                int requestCode = call.c;
                androidx.fragment.app.Fragment supportFragment = fragmentWrapper.a;
                if (supportFragment != null) {
                    supportFragment.startActivityForResult(intent, requestCode);
                } else {
                    fragmentWrapper.b.startActivityForResult(intent, requestCode);
                }
                d.d.q0.a_2.a(call);
                return;
            }
            dialog.a.startActivityForResult(call.b, call.c);
            d.d.q0.a_2.a(call);
        }

    }

    /**
     * Static, and given the fragment explicitly so the click listener can pass ShareFragment.this.
     * It reads only string resources and the font preference, not shareDialog.
     */
    public static void shareApp(ShareFragment main) {
        String applicationName = main.getString(R.string.app_name);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, applicationName);
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=mk.myanmar.myradio");
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
String country = AppPrefs.getInstance(p.a()).getFont().toString();
        // The chooser title follows the same "zaw" test used for the labels, picking zawsharewith
        // or sharewith.
        if (country.equals("zaw")){
        main.startActivity(Intent.createChooser(share, main.getString(R.string.zawsharewith)));
    }else{
        main.startActivity(Intent.createChooser(share, main.getString(R.string.sharewith)));
   }}

}
