/*
 * Holds the index of the switcher's displayed child as an observable property. setDisplayedLayout
 * notifies BR.displayedLayout so the bound switcher changes child.
 */
package be.cymevel.appbusiness.viewmodel.conversation;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import be.cymevel.appbusiness.BR;

/**
 * Child shown by the conversation list switcher: 0 loading, 1 list, 2 empty.
 */
public class ConversationFragmentViewModel extends BaseObservable {

    @Bindable
    int displayedLayout;

    public int getDisplayedLayout() {
        return displayedLayout;
    }

    public void setDisplayedLayout(int displayedLayout) {
        this.displayedLayout = displayedLayout;
        notifyPropertyChanged(BR.displayedLayout);
    }
}
