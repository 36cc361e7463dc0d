/*
 * Player callback that drives StationFragment's loading dialog, status text and offline display.
 * Only the state-change and error callbacks do anything; the others have empty bodies. On state 2
 * it shows the loading dialog and a status message. On any other state it closes the dialog and,
 * when no network is connected, resets the station display and shows a message both in the title
 * and as a toast. Each text has two forms, chosen by the AppPrefs font value.
 */
package app.station.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import d.d.p;
import d.d.q0.b0;
import d.f.b.a.e1.q0;
import d.f.b.a.g1.k;
import d.f.b.a.k0;
import d.f.b.a.m0;
import d.f.b.a.u0;
import d.f.b.a.v;

import app.prefs.AppPrefs;

import mk.myanmar.myradio.R;
import mk.myanmar.myradio.ui.fragment.station.StationFragment;

public class FragmentPlayerListener implements m0.b_2 {

    public final StationFragment fragment;

    public FragmentPlayerListener(StationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(int i) {

    }

    @Override
    public void a(q0 trackGroups, k trackSelections) {

    }

    @Override
    public void j() {

    }

    @Override
    public void b(boolean value) {

    }

    /**
     * playWhenReady is ignored; the branch depends only on playbackState.
     */
    @Override
    public void a(boolean playWhenReady, int playbackState) {

        if (playbackState == 2) {
            fragment.loadingDialog.show();
            if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw")) {
                fragment.playingtext.setText("\u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1031\u1014\u101e\u100a\u1039");
            } else {
                fragment.playingtext.setText("\u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1014\u1031\u101e\u100a\u103a");
            }
        } else {
            // Every state other than 2 dismisses the dialog, so the dialog opened for state 2
            // closes at the next state change.
            fragment.loadingDialog.dismiss();
            // getActivity() is dereferenced directly, so the fragment must be attached when the
            // player reports a state change.
            ConnectivityManager cm =
                    (ConnectivityManager) fragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network counts as disconnected. When connected, nothing on screen
            // changes except the dialog.
            boolean isConnected = activeNetwork != null &&
                    activeNetwork.isConnected();

            // When offline, the play button is hidden, the image reverts to radio_thumb and the
            // status text is cleared before the title message is set.
            if(!isConnected) {
                fragment.stationPlayButton.setVisibility(View.GONE);
                fragment.stationImage.setImageResource(R.drawable.radio_thumb);
                fragment.playingtext.setText("");
                // This branch tests for "uni" while the state-2 branch tests for "zaw", so a font
                // value that is neither takes the second string in both places.
                if (AppPrefs.getInstance(p.a()).getFont().toString().equals("uni")) {
                    fragment.stationTitle.setText("\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a");
                }
                else
                {
                    fragment.stationTitle.setText("\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039");
                }
                b0.c();

                Toast toast;
                if (AppPrefs.getInstance(p.l).getFont().toString().equals("uni")) {
                   toast = Toast.makeText(fragment.getActivity(), "\u1021\u1004\u103a\u1010\u102c\u1014\u1000\u103a \u1001\u103b\u102d\u1010\u103a\u1006\u1000\u103a\u1011\u102c\u1038\u101b\u1014\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u1014\u1031\u101e\u100a\u103a", Toast.LENGTH_SHORT);
                } else {
                   toast = Toast.makeText(fragment.getActivity(), "\u1021\u1004\u1039\u1010\u102c\u1014\u1000\u1039 \u1001\u103a\u102d\u1010\u1039\u1006\u1000\u1039\u1011\u102c\u1038\u101b\u1014\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u1014\u101e\u100a\u1039", Toast.LENGTH_SHORT);
                }
                toast.show();

            }
        }


    }

    @Override
    public void b(int i) {

    }

    @Override
    public void a(u0 timeline, Object o, int i) {

    }

    @Override
    public void a(k0 parameters) {

    }

    @Override
    public void a(v error) {
        // Any player error only replaces the status text. The dialog, play button and image stay
        // as they were.
        if (AppPrefs.getInstance(p.a()).getFont().toString().equals("zaw")) {
            fragment.playingtext.setText("\u1021\u101e\u1036\u1016\u1019\u1039\u1038 \u101a\u1030\u108f\u102d\u102f\u1004\u1039\u103b\u1001\u1004\u1039\u1038 \u1019\u101b\u103d\u102d\u1015\u102b");
        } else {
            fragment.playingtext.setText("\u1021\u101e\u1036\u1016\u1019\u103a\u1038 \u101a\u1030\u1014\u102d\u102f\u1004\u103a\u1001\u103c\u1004\u103a\u1038 \u1019\u101b\u103e\u102d\u1015\u102b");
        }
    }

    @Override
    public void a(boolean value) {

    }
}
