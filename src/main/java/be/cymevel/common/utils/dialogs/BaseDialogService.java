package be.cymevel.common.utils.dialogs;

import android.support.annotation.ColorRes;

import be.cymevel.common.exception.DialogException;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.VolleyError;

/**
 * <p>
 * Offer an abstract implementation of the dialog service and factory. You must override getTitleForKey / getContentfor key
 * to have custom content. View SweetAlertDialogFragment to choose you have the good fragment extension among error, info, success, warning or loading.
 * </p>
 * <p>
 * By default Error fragment have a custom builder for VolleyError to determine the type of error from server. Look to
 * {@link #getErrorDialog(Exception) getErrorDialog} and overide it to customize.
 * </p>
 */
public abstract class BaseDialogService {
    /**
     * @see #getTitleForKey(String),#getContentForKey(String)
     */
    public static final String KEY_BASIC_ERROR_MESSAGE = "key_basic_error_message";
    /**
     * @see #getTitleForKey(String),#getContentForKey(String)
     */
    public static final String KEY_UNAUTHORIZED_MESSAGE = "key_unhautorized_message";


    public BaseDialogService(){}


    /**
     * <p>
     * Return the correct dialog depending to error type.
     * Override if you want custom error generation.
     * </p>
     * @param error
     * @return
     */
    public SweetErrorDialogFragment getErrorDialog(final Exception error){

        /*
            If we can have a VolleyError you can consider that it's a Web error. So we'll create the dialog with custom
            message depending to the type of the error.
         */
        if (error != null){
            if (error instanceof VolleyError){
                if (((VolleyError) error).networkResponse != null){

                    switch (((VolleyError) error).networkResponse.statusCode){
                        case 401:
                            return SweetErrorDialogFragment.newInstance(getTitleForKey(KEY_UNAUTHORIZED_MESSAGE),getContentForKey(KEY_UNAUTHORIZED_MESSAGE));
                        default:
                            return getBasicErrorDialog();
                    }

                }
            } else if (error instanceof DialogException){
                DialogException dialogException = (DialogException) error;
                return SweetErrorDialogFragment.newInstance(dialogException.getTitle(), dialogException.getMessage());
            }
        }

        return getBasicErrorDialog();
    }

    private SweetErrorDialogFragment getBasicErrorDialog(){
        return SweetErrorDialogFragment.newInstance(getTitleForKey(KEY_BASIC_ERROR_MESSAGE),getContentForKey(KEY_BASIC_ERROR_MESSAGE));
    }

    public SweetLoadingDialogFragment getLoadingDialog(){
        return SweetLoadingDialogFragment.newInstance(this.getColorLoadingProgressBar(),this.getTitleForBasicLoadingFragment());
    }

    public SweetAlertDialogFragment getInfoDialog(String title, String message){
        return SweetAlertDialogFragment.newInstance(title,message, SweetAlertDialog.NORMAL_TYPE);
    }

    public SweetLoadingDialogFragment getLoadingDialog(@ColorRes int progressbarColor){
        return SweetLoadingDialogFragment.newInstance(progressbarColor,this.getTitleForBasicLoadingFragment());
    }

    public SweetSuccessDialogFragment getSuccessDialog(String title,String message, String positiveLabel, String negativeLabel){
        return SweetSuccessDialogFragment.newInstance(title,message,positiveLabel,negativeLabel);
    }

    public SweetSuccessDialogFragment getSuccessDialog(String title,String message, String positiveLabel){
        return SweetSuccessDialogFragment.newInstance(title,message,positiveLabel);
    }

    public SweetSuccessDialogFragment getSuccessDialog(String title,String message){
        return SweetSuccessDialogFragment.newInstance(title,message);
    }

    public SweetWarningDialogFragment getWarningDialog(String title,String message, String positiveLabel, String negativeLabel){
        return SweetWarningDialogFragment.newInstance(title,message,positiveLabel,negativeLabel);
    }

    public SweetWarningDialogFragment getWarningDialog(String title,String message, String positiveLabel){
        return SweetWarningDialogFragment.newInstance(title,message,positiveLabel);
    }

    public SweetWarningDialogFragment getWarningDialog(String title,String message){
        return SweetWarningDialogFragment.newInstance(title,message);
    }

    protected abstract String getTitleForKey(String key);

    protected abstract String getContentForKey(String key);


    @ColorRes
    protected abstract int getColorLoadingProgressBar();

    protected abstract String getTitleForBasicLoadingFragment();

}
