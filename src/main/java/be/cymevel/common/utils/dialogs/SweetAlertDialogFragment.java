/*
 * Base dialog fragment around SweetAlertDialog, with one subclass per dialog style. The static
 * newInstance picks the subclass from a type code and stores the texts in the arguments.
 * onCreateDialog builds a SweetAlertDialog of getType(), fills it through handleArgs and wires the
 * buttons. Click and dismiss events go to callbacks taken from the host context in onAttach or set
 * through the setters. Each callback receives the dialog's UUID string, which showWithID creates
 * and onSaveInstanceState keeps across recreation.
 */
package be.cymevel.common.utils.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.UUID;

public class SweetAlertDialogFragment extends DialogFragment{

    /**
     * The callback receives the fragment itself so the host decides when to close it. While a
     * callback is set, the confirm click does not dismiss the dialog on its own.
     */
    public interface SweetAlertPositiveButtonCallback{
        void onSweetAlertPositiveClick(String idCaller,SweetAlertDialogFragment instance);
    }

    public interface SweetAlertNegativeButtonCallback{
        void onSweetAlertNegativeClick(String idCaller, SweetAlertDialogFragment instance);
    }

    /**
     * Called from onDismiss with the UUID string, or with an empty string if showWithID was never
     * called.
     */
    public interface SweetAlertDismissListener{
        void onSweetAlertDismissed(String idCaller);
    }

    private static final String KEY_CANCEL_TEXT = "key_cancel_text";

    private static final String KEY_CONFIRM_TEXT = "key_confirm_text";

    private static final String KEY_CONTENT = "key_content";

    private static final String KEY_TITLE = "key_title";

    private static final String KEY_HAS_CANCEL = "key_has_cancel";

    private static final String KEY_UUID = "key_uuid";

    private String mContent;
    private String mTitle;

    private boolean mHasCancelButton;
    private String mConfirmText;
    private String mCancelText;

    private SweetAlertPositiveButtonCallback mPositiveCallback;
    private SweetAlertNegativeButtonCallback mNegativeCallback;
    private SweetAlertDismissListener mDismissListener;

    /**
     * Set by showWithID or restored in onCreate. Until then it is null, and every callback
     * receives an empty string instead of an id.
     */
    private UUID mUUID;


    protected static SweetAlertDialogFragment newInstance(String title,String content, int type){
        return newInstance(title, content, null,null,type);
    }

    /**
     * Map int parameter to fragment type.
     * @param title
     * @param content
     * @param type see {@link SweetAlertDialog SweetAlertDialog.} parameter for constant
     * @return SweetAlertDialog Fragment (Error | Normal | Warning |Success | Loading)
     */
    protected static SweetAlertDialogFragment newInstance(String title,String content,String confirmText, int type){
        return newInstance(title, content, confirmText,null,type);
    }

    /**
     * Map int parameter to fragment type.
     * @param title
     * @param content
     * @param type see {@link SweetAlertDialog SweetAlertDialog.} parameter for constant
     * @return SweetAlertDialog Fragment (Error | Normal | Warning |Success | Loading)
     */
    protected static SweetAlertDialogFragment newInstance(String title,String content,String confirmText,String cancelText, int type){
        SweetAlertDialogFragment instance;
        // The type code picks the concrete subclass, and the subclass factories cast the result to
        // their own class. Each constant they pass must therefore select that same class here. Any
        // unmatched code yields the plain base fragment.
        switch (type){
           case 1:
                instance = new SweetErrorDialogFragment();
               break;

           case 3:
               instance = new SweetWarningDialogFragment();
               break;

           case 2:
               instance = new SweetSuccessDialogFragment();
               break;

           case 5:
               instance = new SweetLoadingDialogFragment();
               break;

            default:
                instance = new SweetAlertDialogFragment();
                break;
        }

        Bundle args = new Bundle();

        args.putString(KEY_CONTENT,content);
        args.putString(KEY_TITLE,title);
        args.putString(KEY_CONFIRM_TEXT,confirmText);
        args.putString(KEY_CANCEL_TEXT,cancelText);
        // The cancel button is shown only when a cancel label is given: a cancelText of "Cancel"
        // stores true, and null stores false.
        args.putBoolean(KEY_HAS_CANCEL,cancelText != null);
        instance.setArguments(args);

        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the UUID written by onSaveInstanceState, so callbacks after recreation carry
        // the same id that showWithID returned.
        if (savedInstanceState != null && savedInstanceState.getString(KEY_UUID) != null) {
            mUUID = UUID.fromString(savedInstanceState.getString(KEY_UUID));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mUUID != null) outState.putString(KEY_UUID, mUUID.toString());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each interface is checked on its own, so a host that implements only some of them fills
        // only those fields. A match here overwrites a callback already set through a setter.
        if (context instanceof SweetAlertPositiveButtonCallback){
            mPositiveCallback = (SweetAlertPositiveButtonCallback) context;
        }
        if (context instanceof SweetAlertNegativeButtonCallback){
            mNegativeCallback = (SweetAlertNegativeButtonCallback) context;
        }
        if (context instanceof SweetAlertDismissListener){
            mDismissListener = (SweetAlertDismissListener) context;
        }
    }

