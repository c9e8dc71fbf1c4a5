/*
 * Shows a modal yes/no dialog asking whether the user is at the stadium and reports the answer to
 * the hosting activity. The activity receives the answer only if it implements
 * HomeAtStadiumDialogFragmentCallback. The reference is taken in onAttach and cleared in onDetach,
 * so a click while detached is ignored. The dialog cannot be dismissed by back press or an outside
 * tap, so one of the two buttons must be chosen.
 */
package be.cymevel.appbusiness.features.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;

public class HomeAtStadiumDialogFragment extends DialogFragment
{
    public static HomeAtStadiumDialogFragment newInstance()
    {
        return new HomeAtStadiumDialogFragment();
    }

    /**
     * Null unless the host context implements the interface; every use checks for null first.
     */
    HomeAtStadiumDialogFragmentCallback callback;

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs after super.onStart, once the dialog exists, and shrinks the window to fit its
        // content instead of the theme's default width.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (context instanceof HomeAtStadiumDialogFragmentCallback)
            callback = (HomeAtStadiumDialogFragmentCallback) context;
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        callback = null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // Making the fragment non-cancelable blocks back-press dismissal, and the builder's
        // setCancelable(false) below does the same on the dialog itself.
        this.setCancelable(false);
        return new AlertDialog.Builder(getActivity(), R.style.Standard_Business_Light_Dialog)
                .setTitle(R.string.home_are_you_at_stadium)
                .setPositiveButton(R.string.menu_at_stadium, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (callback != null)
                            callback.atStadium(true);
                    }
                })
                .setNegativeButton(R.string.menu_not_at_stadium, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        if (callback != null)
                            callback.atStadium(false);
                    }
                })
                .setCancelable(false)
                .create();
    }

    public interface HomeAtStadiumDialogFragmentCallback
    {
        void atStadium(boolean atStadium);
    }
}
