// Stand-in for the arc loader view: a plain indeterminate spinner; STYLE names the arc styles.
package com.leo.simplearcloader;

import android.content.Context;
import android.widget.ProgressBar;

public class SimpleArcLoader extends ProgressBar {

    /** The arc styles the code picks from. */
    public enum STYLE { COMPLETE_ARC }

    public SimpleArcLoader(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
