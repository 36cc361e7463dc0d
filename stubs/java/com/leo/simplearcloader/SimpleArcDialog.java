// Stand-in for the arc loading dialog: a Dialog showing a spinner and the text of its settings.
package com.leo.simplearcloader;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SimpleArcDialog extends Dialog {

    /** Settings, read when the dialog is first shown. */
    private ArcConfiguration configuration;

    public SimpleArcDialog(Context context) {
        super(context);
    }

    public void setConfiguration(ArcConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout box = new LinearLayout(getContext());
        box.setGravity(Gravity.CENTER_VERTICAL);
        int pad = Math.round(16 * getContext().getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        box.addView(new SimpleArcLoader(getContext()));
        TextView text = new TextView(getContext());
        text.setId(android.R.id.message);
        text.setPadding(pad, 0, 0, 0);
        text.setText(configuration != null ? configuration.getText() : null);
        box.addView(text);
        setContentView(box);
    }
}
