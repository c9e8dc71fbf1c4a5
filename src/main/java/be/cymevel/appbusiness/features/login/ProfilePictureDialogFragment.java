/*
 * Shows a modal dialog when the user finishes without a picture. OK forwards to the host's ok(),
 * and Cancel just dismisses so the user stays on the screen.
 */
package be.cymevel.appbusiness.features.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;

/**
 * The host gets the result only if it implements ProfilePictureDialogFragmentCallback.
 */
public class ProfilePictureDialogFragment extends DialogFragment {
    public static ProfilePictureDialogFragment newInstance() {
        ProfilePictureDialogFragment profilePictureDialogFragment = new ProfilePictureDialogFragment();

        return profilePictureDialogFragment;
    }

    /**
     * Implemented by the hosting activity, which leaves the screen when ok() is called.
     */
    public interface ProfilePictureDialogFragmentCallback {
        void ok();
    }

    /**
     * Set in onAttach and cleared in onDetach, so a detached dialog holds no reference to its
     * activity.
     */
    ProfilePictureDialogFragmentCallback callback;

    @Override
    public void onStart() {
        super.onStart();
        // Sizes the window to its content once the dialog exists; it is done in onStart because
        // getDialog() is built by then.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the callback leaves it null, and OK then only closes the
        // dialog.
        if (context instanceof ProfilePictureDialogFragmentCallback) {
            callback = (ProfilePictureDialogFragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment itself is made non-cancelable, so back or an outside touch does not dismiss
        // it.
        setCancelable(false);

        return new AlertDialog.Builder(getActivity(), R.style.Standard_Business_Light_Dialog)
                .setMessage(R.string.login_choose_picture_no_picture)
                .setPositiveButton(R.string.general_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null)
                            callback.ok();
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Allows state loss, so dismissing does not fail after the activity has
                        // saved its state.
                        dismissAllowingStateLoss();
                    }
                })
                .setCancelable(true)
                .create();
    }
}
