/*
 * Progress-style variant of the alert fragment that can carry a progress bar colour. The colour
 * factory adds a colour resource to the arguments. handleArgs, called from the base
 * onCreateDialog, reads it into mColorRes before this class's onCreateDialog applies it to the
 * progress bar.
 */
package be.cymevel.common.utils.dialogs;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Progress dialog implementation
 */

public class SweetLoadingDialogFragment extends SweetAlertDialogFragment {

    private static final String KEY_COLOR = "key_color";

    @ColorRes
    private int mColorRes;

    public static SweetLoadingDialogFragment newInstance(String title, String content) {
        return (SweetLoadingDialogFragment) SweetAlertDialogFragment.newInstance(title,content,SweetAlertDialog.PROGRESS_TYPE);
    }

    public static SweetLoadingDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetLoadingDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,SweetAlertDialog.PROGRESS_TYPE);
    }

    public static SweetLoadingDialogFragment newInstance(String title, String content, String confirmText, String cancelText){
        return (SweetLoadingDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,cancelText,SweetAlertDialog.PROGRESS_TYPE);
    }

    public static SweetLoadingDialogFragment newInstance(@ColorRes int colorRes,String title){
        SweetLoadingDialogFragment loadingDialog = (SweetLoadingDialogFragment) SweetAlertDialogFragment.newInstance(title,null,SweetAlertDialog.PROGRESS_TYPE);
        // getArguments returns the bundle the base factory just set, so the colour lands in the
        // same arguments. Content is null here, so no content line is shown.
        loadingDialog.getArguments().putInt(KEY_COLOR,colorRes);
        return loadingDialog;
    }

    @Override
    public SweetAlertDialog onCreateDialog(Bundle savedInstanceState) {
        SweetAlertDialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(false);
        // Checks the key rather than mColorRes, because getInt returns 0 when no colour was given.
        if (getArguments().containsKey(KEY_COLOR)) {
            dialog.getProgressHelper().setBarColor(getResources().getColor(mColorRes));
        }
        return dialog;
    }

    @Override
    public void handleArgs() {
        super.handleArgs();
        // Runs inside super.onCreateDialog, so mColorRes is already filled when the check below
        // uses it.
        mColorRes = getArguments().getInt(KEY_COLOR);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.PROGRESS_TYPE;
    }
}
