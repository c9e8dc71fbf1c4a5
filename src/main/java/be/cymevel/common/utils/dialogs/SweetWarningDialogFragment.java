/*
 * Warning-style variant of the alert fragment. Its factories delegate to the base factory with the
 * warning type and cast the result, and getType makes onCreateDialog build a warning dialog.
 */
package be.cymevel.common.utils.dialogs;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Warning dialog fragment implementation
 */

public class SweetWarningDialogFragment extends SweetAlertDialogFragment {

    public static SweetWarningDialogFragment newInstance(String title, String content) {
        // The cast depends on the base factory's switch mapping this type constant to
        // SweetWarningDialogFragment.
        return (SweetWarningDialogFragment) SweetAlertDialogFragment.newInstance(title,content,SweetAlertDialog.WARNING_TYPE);
    }

    public static SweetWarningDialogFragment newInstance(String title, String content, String confirmText) {
        return (SweetWarningDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,SweetAlertDialog.WARNING_TYPE);
    }

    public static SweetWarningDialogFragment newInstance(String title, String content, String confirmText, String cancelText){
        return (SweetWarningDialogFragment) SweetAlertDialogFragment.newInstance(title,content,confirmText,cancelText,SweetAlertDialog.WARNING_TYPE);
    }

    @Override
    protected int getType() {
        return SweetAlertDialog.WARNING_TYPE;
    }
}
