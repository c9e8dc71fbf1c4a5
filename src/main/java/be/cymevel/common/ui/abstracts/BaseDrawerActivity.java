/*
 * Builds a navigation drawer from a list of menu items and keeps the toolbar's navigation icon in
 * step with the current screen. setupNavDrawer inflates one view per item, stores each view in a
 * map keyed by item id, and colours every view by whether its id matches getSelfNavDrawerItem.
 * Expandable items build their sub-items recursively into a collapsible layout and append them to
 * the shared menu list. A tapped item is highlighted, the drawer closes, and the subclass's
 * onNavDrawerItemSelected runs after a short delay. setupNavDrawer has to run before onResume
 * formats items, because formatting reads the list and the view map that setup fills.
 */
package be.cymevel.common.ui.abstracts;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.common.R;
import be.cymevel.common.utils.LayoutUtils;
import be.cymevel.common.utils.menu.ExpandableMenuItem;
import be.cymevel.common.utils.menu.HeaderDrawerMenuItem;
import be.cymevel.common.utils.menu.IDrawerMenuItem;
import be.cymevel.common.utils.menu.SeparatorDrawerMenuItem;
import be.cymevel.common.utils.menu.SubMenuDrawerMenuItem;

import com.github.aakira.expandablelayout.ExpandableLayoutListener;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class BaseDrawerActivity extends BaseToolBarActivity {


    /**
     * Default result of getSelfNavDrawerItem, so no item is highlighted unless one of them
     * actually has the id "none".
     */
    public static final String MENU_ITEM_NONE = "none";
    private static final String TAG = "BaseDrawerActivity";

    /*
     * Delay before to launch selected activity (waiting drawer closes)
     */
    protected static final int NAVDRAWER_LAUNCH_DELAY = 250;
    /**
     * Created in setupNavDrawer and used only to post the delayed item selection, so it is null
     * until setup runs.
     */
    protected Handler mHandler;
    private ViewGroup mDrawerItemsListContainer;
    protected DrawerLayout mDrawerLayout;

    /**
     * Maps item id to its inflated view, for top-level items and sub-items alike; formatting looks
     * views up here by id, so items sharing an id share one entry.
     */
    private HashMap<String, View> mNavDrawerItemViews = null;

    private boolean mActionBarAutoHideEnabled = false;
    private Toolbar mActionBarToolbar;

    /**
     * Cleared by hideHomeButton and set again by showHomeButton; onBackPressed refreshes the
     * navigation icon only while it is true.
     */
    private boolean homeButtonShown = true;

    /**
     * Counts separators inflated so far across every makeNavDrawerItem call; setColorBackground
     * subtracts it so separators do not break the alternating row colours.
     */
    private int mNumberOfSeparator;

    /**
     * The caller's list, not a copy: handleExpandableItem appends each sub-item to it, so the list
     * grows during setup and has to accept add().
     */
    private List<IDrawerMenuItem> mListMenu;

    private DrawerAttributes mDrawerAttributes;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the selection colours and the lock mode on each resume, which also overrides
        // any earlier denyAccessToDrawer or allowAccessToDrawer call.
        if (allowDrawer())
            formatSelectedItem();

        if (mDrawerLayout != null)
            mDrawerLayout.setDrawerLockMode(allowDrawer() ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setupNavDrawer(List<IDrawerMenuItem> listMenu, DrawerAttributes drawerAttributes) {
        mListMenu = listMenu;
        mDrawerItemsListContainer = (ViewGroup) findViewById(R.id.list_drawer);
        mDrawerAttributes = drawerAttributes;
        mHandler = new Handler();
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // Without a drawer_layout in the content view, setup stops here, so no listener is added
        // and no item views are built.
        if (mDrawerLayout == null)
            return;

        mDrawerLayout.setDrawerLockMode(allowDrawer() ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        if (mDrawerAttributes.statusBarColor != null)
            mDrawerLayout.setStatusBarBackgroundColor(mDrawerAttributes.statusBarColor);
        mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Needs mActionBarToolbar from the line above, since both indicator setters do nothing
        // when the toolbar is null.
        changeUpIndicator(getCurrentFragment());

        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerClosed(View view) {

                onNavDrawerStateChanged(false, false);
                // The fragment may have changed while the drawer was open, so the icon is chosen
                // again on close.
                changeUpIndicator(getCurrentFragment());

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                onNavDrawerStateChanged(true, false);
                Log.d(TAG, "drawer opened");
                BaseDrawerActivity.this.onDrawerOpened();

            }

            @Override
            public void onDrawerStateChanged(int newState) {
                // isAnimating is true for every state except idle, that is while the drawer is
                // being dragged or is settling.
                onNavDrawerStateChanged(isNavDrawerOpen(), newState != DrawerLayout.STATE_IDLE);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                onNavDrawerSlide(slideOffset);
            }
        });
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);

        // Views are built before formatting, because formatSelectedItem looks each item's view up
        // in the map that createNavDrawerItems fills.
        createNavDrawerItems();

        formatSelectedItem();

        // A background image takes precedence; otherwise the drawer scroll area uses the same
        // colour as even-numbered rows.
        if (mDrawerAttributes.backgroundImage != null)
            findViewById(R.id.scroll_drawer).setBackgroundDrawable(mDrawerAttributes.backgroundImage);
        else
            findViewById(R.id.scroll_drawer).setBackgroundColor(mDrawerAttributes.backgroundColorPair);
    }

    public void closeDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    /**
     * Subclasses override this with the id of their own item; it is compared against each item's
     * getId to choose the highlighted row.
     */
    protected String getSelfNavDrawerItem() {
        return MENU_ITEM_NONE;
    }

    /**
     * Formats the item selected according to its specific id.
     */
    private void formatSelectedItem() {
        // The bound is mListMenu.size(), which includes the sub-items appended during creation, so
        // their views are formatted too.
        for (int itemId = 0; itemId < mListMenu.size(); itemId++) {

            boolean isSelectedItem = getSelfNavDrawerItem().equals(mListMenu.get(itemId).getId());

            formatNavDrawerItem(mNavDrawerItemViews.get(mListMenu.get(itemId).getId()), mListMenu.get(itemId), isSelectedItem);
        }
    }

    /**
     * Sets the hamburger icon and lets the user click it to open and close the drawer
     */
    public void setDrawerIndicator() {
        // Does nothing without a toolbar; otherwise each tap opens or closes the start drawer,
        // depending on its state at that moment.
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setNavigationIcon(getDrawerIcon());
            mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
                        mDrawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        mDrawerLayout.openDrawer(GravityCompat.START);
                    }
                }
            });
        }
    }


    @DrawableRes
    public int getDrawerIcon() {
        return R.drawable.ic_menu_white_24dp;
    }

    /**
     * Creates a view for each menu item and adds the top-level ones to the drawer list
     */
    private void createNavDrawerItems() {
        if (mDrawerItemsListContainer == null) {
            return;
        }

        // A fresh map and an emptied container mean that calling setup again rebuilds the list
        // instead of adding duplicate views.
        mNavDrawerItemViews = new HashMap<>();
        mDrawerItemsListContainer.removeAllViews();

        // The size is read on every pass and grows while items are inflated. For example, with [A
        // (expandable with s1, s2), B], inflating A makes the list [A, B, s1, s2]. B is then
        // inflated, and s1 and s2 are skipped by the containsKey check because they already have
        // views inside A.
        for (int item = 0; item < mListMenu.size(); item++) {
            if (!mNavDrawerItemViews.containsKey(mListMenu.get(item).getId()))
                mNavDrawerItemViews.put(mListMenu.get(item).getId(), makeNavDrawerItem(mListMenu.get(item), mDrawerItemsListContainer));

            // Sub-menu items already sit inside their parent's expandable layout, so only other
            // items are attached to the top-level list.
            if (!isSubMenu(mListMenu.get(item)))
                mDrawerItemsListContainer.addView(mNavDrawerItemViews.get(mListMenu.get(item).getId()));
        }
    }

    /**
     * Manage the creation of an item
     */
    private View makeNavDrawerItem(final IDrawerMenuItem menuItem, ViewGroup container) {
        boolean selected = getSelfNavDrawerItem().equals(menuItem.getId());

        int layoutId = menuItem.getLayoutId();
        final View view;
        // Inflating against the container without attaching it gives the view layout parameters
        // made by that container; handleExpandableItem's RelativeLayout.LayoutParams cast relies
        // on this for sub-items.
        view = getLayoutInflater().inflate(layoutId, container, false);


        // Sub-items are built recursively, and appended to mListMenu, before this item's own text,
        // colours and click handling are set.
        if (isExpandableMenu(menuItem)) {
            handleExpandableItem((ExpandableMenuItem) menuItem, view);
        }

        // Separators are counted and returned early, with no background colour, formatting or
        // click listener.
        if (isSeparator(menuItem)) {
            view.setClickable(false);
            mNumberOfSeparator++;
            return view;
        } else
            setColorBackground(menuItem, view);

        // Headers get the alternating background but are filled in by the subclass's manageHeader,
        // and get no formatting or click listener.
        if (isHeader(menuItem)) {
            manageHeader(view);
            return view;
        } else {

            if (menuItem.getTitle() != null) {
                TextView titleTextView = (TextView) view.findViewById(R.id.title);
                titleTextView.setText(menuItem.getTitle());
            }
            if (menuItem.getIconUrl() != null) {

                ImageView icon = (ImageView) view.findViewById(R.id.icon);
                Uri uriImage = Uri.parse(menuItem.getIconUrl());
                if (uriImage.getScheme().equals("drawable")) {
                    icon.setImageResource(Integer.valueOf(uriImage.getHost()));
                } else {
                    ImageLoader.getInstance().displayImage(menuItem.getIconUrl(), icon, new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false).build());
                }
            }
            if (menuItem.getDescription() != null) {
                TextView descriptionTextView = (TextView) view.findViewById(R.id.description);
                descriptionTextView.setText(menuItem.getDescription());
            }
            // The badge view's background has to be a GradientDrawable, because its colour is set
            // through that cast.
            if (menuItem.getPastille() != null) {
                TextView pastille = (TextView) view.findViewById(R.id.pastille);
                pastille.setVisibility(View.VISIBLE);
                pastille.setTextColor(menuItem.getPastille().getTextColor());
                ((GradientDrawable) pastille.getBackground()).setColor(menuItem.getPastille().getBackgroundColor());
            }
        }

        formatNavDrawerItem(view, menuItem, selected);

        // Plain items navigate when tapped; expandable items only toggle their sub-list and
        // highlight themselves, with no navigation and no drawer close.
        if (!isExpandableMenu(menuItem)) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onNavDrawerItemClicked(menuItem);
                }
            });
        } else {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ExpandableRelativeLayout expandableRelativeLayout = (ExpandableRelativeLayout) view.findViewById(R.id.expandableLayout);
                    if (expandableRelativeLayout != null)
                        expandableRelativeLayout.toggle();
                    formatSelectedItem(menuItem);
                }
            });
        }

        return view;
    }


    private void handleExpandableItem(ExpandableMenuItem menuItem, final View view) {
        List<IDrawerMenuItem> subItems = menuItem.getSubItems();
        // -1 marks that no sibling exists yet. Each later sub-view is placed BELOW the previous
        // one, so ids 5, 6 and 7 stack as 6 below 5 and 7 below 6.
        int lastIdCreated = -1;

        if (subItems != null) {
            ExpandableRelativeLayout layoutSubItems = (ExpandableRelativeLayout) view.findViewById(R.id.expandableLayout);
            for (IDrawerMenuItem item : subItems) {
                final View subView = makeNavDrawerItem(item, layoutSubItems);
                int id = LayoutUtils.generateViewId();
                subView.setId(id);
                if (lastIdCreated != -1) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) subView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, lastIdCreated);
                    subView.setLayoutParams(layoutParams);
                }
                lastIdCreated = id;

                // Indents sub-items by 30 dp so they read as children of the expandable row.
                subView.setPadding(LayoutUtils.dpToPx(30), 0, 0, 0);
                setExpandableIndicator(view);
                layoutSubItems.addView(subView);
                // Creates the map if this runs before createNavDrawerItems has made it.
                if (mNavDrawerItemViews == null)
                    mNavDrawerItemViews = new HashMap<>();
                mNavDrawerItemViews.put(item.getId(), subView);
                // Appending the sub-item lets formatSelectedItem, setColorBackground and
                // getMenuItemById find it by id.
                mListMenu.add(item);
                // The listener is set again on every pass, so the listener set for the last
                // sub-item is the one that stays; on open or close it switches the up/down
                // indicator.
                layoutSubItems.setListener(new ExpandableLayoutListener() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationEnd() {
                    }

                    @Override
                    public void onPreOpen() {
                    }

                    @Override
                    public void onPreClose() {
                    }

                    @Override
                    public void onOpened() {
                        setExpandableIndicator(view);
                    }

                    @Override
                    public void onClosed() {
                        setExpandableIndicator(view);
                    }
                });
            }
        }
    }

    protected abstract Drawable getExpandableDownIcon();

    protected abstract Drawable getExpandableUpIcon();

    private void setExpandableIndicator(View view) {
        ExpandableRelativeLayout layoutSubItems = (ExpandableRelativeLayout) view.findViewById(R.id.expandableLayout);
        ImageView codeTypeSymbole = (ImageView) view.findViewById(R.id.expandable_indicator);
        if (layoutSubItems != null && codeTypeSymbole != null) {
            // Expanded shows the up icon and collapsed shows the down icon; in either branch the
            // indicator is hidden when the icon checked first is null.
            if (layoutSubItems.isExpanded()) {
                if (getExpandableDownIcon() != null) {
                    codeTypeSymbole.setImageDrawable(getExpandableUpIcon());
                    codeTypeSymbole.setVisibility(View.VISIBLE);
                } else {
                    codeTypeSymbole.setVisibility(View.GONE);
                }
            } else {
                if (getExpandableUpIcon() != null) {
                    codeTypeSymbole.setImageDrawable(getExpandableDownIcon());
                    codeTypeSymbole.setVisibility(View.VISIBLE);
                } else {
                    codeTypeSymbole.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Only used without a background image. The position is the last index in mListMenu with this
     * id, minus the separators counted so far. With [Header, Separator, A, B], A gets 2 − 1 = 1
     * and the odd colour, and B gets 3 − 1 = 2 and the even colour; an id that is not found gives
     * position 0.
     */
    private void setColorBackground(IDrawerMenuItem menuItem, View view) {
        int position = 0;

        if (mDrawerAttributes.backgroundImage == null) {

            for (int i = 0; i < mListMenu.size(); i++) {

                if (mListMenu.get(i).getId().equals(menuItem.getId())) {
                    position = i;
                }
            }

            position = position - mNumberOfSeparator;

            if (position % 2 == 0) {
                view.setBackgroundColor(mDrawerAttributes.backgroundColorPair);
            } else {
                view.setBackgroundColor(mDrawerAttributes.backgroundColorOdd);
            }
        }
    }

    protected boolean isNavDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    /**
     * Hook for subclasses; the body does nothing.
     */
    protected void onNavDrawerStateChanged(boolean isOpen, boolean isAnimating) {
        if (mActionBarAutoHideEnabled && isOpen) { }
    }

    /**
     * Hook for subclasses, called with the drawer's slide offset on every slide event.
     */
    protected void onNavDrawerSlide(float offset) {
    }

    @Override
    protected void onFragmentChanged(Fragment fragment) {
        changeUpIndicator(fragment);


    }

    /**
     * An IBackable activity always shows the back icon; otherwise an IBackable fragment does;
     * anything else, including no fragment, shows the drawer icon.
     */
    private void changeUpIndicator(Fragment fragment) {
        if (this instanceof IBackable) setHomeIndicator();
        else if (fragment != null) {
            if (fragment instanceof IBackable) setHomeIndicator();
            else setDrawerIndicator();
        } else setDrawerIndicator();
    }

    public void setHomeIndicator() {
        if (mActionBarToolbar != null) {
            mActionBarToolbar.setNavigationIcon(getHomeBackIcon());
            mActionBarToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    onClickHomeIndicator();
                }

            });
        }
    }

    @DrawableRes
    public int getHomeBackIcon() {
        return R.drawable.home_indicator;
    }

    /**
     * The default back-icon tap behaves like the back button, so an open drawer is closed first.
     */
    public void onClickHomeIndicator() {
        onBackPressed();
    }


    /**
     * Navigates to the given item when it's selected in the nav drawer.
     */
    private void onNavDrawerItemClicked(final IDrawerMenuItem menuItem) {

        // A tap on this activity's own class is ignored entirely, without closing the drawer,
        // unless the subclass allows reloading it.
        if (menuItem.getActivityClass() != null && menuItem.getActivityClass().getName().equals(this.getClass().getName()) && !this.canLoadActivityWithSameName()) {
            return;
        }

        /*
         * postpone the job so the activity change doesn't hiccups
         */
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onNavDrawerItemSelected(menuItem);
            }
        }, NAVDRAWER_LAUNCH_DELAY);
        // The highlight and the drawer close happen at once, while the subclass's selection runs
        // 250 ms later.
        formatSelectedItem(menuItem);
        mDrawerLayout.closeDrawer(GravityCompat.START);

    }

    public abstract void onDrawerOpened();

    protected abstract void onNavDrawerItemSelected(IDrawerMenuItem menuItem);

    public abstract boolean canLoadActivityWithSameName();

    protected abstract void manageHeader(View view);

    protected abstract void setTutorial(View[] views);

    /**
     * Walks every stored view. The tapped item is painted with the selected background only when
     * one is set; otherwise it, like every other item, is formatted as unselected. Items are
     * looked up by id, so the first list entry with that id is used.
     */
    private void formatSelectedItem(IDrawerMenuItem selectedItem) {
        for (String navItemId : mNavDrawerItemViews.keySet()) {
            if (navItemId.equals(selectedItem.getId()) && mDrawerAttributes.backgroundColorSelected != null)
                mNavDrawerItemViews.get(navItemId).setBackgroundColor(mDrawerAttributes.backgroundColorSelected);
            else
                formatNavDrawerItem(mNavDrawerItemViews.get(navItemId), getMenuItemById(navItemId), false);
        }
    }

    /**
     * Configures the appearance of an item according to whether or not it's selected.
     */
    private void formatNavDrawerItem(View view, IDrawerMenuItem item, boolean isSelected) {
        // Separators and headers keep the look given when they were built.
        if (isSeparator(item) || (isHeader(item)))
            return;

        // configure its appearance according to whether or not it's selected
        if (item.getTitle() != null) {
            TextView titleTextView = (TextView) view.findViewById(R.id.title);
            // When selected, the text uses textColorSelected and falls back to textColorUnselected
            // if that is null.
            titleTextView.setTextColor(isSelected ?
                    mDrawerAttributes.textColorSelected == null ? mDrawerAttributes.textColorUnselected :
                            mDrawerAttributes.textColorSelected : mDrawerAttributes.textColorUnselected);
        }

        if (item.getIconUrl() != null) {
            ImageView icon = (ImageView) view.findViewById(R.id.icon);
        }

        if (item.getDescription() != null) {
            TextView descriptionTextView = (TextView) view.findViewById(R.id.description);
            descriptionTextView.setTextColor(isSelected ?
                    mDrawerAttributes.textColorSelected == null ? mDrawerAttributes.textColorUnselected :
                            mDrawerAttributes.textColorSelected : mDrawerAttributes.textColorUnselected);
        }
        // Expands a parent whose sub-items include this screen's own item, so that item is visible
        // when the drawer opens.
        if (isExpandableMenu(item)) {
            ExpandableMenuItem expandableMenu = (ExpandableMenuItem) item;
            for (IDrawerMenuItem subItem : expandableMenu.getSubItems()) {
                if (getSelfNavDrawerItem().equals(subItem.getId())) {
                    ExpandableRelativeLayout subMenu = (ExpandableRelativeLayout) view.findViewById(R.id.expandableLayout);
                    if (subMenu != null)
                        subMenu.setExpanded(true);
                }
            }
        }
        // Unselected rows become transparent over a background image, or go back to their
        // alternating colour; with no selected colour set, a selected row keeps its current
        // background.
        if (isSelected) {
            if (mDrawerAttributes.backgroundColorSelected != null)
                view.setBackgroundColor(mDrawerAttributes.backgroundColorSelected);
        } else {
            if (mDrawerAttributes.backgroundImage != null) {
                // Alpha 00 makes the row fully transparent, so the drawer's background image shows
                // through.
                view.setBackgroundColor(Color.parseColor("#00FFFFFF"));
            } else
                setColorBackground(item, view);
        }

        mDrawerItemsListContainer.setFitsSystemWindows(true);
    }

    /**
     * Returns the activity class that corresponds to this Activity's entry in the nav drawer.
     */
    protected abstract Class<?> getClassForMenu();


    /**
     * Read directly by the activity. Colours are nullable: an unset selected colour or status bar
     * colour leaves that feature off. It is a non-static inner class, so instances are created
     * through an activity instance.
     */
    public class DrawerAttributes {

        private Integer backgroundColorSelected;

        private Integer backgroundColorPair;
        private Integer backgroundColorOdd;

        private Integer textColorSelected;

        private Integer textColorUnselected;

        private Integer iconFilledColorSelected;

        private Integer iconFilledColorUnselected;

        private Integer statusBarColor;

        private Drawable backgroundImage;

        public void setBackgroundImage(Drawable backgroundImage) {
            this.backgroundImage = backgroundImage;
        }

        /**
         * Both row colours are set together; the even colour also fills the drawer background when
         * there is no image.
         */
        public void setBackgroundColorPairAndOdd(int backgroundColorPair, int backgroundColorOdd) {
            this.backgroundColorPair = backgroundColorPair;
            this.backgroundColorOdd = backgroundColorOdd;
        }

        public void setStatusBarColor(Integer statusBarColor) {
            this.statusBarColor = statusBarColor;
        }

        public void setTextColorSelected(Integer textColorSelected) {
            this.textColorSelected = textColorSelected;
        }

        public void setTextColorUnselected(Integer textColorUnselected) {
            this.textColorUnselected = textColorUnselected;
        }

        public void setIconFilledColorSelected(Integer iconFilledColorSelected) {
            this.iconFilledColorSelected = iconFilledColorSelected;
        }

        public void setIconFilledColorUnselected(Integer iconFilledColorUnselected) {
            this.iconFilledColorUnselected = iconFilledColorUnselected;
        }

        public void setBackgroundColorSelected(Integer backgroundColorSelected) {
            this.backgroundColorSelected = backgroundColorSelected;
        }
    }


    /**
     * Method to know if actual activity need to permit to open drawer.
     *
     * @return boolean true if open authorized
     * false otherwise
     */
    protected abstract boolean allowDrawer();

    /**
     * Returns the position of this activity in the menu.
     */
    public abstract Integer getPositionForMenu();

    private boolean isSeparator(IDrawerMenuItem menuItem) {
        return (menuItem instanceof SeparatorDrawerMenuItem);
    }

    private boolean isHeader(IDrawerMenuItem menuItem) {
        return (menuItem instanceof HeaderDrawerMenuItem);
    }

    private boolean isExpandableMenu(IDrawerMenuItem menuItem) {
        return (menuItem instanceof ExpandableMenuItem);
    }

    private boolean isSubMenu(IDrawerMenuItem menuItem) {
        return (menuItem instanceof SubMenuDrawerMenuItem);
    }

    /**
     * Linear search returning the first item with the given id, or null when none matches or setup
     * has not run.
     */
    private IDrawerMenuItem getMenuItemById(String menuItemId) {
        if (mListMenu != null) {
            Iterator<IDrawerMenuItem> iterator = mListMenu.iterator();
            while (iterator.hasNext()) {
                IDrawerMenuItem item = iterator.next();
                if (item.getId().equals(menuItemId))
                    return item;
            }
        }
        return null;
    }

    /**
     * Clears the title, makes the title colour white and removes the up arrow; clearing the flag
     * stops onBackPressed from restoring the navigation icon.
     */
    public void hideHomeButton() {
        getActionBarToolbar().setTitle("");
        getActionBarToolbar().setTitleTextColor(ContextCompat.getColor(this, android.R.color.white));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        homeButtonShown = false;
    }

    public void showHomeButton() {
        getActionBarToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        homeButtonShown = true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and goes no further.
        if (isNavDrawerOpen()) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            return;
        }

        super.onBackPressed();

        // A normal back may have popped a fragment, so the icon is chosen again for the new
        // current fragment.
        if (homeButtonShown)
            changeUpIndicator(getCurrentFragment());
    }

    /**
     * The lock lasts only until the next onResume, which sets the mode from allowDrawer again.
     */
    public void denyAccessToDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void allowAccessToDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }
}
