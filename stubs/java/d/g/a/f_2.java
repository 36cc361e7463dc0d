// Stand-in for the arc loading dialog under its shortened name: a Dialog showing a spinner and the text of its settings.
package d.g.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leo.simplearcloader.SimpleArcLoader;

public class f_2 extends Dialog {

    /** Settings, read when the dialog is first shown. */
    public a_2 b;

    public f_2(Context context) {
        super(context);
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
        text.setText(b != null ? b.c : null);
        box.addView(text);
        setContentView(box);
    }
}
