/*
 * Success-style variant of the alert fragment. Its factories delegate to the base factory with the
 * success type and cast the result, and getType makes onCreateDialog build a success dialog.
 */
package be.cymevel.common.utils.dialogs;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Success dialog fragment implementation
 */

public class SweetSuccessDialogFragment extends SweetAlertDialogFragment {

    public static SweetSuccessDialogFragment newInstance(String title, String content) {
        // The cast depends on the base factory's switch mapping this type constant to
        // SweetSuccessDialogFragment.
        return (SweetSuccessDialogFragment) SweetAlertDialogFragment.newInstance(title,content,SweetAlertDialog.SUCCESS_TYPE);
    }

    public static SweetSuccessDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetSuccessDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,SweetAlertDialog.SUCCESS_TYPE);
    }

    public static SweetSuccessDialogFragment newInstance(String title, String content, String confirmText, String cancelText){
        return (SweetSuccessDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,cancelText,SweetAlertDialog.SUCCESS_TYPE);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.SUCCESS_TYPE;
    }
}
