package be.cymevel.appbusiness.features.splash;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.features.tutorial.BaseTutorialActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SplashActivityTest extends ClubTest {

    @Test
    public void aNewUserIsSentToTheTutorialThenLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BusinessApplication);
        server.accounts.projectTeamId = 42;

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(SplashActivity.class, launcher).setup();

        Intent next = nextStarted("the screen after the splash");
        assertEquals(BaseTutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra(BaseTutorialActivity.KEY_GO_TO_LOGIN, false));
        assertEquals(42, ApplicationInfosPreferences.getInstance().getProjectTeamId());
    }
}
