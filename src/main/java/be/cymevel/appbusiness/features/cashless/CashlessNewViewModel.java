/*
 * Holds the add-card form's alias and id as observable fields for binding. When the create action
 * fires, it passes their current values, possibly null, to the callback; with no callback the
 * click is ignored.
 */
package be.cymevel.appbusiness.features.cashless;

import android.databinding.ObservableField;
import android.view.View;

public class CashlessNewViewModel {

    public final ObservableField<String> alias = new ObservableField<>();
    public final ObservableField<String> id = new ObservableField<>();

    private CashlessNewViewModelCallback callback;

    public CashlessNewViewModel(CashlessNewViewModelCallback callback) {
        this.callback = callback;
    }

    public void onCreateCard(View view) {
        if (callback == null) return;

        callback.onCreateCard(alias.get(), id.get());
    }

    public interface CashlessNewViewModelCallback {
        void onCreateCard(String alias, String id);
    }
}
