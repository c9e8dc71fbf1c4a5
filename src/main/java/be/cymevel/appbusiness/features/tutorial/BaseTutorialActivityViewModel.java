/*
 * Observable holder for the tutorial button's label and click listener. setButtonText fires a
 * data-binding notification on BR.buttonText so bound views refresh. The listener is fixed at
 * construction.
 */
package be.cymevel.appbusiness.features.tutorial;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import be.cymevel.appbusiness.BR;

public class BaseTutorialActivityViewModel extends BaseObservable {

    Context context;

    private View.OnClickListener onClickListener;

    @Bindable
    String buttonText;

    /**
     * The listener passed as onBackListener is the one exposed through getOnClickListener for the
     * button.
     */
    public BaseTutorialActivityViewModel(Context context, String buttonText, View.OnClickListener onBackListener) {
        this.context = context;

        this.onClickListener = onBackListener;

        // Goes through the setter, so the initial label also raises a change notification.
        setButtonText(buttonText);
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        notifyPropertyChanged(BR.buttonText);
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    
}
