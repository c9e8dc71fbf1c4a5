package be.cymevel.appbusiness.viewmodel.quick_actions;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.common.BR;

import com.github.clans.fab.FloatingActionMenu;

/**
 * Binding view model between quick actions and its views
 */
public class QuickActionsViewModel extends BaseObservable {

    private Context context;

    private FloatingActionMenu menu;

    @Bindable
    int overlayVisibility;

    /**
     * Constructor
     * @param context
     * @param menu
     */
    public QuickActionsViewModel(Context context, FloatingActionMenu menu) {
        this.context = context;
        this.menu = menu;
        setOverlayVisibility(View.GONE);

        menu.setIconAnimated(false);
    }

    /**
     * Get the overlay visibility
     * @return
     */
    public int getOverlayVisibility() {
        return overlayVisibility;
    }

    /**
     * Set the overlay visibility
     * @param overlayVisibility
     */
    public void setOverlayVisibility(int overlayVisibility) {
        this.overlayVisibility = overlayVisibility;
        notifyPropertyChanged(BR.overlayVisibility);
    }

    /**
     * Define the toggle implementation that listen to the open/close events of the menu of actions
     */
    public final FloatingActionMenu.OnMenuToggleListener toggleListener = new FloatingActionMenu.OnMenuToggleListener() {
        @Override
        public void onMenuToggle(boolean opened) {
            if (opened) {
                setOverlayVisibility(View.VISIBLE);
            } else {
                setOverlayVisibility(View.GONE);
            }
        }
    };

    /**
     * Called when user click on the overlay (close quick action mode)
     */
    public final View.OnClickListener onClickOverlay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            closeMenu();
        }
    };

    /**
     * Click on play
     */
    public final View.OnClickListener onClickPlay = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ApplicationController.startKickerMatchQRCodeActivity(context);
            closeMenu();
        }
    };

    /**
     * Click on beer
     */
    public final View.OnClickListener onClickBeer = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ApplicationController.startMembersActivity(context);
            closeMenu();
        }
    };

    /**
     * Click on chat
     */
    public final View.OnClickListener onClickChat = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ApplicationController.startMembersActivity((Activity) context);
            closeMenu();
        }
    };

    /**
     * Close quick actions menu
     */
    public void closeMenu() {
        if (menu !=null) {
            menu.close(true);
        }
        setOverlayVisibility(View.GONE);
    }
}
