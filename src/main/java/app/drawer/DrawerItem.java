/*
 * Holds the checked flag that SimpleItem.bind reads to choose between its two pairs of tints.
 */
package app.drawer;

/**
 * A row of the drawer menu. Only one row is checked at a time (see DrawerAdapter.setSelected).
 */
public class DrawerItem {
    public boolean checked;
}
