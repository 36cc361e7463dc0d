/*
 * Adds an icon, a title and four tint colours to a drawer row, and bind copies them into the given
 * views. The tints are ints that stay 0 until a caller sets them.
 */
package app.drawer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A drawer row with an icon and a title. A checked row shows the selected tints.
 */
public class SimpleItem extends DrawerItem {

    public Drawable icon;
    public String title;
    public int iconTint, textTint, selectedIconTint, selectedTextTint;

    public SimpleItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public void bind(ImageView iconView, TextView titleView) {
        iconView.setImageDrawable(icon);
        // The checked flag is read on every bind, so a redraw after setSelected is enough to
        // switch the colours.
        iconView.setColorFilter(checked ? selectedIconTint : iconTint);
        titleView.setText(title);
        titleView.setTextColor(checked ? selectedTextTint : textTint);
    }
}
