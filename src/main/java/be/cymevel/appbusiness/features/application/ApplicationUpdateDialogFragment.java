/*
 * Shows a SweetAlert warning dialog whose texts and button behaviour depend on the
 * ApplicationResult passed to newInstance: a forced update, a beta notice or an optional update.
 * The result travels as a Parcelable argument, is read back in onCreate and drives onCreateDialog,
 * which configures the dialog through the prepare methods. A host activity that implements
 * ApplicationUpdateDialogFragmentCallback receives exitApplication after a forced update, or
 * onDismiss after OK on the other two. The callback reference is set in onAttach and cleared in
 * onDetach.
 */
package be.cymevel.appbusiness.features.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.application.ApplicationResult;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Permet d'afficher un dialog qui informe que :
 * - L'application est en mode beta
 * - Une mise à jour de l'application est disponible (facultative)
 * - Une mise à jour est nécessaire pour pouvoir utiliser l'application (obligatoire)
 */
public class ApplicationUpdateDialogFragment extends DialogFragment {
    /************
     * MEMBERS  *
     ************/

    // Interface
    private ApplicationUpdateDialogFragmentCallback mCallback;
    /**
     * Log tag for the warning written in onAttach.
     */
    public static final String TAG = "AppUpdateDialogFragment";

    /************
     * CONST    *
     ************/

    // Arguments
    public static final String KEY_APPLICATION_RESULT = "KEY_APPLICATION_RESULT";

    /************
     * FACTORY   *
     ************/

    public static ApplicationUpdateDialogFragment newInstance(ApplicationResult applicationResult) {
        // Stored in the arguments so handleAgrs can read it back, including after the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putParcelable(KEY_APPLICATION_RESULT, applicationResult);
        ApplicationUpdateDialogFragment fragment = new ApplicationUpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /************
     * LIFECYCLE*
     ************/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and with it mApplicationResult, across configuration
        // changes instead of rebuilding it.
        setRetainInstance(true);
        handleAgrs();

    }

    protected void handleAgrs() {
        // Without arguments mApplicationResult stays null, so the fragment must be created through
        // newInstance.
        if (getArguments() != null) {
            mApplicationResult = (ApplicationResult) getArguments().getParcelable(KEY_APPLICATION_RESULT);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a host that implements the interface gets callbacks; otherwise mCallback stays null
        // and the confirm buttons only dismiss.
        if (activity instanceof ApplicationUpdateDialogFragmentCallback)
            mCallback = (ApplicationUpdateDialogFragmentCallback) activity;
        else {
            Log.w(TAG, "Activity " + getActivity().getClass().getSimpleName() + "doesn't implement a ApplicationUpdateDialogFragmentCallback");
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the retained fragment holds no reference to a destroyed activity.
        mCallback = null;
    }

    /**
     * Création du dialog parent
     *
     * @param savedInstanceState state
     * @return dialog
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        // Découpage entre les différentes options (mise à jour forcée, mise à jour optionnelle, beta)
        if (mApplicationResult.isForceUpdate())
            prepareDisplayForForceUpdate(dialog);
        // The beta notice applies only when no update is available. The three checks are
        // independent, so when several are true, each later prepare call replaces the title, text,
        // cancelable flag and confirm listener set before it.
        if (mApplicationResult.isBeta() && !mApplicationResult.isUpdateAvailable())
            prepareDisplayForBeta(dialog);
        if (mApplicationResult.isUpdateAvailable())
            prepareDisplayForUpdate(dialog);
        return dialog;
    }

    /**
     * Set once from the arguments in onCreate and read only by onCreateDialog.
     */
    private ApplicationResult mApplicationResult;

    /***********
     * DIALOG  *
     ***********/

    /**
     * Affiche un dialog préformaté en rapport avec la notion de mise à jour FORCÉE de l'application
     *
     * @param dialog DialogFragment
     */
    private void prepareDisplayForForceUpdate(SweetAlertDialog dialog) {
        dialog.setTitleText(getString(R.string.general_force_maj_available_alert_title));
        dialog.setContentText(getString(R.string.general_force_maj_available_alert_description));
        dialog.setConfirmText(getString(android.R.string.ok));
        // Not cancelable: back press or an outside tap cannot close it, so the confirm button is
        // the only way out.
        dialog.setCancelable(false);
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                try {
                    // Tries the store app through the market scheme first; when no activity
                    // handles that, falls back to the Play Store web page for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=be.cymevel.appbusiness")));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=be.cymevel.appbusiness")));
                }
                dismiss();
                // Dismisses first, then asks the host to exit the application.
                adviseExitApplication();
            }
        });
    }

    /**
     * Affiche un dialog préformaté en rapport avec la notion de BETA de l'application
     *
     * @param dialog DialogFragment
     */
    private void prepareDisplayForBeta(SweetAlertDialog dialog) {
        dialog.setTitleText(getString(R.string.general_beta_alert_title));
        dialog.setContentText(getString(R.string.general_beta_alert_description));
        dialog.setConfirmText(getString(android.R.string.ok));
        // Closing it with back or an outside tap does not run the listener below, so
        // adviseOnDismiss is reached only through the OK button.
        dialog.setCancelable(true);
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dismiss();
                adviseOnDismiss();
            }
        });

    }

    /**
     * Affiche un dialog préformaté en rapport avec la notion de mise à jour de l'application
     *
     * @param dialog DialogFragment
     */
    private void prepareDisplayForUpdate(SweetAlertDialog dialog) {
        dialog.setTitleText(getString(R.string.general_maj_available_alert_title));
        dialog.setContentText(getString(R.string.general_maj_available_alert_description));
        dialog.setConfirmText(getString(android.R.string.ok));
        // Same cancel behaviour as the beta notice: only OK reports onDismiss to the host.
        dialog.setCancelable(true);
        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                dismiss();
                adviseOnDismiss();
            }
        });

    }

    /**************
     * CALLBACKS  *
     **************/

    public interface ApplicationUpdateDialogFragmentCallback {
        /**
         * Called after the user is sent to the store from the forced-update dialog.
         */
        void exitApplication();

        /**
         * Called after OK on the beta or optional-update dialog.
         */
        void onDismiss();
    }

    private void adviseExitApplication() {
        // Skipped when the fragment is detached or the host does not implement the callback.
        if (mCallback != null) {
            mCallback.exitApplication();
        }
    }

    private void adviseOnDismiss() {
        // Same null guard as adviseExitApplication.
        if (mCallback != null) {
            mCallback.onDismiss();
        }
    }


}
