package be.cymevel.appbusiness.features.splash;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.features.login.LoginActivity;
import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class WelcomeActivityTest extends ClubTest {

    @Test
    public void theWelcomeScreenOffersSignUpLoginAndLanguage() {
        ApplicationInfosPreferences.getInstance().setTutoApp(true);
        WelcomeActivity welcome = launch(WelcomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class)).get();
        assertNull("the tutorial was already seen", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        WelcomeActivityViewModel actions = new WelcomeActivityViewModel(welcome);

        actions.onClickSignUp.onClick(null);
        Intent signUp = nextStarted("sign-up");
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertFalse(signUp.hasExtra("key_user"));

        actions.onClickLogin.onClick(null);
        Intent login = nextStarted("login");
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(0, login.getFlags());

        assertEquals("FR", actions.getLanguageButtonText());
        actions.onClickLanguageDialog.onClick(null);
        waitFor("the language dialog", () -> welcome.getSupportFragmentManager().findFragmentByTag("ChangeLanguageDialog") != null);
        assertNotNull(welcome.getSupportFragmentManager().findFragmentByTag("ChangeLanguageDialog"));
    }
}
