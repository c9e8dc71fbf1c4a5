/*
 * Read-only contract for a drawer entry: layout, target activity, texts, icon URL, badge and id.
 */
package be.cymevel.common.utils.menu;

public interface IDrawerMenuItem {

    int getLayoutId();

    Class<?> getActivityClass();

    String getDescription();

    String getIconUrl();

    String getId();

    Pastille getPastille();

    String getTitle();
}
