/*
 * Error-style variant of the alert fragment. Its factories delegate to the base factory with the
 * error type and cast the result, and getType makes onCreateDialog build an error dialog.
 */
package be.cymevel.common.utils.dialogs;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Error dialog fragment implementation
 */

public class SweetErrorDialogFragment extends SweetAlertDialogFragment {

    public static SweetErrorDialogFragment newInstance(String title, String content) {
        // The cast depends on the base factory's switch mapping this type constant to
        // SweetErrorDialogFragment.
        return (SweetErrorDialogFragment) SweetAlertDialogFragment.newInstance(title,content,SweetAlertDialog.ERROR_TYPE);
    }

    public static SweetErrorDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetErrorDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,SweetAlertDialog.ERROR_TYPE);
    }

    public static SweetErrorDialogFragment newInstance(String title, String content, String confirmText, String cancelText){
        return (SweetErrorDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,cancelText,SweetAlertDialog.ERROR_TYPE);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.ERROR_TYPE;
    }
}
