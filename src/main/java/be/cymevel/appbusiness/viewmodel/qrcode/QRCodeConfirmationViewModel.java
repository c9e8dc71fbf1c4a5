package be.cymevel.appbusiness.viewmodel.qrcode;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;

/**
 * Binding view model between QR code and its view
 */
public class QRCodeConfirmationViewModel extends BaseObservable {

    private Context context;

    /**
     * Constructor
     * @param context
     */
    public QRCodeConfirmationViewModel(Context context) {
        this.context = context;
    }

    /**
     * View event when click on the next button, launch the login activity
     */
    public final View.OnClickListener onClickNext = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            ApplicationController.startLoginActivityNoHistory((Activity) context);
        }
    };

}
