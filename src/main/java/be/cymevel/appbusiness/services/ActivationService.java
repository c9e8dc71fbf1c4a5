/*
 * Opens the QR-code activation screen unless the stored preferences already mark the user as
 * verified, and reports the outcome to an optional callback. The Activity overload starts the
 * screen for a result, so the host activity must forward its onActivityResult here. The Context
 * overload starts the screen without a result, so the callback never fires on that path.
 */
package be.cymevel.appbusiness.services;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

public class ActivationService {
    // region Static Attributes
    private static final int REQUEST_CODE_ACTIVATION = 142;
    // endregion

    // region Attributes
    private ActivationServiceCallback callback;
    // endregion

    // region Public Methods
    public void RequestActiviation(Activity activity) {

        if(ApplicationInfosPreferences.getInstance().IsUserVerified())
            return;

        Intent activiation = new Intent(activity, ActivationQRCodeActivity.class);

        activity.startActivityForResult(activiation, REQUEST_CODE_ACTIVATION);
    }

    public void RequestActiviation(Context context) {

        if(ApplicationInfosPreferences.getInstance().IsUserVerified())
            return;

        Intent activiation = new Intent(context, ActivationQRCodeActivity.class);

        context.startActivity(activiation);
    }

    // return true if the result is for us
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning false lets the host pass the result on to other handlers.
        if(requestCode != REQUEST_CODE_ACTIVATION)
            return false;

        // Any code other than RESULT_OK, including RESULT_CANCELED, counts as failed or canceled.
        if(resultCode == Activity.RESULT_OK)
            // activation is ok
            adviseOnActiviationSuccessfull();
        else
            adviseOnActiviationFailedOrCanceled();

        return true;
    }
    // endregion

    // region Properties
    public ActivationServiceCallback getCallback() {
        return callback;
    }

    public void setCallback(ActivationServiceCallback callback) {
        this.callback = callback;
    }
    // endregion

    // region Private Methods
    private void adviseOnActiviationSuccessfull() {
        // With no callback set, the outcome is dropped silently.
        if(callback == null)
            return;

        callback.onActivationSuccessfull();
    }

    private void adviseOnActiviationFailedOrCanceled() {
        if(callback == null)
            return;

        callback.onActiviationFailedOrCanceled();
    }
    // endregion

    // region Sub Classes
    public interface ActivationServiceCallback {
        void onActivationSuccessfull();
        void onActiviationFailedOrCanceled();
    }
    // endregion
}
