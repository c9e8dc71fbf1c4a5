/*
 * Exposes a single click listener, play, that opens the QR code activity using the context given
 * at construction.
 */
package be.cymevel.appbusiness.viewmodel.kicker.match.list;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;

public class KickerListMatchParallaxFragmentViewModel extends BaseObservable {

    private Context context;

    public KickerListMatchParallaxFragmentViewModel(Context context) {
        this.context = context;
    }

    /**
     * Built once per view model, so binding always receives the same listener instance.
     */
    public final View.OnClickListener play = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            ApplicationController.startKickerMatchQRCodeActivity(KickerListMatchParallaxFragmentViewModel.this.context);
        }
    };
}
