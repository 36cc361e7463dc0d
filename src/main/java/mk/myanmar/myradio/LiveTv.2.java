package mk.myanmar.myradio;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.k.n;
import d.f.b.b.a.h;
import app.prefs.AppPrefs;
import app.prefs.NetworkUtil;

public class LiveTv extends n {
    public h adView;

    /**
     * Shows a modal dialog with its text in the selected font; retry re-checks the network and
     * either loads content or shows a new dialog.
     */
    public void showNoInternetDialog() {
        final Dialog noInternetDialog = new Dialog(this);
        // A transparent window background lets the layout draw its own frame instead of the
        // default dialog box.
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        noInternetDialog.setContentView(R.layout.internet_connection_dialog);
        // Back and outside taps do nothing; only the close icon or the retry button dismisses it.
        noInternetDialog.setCancelable(false);
        // The layout must contain all four ids, or the calls below throw a NullPointerException.
        TextView title = (TextView) noInternetDialog.findViewById(R.id.text_title);
        TextView desc = (TextView) noInternetDialog.findViewById(R.id.text_description);
        Button btnOK = (Button) noInternetDialog.findViewById(R.id.button_retry);
        // Zawgyi-encoded text when that font is selected, Unicode text otherwise
        if (AppPrefs.getInstance(getApplicationContext()).getFont().toString().equals("zaw")) {
            title.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u103b\u1016\u1004\u1039\u1037\u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u101b\u1014\u1039\u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u1015\u102b\u101e\u100a\u1039");
            desc.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1015\u102b\u1019\u100a\u1039 \u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1016\u103c\u1004\u1039\u1037\u1011\u102c\u1038\u103b\u1001\u1004\u1039\u1038\u101b\u103d\u102d\u1019\u101b\u103d\u102d \u1021\u101b\u1004\u1039\u1005\u1005\u1039\u1031\u1006\u1038\u1015\u102b");
            btnOK.setText("\u1031\u1014\u102c\u1000\u1039\u1010\u1005\u1039\u1080\u1000\u102d\u1019\u1039\u103b\u1015\u1014\u1039\u101c\u100a\u1039\u1016\u103c\u1004\u1039\u1037\u1015\u102b");
        } else {
            title.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1016\u103c\u1004\u103a\u1037\u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u101b\u1014\u103a\u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u1015\u102b\u101e\u100a\u103a");
            desc.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1015\u102b\u1019\u100a\u103a \u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1016\u103d\u1004\u103a\u1037\u1011\u102c\u1038\u1001\u103c\u1004\u103a\u1038\u101b\u103e\u102d\u1019\u101b\u103e\u102d \u1021\u101b\u1004\u103a\u1005\u1005\u103a\u1006\u1031\u1038\u1015\u102b");
            btnOK.setText("\u1014\u1031\u102c\u1000\u103a\u1010\u1005\u103a\u1000\u103c\u102d\u1019\u103a\u1015\u103c\u1014\u103a\u101c\u100a\u103a\u1016\u103d\u1004\u103a\u1037\u1015\u102b");
        }
        final ImageView cancelBtn = (ImageView) noInternetDialog.findViewById(R.id.close_btn);
        noInternetDialog.show();
        // Closing only dismisses; it does not re-check the network.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The old dialog is dismissed first, so repeated failed retries never stack
                // dialogs.
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
                if (!NetworkUtil.isNetworkAvailable(getApplicationContext())) {
                    showNoInternetDialog();
                } else {
                    // Reached only when a network is available.
                    LiveTv.setupAdapter(LiveTv.this);
                }
            }
        });
    }

}
