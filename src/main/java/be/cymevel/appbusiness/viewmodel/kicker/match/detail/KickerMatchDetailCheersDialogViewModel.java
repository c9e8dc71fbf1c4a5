/*
 * Backs the cheers dialog by posting the bound cheers text for the given kicker through the base
 * request machinery, and offers a retry when that post fails. Clicking send starts the request,
 * keeps the id that executeRequest returns and dismisses the dialog right away, so the dialog
 * never waits for the outcome. A failure comes back through onRequestError, which matches the id
 * and shows a snackbar on the activity's decor view.
 */
package be.cymevel.appbusiness.viewmodel.kicker.match.detail;

import android.databinding.Bindable;
import android.support.design.widget.Snackbar;
import android.view.View;

import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.api.services.kicker.match.PostCheersServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.kicker.match.detail.dialogs.KickerMatchDetailCheersDialogFragment;
import be.cymevel.appbusiness.viewmodel.BaseRequestViewModel;

import com.android.volley.VolleyError;

public class KickerMatchDetailCheersDialogViewModel extends BaseRequestViewModel {

    private BaseBusinessActivity activity;

    private Kicker kicker;

    @Bindable
    String cheers;

    /**
     * Id of the latest cheers request; each send overwrites it, so only the most recent post's
     * error is reported.
     */
    private String mCheersRequestId;

    private KickerMatchDetailCheersDialogFragment dialog;

    public KickerMatchDetailCheersDialogViewModel(Kicker kicker, BaseBusinessActivity activity, KickerMatchDetailCheersDialogFragment dialog) {
        this.kicker = kicker;
        this.activity = activity;
        this.dialog = dialog;
    }

    public String getCheers() {
        return cheers;
    }

    public void setCheers(String cheers) {
        this.cheers = cheers;
    }


    @Override
    protected void onRequestError(String uuid, VolleyError error, boolean showErrors) {
        // Errors for other requests run by this view model, or with a null id, are ignored; the
        // retry action reuses the send listener, which posts the current cheers text again.
        if(uuid != null && uuid.equals(mCheersRequestId))
            Snackbar.make(activity.getWindow().getDecorView(), "###Une erreur c'est produite lors de l'envoie", Snackbar.LENGTH_LONG)
                .setAction("###Renvoyer", send)
                .show();
    }

    @Override
    protected BaseBusinessActivity getActivity() {
        return activity;
    }

    @Override
    protected void onRequestSuccess(String uuid, Object data, boolean showErrors) {

    }

    public final View.OnClickListener send = new View.OnClickListener(){

        @Override
        public void onClick(View view) {
            // The cheers text is passed as it stands, including null if the field was never bound.
            mCheersRequestId = executeRequest(PostCheersServiceFragment.newInstance(kicker.getId(), cheers));
            dialog.dismiss();
        }
    };
}
