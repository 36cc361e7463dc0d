/*
 * Bottom sheet with a slider that sets the music stream volume directly. onCreateView inflates the
 * layout and labels the message and close button in the form chosen by the saved font. It then
 * sizes the slider to the stream's maximum, starts it at the current volume and attaches the
 * listener. Each slider change writes the value to the stream with no flags, so the system volume
 * UI is not shown. The close button dismisses the sheet.
 */
package app.station.player;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import mk.myanmar.myradio.R;

public class VolumeDialogFragment extends BottomSheetDialogFragment {

    public AudioManager audioManager;
    public SeekBar volumeSeekBar = null;
    public TextView messageText;
    public Button closeButton;
    public SharedPreferences prefs;


    /**
     * An empty public constructor lets the framework recreate the fragment; all setup happens in
     * onCreateView.
     */
    public VolumeDialogFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v =  inflater.inflate(R.layout.volume_layout_buttomsheet, container, false);

        // Reads AppPrefs's "MyRadioPref" file, where "mmfont" holds the font choice. A missing key
        // counts as "uni".
        prefs = getContext().getSharedPreferences("MyRadioPref", Context.MODE_PRIVATE);
        prefs.edit();

        volumeSeekBar = (SeekBar) v.findViewById(R.id.seekBar1);
        messageText = (TextView) v.findViewById(R.id.textView1);
        closeButton = (Button) v.findViewById(R.id.button_close);

        // Only the exact stored value "zaw" picks the first pair of labels. Any other value, or
        // none, picks the second.
        if (prefs.getString("mmfont","uni").equals("zaw")) {
            messageText.setText("\u1021\u101e\u1036 \u1021\u1010\u102d\u102f\u1038\u1021\u1001\u103a\u1032\u1037 \u101c\u102f\u1015\u1039\u108f\u102d\u102f\u1004\u1039\u1015\u102b\u101e\u100a\u1039 \u101c\u102d\u102f\u1021\u1015\u1039\u1031\u101e\u102c \u1021\u101e\u1036\u1021\u102c\u1038\u101e\u1010\u1039\u1019\u103d\u1010\u1039\u1031\u1015\u1038\u1015\u102b");
            closeButton.setText("\u1021\u101e\u1036\u1030\u1038\u103b\u1015\u1033\u1019\u100a\u1039");

        } else {
            messageText.setText("\u1021\u101e\u1036 \u1021\u1010\u102d\u102f\u1038\u1021\u1001\u103b\u1032\u1037 \u101c\u102f\u1015\u103a\u1014\u102d\u102f\u1004\u103a\u1015\u102b\u101e\u100a\u103a \u101c\u102d\u102f\u1021\u1015\u103a\u101e\u1031\u102c \u1021\u101e\u1036\u1021\u102c\u1038\u101e\u1010\u103a\u1019\u103e\u1010\u103a\u1015\u1031\u1038\u1015\u102b");
            closeButton.setText("\u1021\u101e\u1030\u1036\u1038\u1015\u103c\u102f\u1019\u100a\u103a");
        }

        audioManager = (AudioManager)getContext().getSystemService(Context.AUDIO_SERVICE);
        // The slider runs from 0 to the stream maximum, so each slider step is one volume step.
        // For example, a maximum of 15 gives 16 positions.
        volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // The slider starts at the current volume; the listener below is not attached yet.
        volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));


        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progresValue, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the sheet. Whatever volume was set stays in effect, because nothing
                // restores the earlier level.
                dismiss();
            }
        });

        return v;
    }
}
