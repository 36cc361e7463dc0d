// Stand-in for the arc loading dialog's settings under its shortened name: the style and the text.
package d.g.a;

import android.content.Context;

import com.leo.simplearcloader.SimpleArcLoader;

public class a_2 {

    /** Arc style. */
    public SimpleArcLoader.b_2 a = SimpleArcLoader.b_2.COMPLETE_ARC;
    /** Text shown beside the spinner. */
    public String c;

    public a_2(Context context) {
    }
}
