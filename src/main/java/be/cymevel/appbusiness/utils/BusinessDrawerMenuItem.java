/*
 * Drawer menu item type that adds nothing to BaseMenuItem. Each constructor forwards its arguments
 * unchanged, in the same order, to the matching superclass constructor. The variants differ only
 * in styling: an icon resource id, a text color, an optional background color, an icon path and an
 * optional Pastille.
 */
package be.cymevel.appbusiness.utils;

import be.cymevel.common.utils.menu.BaseMenuItem;
import be.cymevel.common.utils.menu.Pastille;

public class BusinessDrawerMenuItem extends BaseMenuItem {

    public BusinessDrawerMenuItem(String title, int icon, Class<?> targetClass) {
        super(title, icon, targetClass);
    }

    public BusinessDrawerMenuItem(String title, String textColor, Class<?> targetClass) {
        super(title, textColor, targetClass);
    }

    public BusinessDrawerMenuItem(String title, String textColor, Pastille iPastille, Class<?> targetClass) {
        super(title, textColor, iPastille, targetClass);
    }

    /**
     * The String arguments are told apart only by position: background color comes before text
     * color, and the icon path follows both.
     */
    public BusinessDrawerMenuItem(String title, String backgroundColor, String textColor, Class<?> targetClass) {
        super(title, backgroundColor, textColor, targetClass);
    }

    public BusinessDrawerMenuItem(String title, String backgroundColor, String textColor, Pastille iPastille, Class<?> targetClass) {
        super(title,backgroundColor, textColor, iPastille, targetClass);
    }

    public BusinessDrawerMenuItem(String title, String backgroundColor, String textColor, String iconPath, Class<?> targetClass) {
        super(title, backgroundColor, textColor, iconPath, targetClass);
    }

    public BusinessDrawerMenuItem(String title, String backgroundColor, String textColor, String iconPath, Pastille iPastille, Class<?> targetClass) {
        super(title, backgroundColor, textColor, iconPath, iPastille, targetClass);
    }
}
