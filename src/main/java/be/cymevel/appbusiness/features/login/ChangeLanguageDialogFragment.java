/*
 * Shows a single-choice dialog of the available languages with the configured language
 * preselected. Tapping an entry applies that language to the application's language configuration
 * and closes the dialog straight away.
 */
package be.cymevel.appbusiness.features.login;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;

public class ChangeLanguageDialogFragment extends DialogFragment {

    public static ChangeLanguageDialogFragment newInstance() {

        return new ChangeLanguageDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The loop finds the entry to preselect by comparing each language code with the
        // configured code. If several match, the last one wins; if none match, the first entry
        // stays selected. Example: with three languages where only the second code equals the
        // configured code, currentItem ends at 1.
        int currentItem = 0;

        for (int i = 0; i < BusinessApplication.getInstance().getLanguageConfiguration().avalaibleLanguages().length; i++) {
            if (BusinessApplication.getInstance().getLanguageConfiguration().avalaibleLanguages()[i].getCode().equals(BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguage().getCode())) {
                currentItem = i;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.Standard_Business_Light_Dialog);

        builder.setTitle(R.string.language_label);

        // The names array must be in the same order as avalaibleLanguages, because the clicked
        // position "which" is used to index that array in setLanguage.
        builder.setSingleChoiceItems(BusinessApplication.getInstance().getLanguageConfiguration().getAvalaiblesLanguagesName(), currentItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                BusinessApplication.getInstance().getLanguageConfiguration().setLanguage(BusinessApplication.getInstance().getLanguageConfiguration().avalaibleLanguages()[which]);
                // No confirm button is needed: a tap applies the language and closes the dialog at
                // once.
                dismiss();
            }
        });

        // Create the AlertDialog object and return it
        return builder.create();
    }


}
