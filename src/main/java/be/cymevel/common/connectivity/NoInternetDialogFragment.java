/*
 * Dialog fragment that shows a title and message passed in through its arguments Bundle, with a
 * single OK button that dismisses it. newInstance stores the texts under KEY_TITLE and KEY_TEXT,
 * onCreate copies them into fields, and onCreateDialog builds the AlertDialog from those fields.
 */
package be.cymevel.common.connectivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

public class NoInternetDialogFragment
        extends DialogFragment
// no internet dialogue fragment
{
    public static final String KEY_TITLE = "key_title";
    public static final String KEY_TEXT = "key_text";

    private String mTitle, mText;

    /**
     * Passing the texts as arguments rather than as constructor parameters lets the system
     * recreate the fragment with the same texts.
     */
    public static NoInternetDialogFragment newInstance(String title, String text)
    {
        NoInternetDialogFragment fragment = new NoInternetDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString(KEY_TITLE, title);
        arguments.putString(KEY_TEXT, text);
        fragment.setArguments(arguments);
        return fragment;
    }

    public NoInternetDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Use `newInstance` instead
    }

    @Override
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
        // The instance is kept across configuration changes, so the copied fields survive when the
        // activity is recreated.
        setRetainInstance(true);
        handleAgrs();
    }

    /**
     * Leaves both fields null when no arguments were set, which gives a dialog with no title or
     * message.
     */
    protected void handleAgrs() {
        if (getArguments() != null)
        {
            mTitle = getArguments().getString(KEY_TITLE);
            mText = getArguments().getString(KEY_TEXT);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        return new AlertDialog.Builder(getActivity())
                .setTitle(mTitle)
                .setMessage(mText)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dismiss();
                    }
                })
                .create();
    }
}
