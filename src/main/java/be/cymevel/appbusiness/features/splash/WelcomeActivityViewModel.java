/*
 * Presenter marked deprecated for the welcome screen. It exposes the configured language code in
 * upper case as button text, and three click listeners that open the language dialog, sign-up and
 * login. Each listener works through the Context given to the constructor.
 */
package be.cymevel.appbusiness.features.splash;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.features.login.ChangeLanguageDialogFragment;

@Deprecated
public class WelcomeActivityViewModel {

    /**
     * Must be an AppCompatActivity for the language listener, which casts it to one to reach the
     * support fragment manager.
     */
    private Context context;

    public WelcomeActivityViewModel(Context context) {
        this.context = context;
    }

    public String getLanguageButtonText() {
        // Upper-cases the configured language code for display.
        return BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode().toUpperCase();
    }

    public final View.OnClickListener onClickLanguageDialog = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ChangeLanguageDialogFragment.newInstance().show(((AppCompatActivity) context).getSupportFragmentManager(), "ChangeLanguageDialog");
        }
    };

    public final View.OnClickListener onClickSignUp = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ApplicationController.startSignUpActivity(context);
        }
    };

    public final View.OnClickListener onClickLogin = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens login with both flags set to false.
            ApplicationController.startLoginActivity(context, false, false);
        }
    };
}