    /**
     * Override if you want custom fragment
     */
    @Override
    public SweetAlertDialog onCreateDialog(Bundle savedInstanceState) {

        // The dialog is built with getType() before the arguments are read, so a subclass chooses
        // the style just by overriding getType.
        final SweetAlertDialog dialog = new SweetAlertDialog(getContext(),this.getType() );
        this.handleArgs();

        dialog.setContentText(mContent);
        dialog.setTitleText(mTitle);
        // Hides the content line when no content text was given, as with the loading dialog built
        // from a colour.
        dialog.showContentText(mContent != null);

        if (mConfirmText != null) dialog.setConfirmText(mConfirmText);

        if (mHasCancelButton) {
            dialog.setCancelText(mCancelText);
            dialog.showCancelButton(true);
        }


        dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // With a callback set, closing the dialog is left to the callback, which receives
                // this instance for that purpose.
                if (mPositiveCallback != null){
                    mPositiveCallback.onSweetAlertPositiveClick((mUUID != null)?mUUID.toString():"",SweetAlertDialogFragment.this);
                } else{
                    dismiss();
                }
            }
        });
        dialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                if (mNegativeCallback != null){
                    mNegativeCallback.onSweetAlertNegativeClick((mUUID != null)?mUUID.toString():"",SweetAlertDialogFragment.this);
                } else {
                    dismiss();
                }
            }
        });

        return dialog;
    }

    protected int getType() {
        return SweetAlertDialog.NORMAL_TYPE;
    }

    /**
     * Requires the arguments bundle from newInstance. Subclasses override this to read extra keys
     * and call super first, as SweetLoadingDialogFragment does.
     */
    public void handleArgs() {
        mContent = getArguments().getString(KEY_CONTENT);
        mTitle = getArguments().getString(KEY_TITLE);
        mHasCancelButton = getArguments().getBoolean(KEY_HAS_CANCEL);
        mConfirmText = getArguments().getString(KEY_CONFIRM_TEXT);
        mCancelText = getArguments().getString(KEY_CANCEL_TEXT);
    }

    /**
     * Show dialog with an ID. UUID correspond to dialog please override every onXXXX callback
     * if you want to differentiate two dialog or two instance from the same dialog.
     * @param manager
     * @return The UUID of the dialog
     */
    public String showWithID(FragmentManager manager) {
        /*
            Generate a UUID if this dialog has none yet
         */
        if(mUUID == null){
            // The id is reused on later calls, so one instance keeps one id and one tag.
            mUUID = UUID.randomUUID();
        }

        /*
            The dialog is only shown if no fragment with the same tag is already present
         */
        String id = "SweertFragment_"+mUUID.toString();
        // If a fragment is already registered under this tag, the dialog is not shown a second
        // time. The id is returned either way.
        if (manager.findFragmentByTag(id) == null ){
            this.show(manager,id);
        }

        return mUUID.toString();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops every reference to the detached host, including callbacks that were set through
        // the setters.
        mPositiveCallback = null;
        mNegativeCallback = null;
        mDismissListener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Fires on every dismissal, including the automatic one after a click when no callback is
        // set.
        if (mDismissListener != null) mDismissListener.onSweetAlertDismissed((mUUID != null)?mUUID.toString():"");
    }

    /**
     * Callbacks set here are not saved and are cleared in onDetach, so after recreation only the
     * host-context callbacks from onAttach remain.
     */
    public void setNegativeCallback(SweetAlertNegativeButtonCallback negativeCallback) {
        mNegativeCallback = negativeCallback;
    }

    public void setPositiveCallback(SweetAlertPositiveButtonCallback positiveCallback) {
        mPositiveCallback = positiveCallback;
    }

    public void setDismissListener(SweetAlertDismissListener dismissListener) {
        mDismissListener = dismissListener;
    }


}
