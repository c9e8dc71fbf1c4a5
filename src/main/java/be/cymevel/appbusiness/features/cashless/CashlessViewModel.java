/*
 * Forwards a reload-card click from the bound layout to the callback, and does nothing when the
 * callback is null.
 */
package be.cymevel.appbusiness.features.cashless;

import android.view.View;

public class CashlessViewModel {

    private CashlessViewModelCallback callback;

    public CashlessViewModel(CashlessViewModelCallback callback) {
        this.callback = callback;
    }

    public void onReloadCardClick(View view){
        if(callback != null){
            callback.onReloadCardClick();
        }
    }

    public interface CashlessViewModelCallback {
        void onReloadCardClick();
    }
}
