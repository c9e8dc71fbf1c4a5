/*
 * Holds the data of one navigation drawer entry (id, title, description, icon URL, badge, layout
 * resource and activity class to open) and returns it unchanged through the IDrawerMenuItem
 * getters. The longer constructors chain to the (id, title, activityClass) form, which applies the
 * default drawer layout, then set their extra fields. The forms taking unusedId pass it down as a
 * provisional id and overwrite it with id afterwards.
 */
package be.cymevel.common.utils.menu;

import be.cymevel.common.R;

public class BaseMenuItem implements IDrawerMenuItem {

    private String mTitle = null;
    private String mIconUrl = null;
    /**
     * Package-visible, like mId; SubMenuDrawerMenuItem assigns it directly after its super call.
     */
    String mDescription = null;
    private Class<?> mActivityClass = null;
    private Pastille mPastille = null;
    String mId = null;
    private int mLayoutId;

    /**
     * The title argument is stored as the id and mTitle stays null, so getTitle returns null for
     * items built here; the layout is the one passed in.
     */
    public BaseMenuItem(String title, int layoutid, Class<?> activityClass) {
        mLayoutId = layoutid;
        mActivityClass = activityClass;
        mId = title;
    }

    public BaseMenuItem(String id, String title, Class<?> activityClass) {
        mTitle = title;
        mLayoutId = R.layout.base_navdrawer_item;
        mActivityClass = activityClass;
        mId = id;
    }

    public BaseMenuItem(String id, String title, Pastille pastille, Class<?> activityClass){
        this(id,title,activityClass);
        mPastille = pastille;
    }

    public BaseMenuItem(String id, String title, String iconUrl, Class<?> activityClass){
        this(id,title,activityClass);
        mIconUrl = iconUrl;
    }

    public BaseMenuItem(String id, String unusedId, String title, Pastille pastille, Class<?> activityClass){
        this(unusedId,title, activityClass);
        mPastille = pastille;
        mId = id;
    }

    public BaseMenuItem(String id, String unusedId, String title, String description, Class<?> activityClass){
        this(unusedId,title, activityClass);
        mDescription = description;
        mId = id;
    }

    public BaseMenuItem(String id, String unusedId, String title, String iconUrl, Pastille pastille, Class<?> activityClass){
        this(unusedId,title, iconUrl, activityClass);
        mPastille = pastille;
        mId = id;
    }

    /**
     * Used to save the states
     */
    @Override
    public String getId() {
        return mId;
    }



    @Override
    public String getTitle() {
        return mTitle;
    }



    @Override
    public String getDescription() {
        return mDescription;
    }



    @Override
    public String getIconUrl() {
        return mIconUrl;
    }



    @Override
    public int getLayoutId() {
        return mLayoutId;
    }



    @Override
    public Class<?> getActivityClass() {
        return mActivityClass;
    }



    @Override
    public Pastille getPastille() {
        return mPastille;
    }
}
