// Stand-in for the arc loading dialog's settings: the style and the text.
package com.leo.simplearcloader;

import android.content.Context;

public class ArcConfiguration {

    private String text;

    public ArcConfiguration(Context context) {
    }

    /** The spinner has one style. */
    public void setLoaderStyle(SimpleArcLoader.STYLE loaderStyle) {
    }

    /** Text shown beside the spinner. */
    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
