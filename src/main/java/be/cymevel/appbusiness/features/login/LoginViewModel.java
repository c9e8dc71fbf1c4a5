/*
 * Holds the login screen's loading flag and sign-in button visibility and exposes both to data
 * binding as View visibility ints. setLoading keeps the two opposite and notifies the bound
 * properties. Clicks are forwarded to the LoginViewModelCallback through adviseCallback. The model
 * starts in the loading state, so the button is hidden until something calls setLoading(false).
 */
package be.cymevel.appbusiness.features.login;

import android.databinding.Bindable;
import android.view.View;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.common.utils.BaseObservableCallback;

import java.util.concurrent.Callable;
import be.cymevel.appbusiness.BR;

/**
 * Login screen observable view model.
 */
public class LoginViewModel extends BaseObservableCallback<LoginViewModel.LoginViewModelCallback> {
    /**
     * Normally the inverse of loading, but setSignInButtonVisible is public and can set it
     * independently.
     */
    private boolean signInButtonVisible;
    private boolean loading;

    public View.OnClickListener onSignInClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            adviseSignIn();
        }
    };

    /**
     * Clearing the loading state first makes the sign-in button visible again before the callback
     * runs.
     */
    public View.OnClickListener onLanguageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setLoading(false);
            advisePrivacyPolicy();
        }
    };

    public LoginViewModel(LoginViewModelCallback callback) {
        super(callback);

        setLoading(true);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;

        if (loading) setSignInButtonVisible(false);
        else setSignInButtonVisible(true);

        // data binding field id of the loading visibility
        notifyPropertyChanged(BR.loadingVisiblity);
    }

    @Bindable
    public String getCurrentLanguage() {
        // Read fresh from the application singleton on each binding pass and upper-cased, so a
        // configured "fr" shows as "FR".
        return BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode().toUpperCase();
    }

    @Bindable
    public int getLoadingVisiblity() {
        // A hidden loading view collapses with GONE, while the hidden button uses INVISIBLE and
        // keeps its layout space.
        return loading ? View.VISIBLE : View.GONE;
    }

    public boolean isSignInButtonVisible() {
        return signInButtonVisible;
    }

    public void setSignInButtonVisible(boolean signInButtonVisible) {
        this.signInButtonVisible = signInButtonVisible;
        // data binding field id of the button visibility
        notifyPropertyChanged(BR.buttonVisibility);
    }

    @Bindable
    public int getButtonVisibility() {
        return signInButtonVisible ? View.VISIBLE : View.INVISIBLE;
    }

    private void adviseSignIn() {
        // Exceptions thrown out of adviseCallback are caught and printed, so a failing callback
        // never propagates into the click handler.
        try {
            adviseCallback(new Callable() {
                @Override
                public Object call() throws Exception {
                    callback.onSignIn();
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void advisePrivacyPolicy() {
        try {
            adviseCallback(new Callable() {
                @Override
                public Object call() throws Exception {
                    callback.onLanguageClick();
                    return null;
                }
            });
            // data binding field id of the current language
            notifyPropertyChanged(BR.currentLanguage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface LoginViewModelCallback {
        /**
         * Notify the callback that sign in was requested.
         */
        void onSignIn();

        /**
         * Notify the callback to change current language.
         */
        void onLanguageClick();
    }
}
