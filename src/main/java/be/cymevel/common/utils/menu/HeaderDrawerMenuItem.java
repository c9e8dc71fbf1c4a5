/*
 * Drawer entry that only supplies a layout: the layout id comes from the constructor, getId always
 * returns the constant "header", and every other getter returns null, so it has no title, icon,
 * badge or activity to open.
 */
package be.cymevel.common.utils.menu;

public class HeaderDrawerMenuItem implements IDrawerMenuItem {

    private int mLayoutId;

    public HeaderDrawerMenuItem(int layoutid) {
        mLayoutId = layoutid;
    }

    @Override
    public int getLayoutId() {
        return mLayoutId;
    }

    @Override
    public Class<?> getActivityClass() {
        return null;
    }



    @Override
    public String getDescription() {
        return null;
    }



    @Override
    public String getIconUrl() {
        return null;
    }



    @Override
    public String getId() {
        return "header";
    }



    @Override
    public Pastille getPastille() {
        return null;
    }



    @Override
    public String getTitle() {
        return null;
    }
}
