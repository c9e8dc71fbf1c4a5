/*
 * Forwards a click on the next button to a registered callback. SetCallback must be called before
 * any click for it to have an effect.
 */
package be.cymevel.appbusiness.viewmodel.activation;

import android.databinding.BaseObservable;
import android.view.View;

public class QRCodeConfirmationViewModel extends BaseObservable {
    private QRCodeConfirmationViewModelCallback qrCodeConfirmationViewModelCallback;

    public void SetCallback(QRCodeConfirmationViewModelCallback callback){
        qrCodeConfirmationViewModelCallback = callback;
    }

    public final View.OnClickListener onClickNext = new View.OnClickListener() {
        public void onClick(View v) {
            adviseNextButtonClickCallback();
        }
    };

    private void adviseNextButtonClickCallback() {
        // With no callback set, the click is silently dropped.
        if (qrCodeConfirmationViewModelCallback == null) {
            return;
        }

        qrCodeConfirmationViewModelCallback.OnNextButtonClick();
    }

    public interface QRCodeConfirmationViewModelCallback {
        void OnNextButtonClick();
    }
}
