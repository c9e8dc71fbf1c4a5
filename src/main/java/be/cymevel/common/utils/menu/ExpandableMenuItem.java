/*
 * Drawer entry holding child items: built with no activity class, it always reports the expandable
 * submenu layout instead of the base default, and keeps the child list it is given, replaceable
 * through setSubItems.
 */
package be.cymevel.common.utils.menu;

import be.cymevel.common.R;

import java.util.List;

public class ExpandableMenuItem extends BaseMenuItem {
    private List<IDrawerMenuItem> subItems;

    public ExpandableMenuItem(String id, String title, String iconUrl, List<IDrawerMenuItem> expandableSubItems) {
        super(id, title, iconUrl, null);
        subItems = expandableSubItems;
    }

    @Override
    public int getLayoutId() {
        return R.layout.expandable_submenu_item;
    }

    public List<IDrawerMenuItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<IDrawerMenuItem> subItems) {
        this.subItems = subItems;
    }
}
