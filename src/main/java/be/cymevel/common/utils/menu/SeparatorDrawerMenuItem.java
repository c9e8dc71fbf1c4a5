package be.cymevel.common.utils.menu;

/**
 * A non clickable separator line of the drawer.
 */
public class SeparatorDrawerMenuItem extends BaseMenuItem {

    public SeparatorDrawerMenuItem(String id, int layoutid) {
        super(id, layoutid, null);
    }
}
