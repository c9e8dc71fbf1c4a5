package be.cymevel.appbusiness.features.contest;

import android.databinding.BaseObservable;
import android.view.View;

/**
 * View model used by {@link ContestFragment}.
 */
public class ContestViewModel extends BaseObservable {

    private ContestViewModelCallback callback;

    public ContestViewModel(ContestViewModelCallback callback) {
        this.callback = callback;
    }

    /**
     * Call when validate button is pressed.
     * @param view pressed button.
     */
    public void onClickValidate(View view) {
        if(callback == null)
            return;
        callback.onContestValidate();
    }

    public interface ContestViewModelCallback {
        void onContestValidate();
    }
}
