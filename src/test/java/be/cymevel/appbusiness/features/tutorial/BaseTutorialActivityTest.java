/*
 * Clicks through the app tutorial one slide at a time in two modes. Started from the splash on a
 * first start, it ends by opening login in a new task; started from the home screen, it only
 * finishes with RESULT_OK and starts nothing. Both loops click once for each entry in
 * TutorialItem.getAppTutorial(), so the last click is the one that ends the tutorial.
 */
package be.cymevel.appbusiness.features.tutorial;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.login.LoginActivity;
import be.cymevel.appbusiness.features.splash.SplashActivityTest;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseTutorialActivityTest extends ClubTest {

    @Test
    public void theFirstStartTutorialEndsOnLogin() {
        ApplicationInfosPreferences.getInstance().setTutoApp(false);
        // The intent the splash recorded carries the go-to-login extra, so the tutorial runs as on
        // a first start.
        BaseTutorialActivity tutorial = launch(BaseTutorialActivity.class, SplashActivityTest.afterSplash()).get();

        ArrayList<TutorialItem> slides = TutorialItem.getAppTutorial();
        for (int i = 0; i < slides.size(); i++) {
            // Checking each slide's button label before clicking shows that the slides come in the
            // list's order.
            assertEquals(tutorial.getString(slides.get(i).getButtonText()), tutorial.dataBinding.button.getText().toString());
            tutorial.dataBinding.button.performClick();
            waitFor("the next slide", () -> true);
        }

        Intent next = nextStarted("the screen after the tutorial");
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void aTutorialStartedWithoutLoginJustFinishes() {
        signIn(server.accounts.addMember("first.home@club.example", "Fay", "First", true));
        ApplicationInfosPreferences.getInstance().setTutoApp(false);
        launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // A signed-in member with the tutorial flag still false makes the home screen open the
        // tutorial, and that intent is the one launched below.
        Intent first = nextStarted("the home screen's tutorial");
        assertEquals(BaseTutorialActivity.class.getName(), first.getComponent().getClassName());
        BaseTutorialActivity tutorial = launch(BaseTutorialActivity.class, first).get();

        for (int i = 0; i < TutorialItem.getAppTutorial().size(); i++) {
            tutorial.dataBinding.button.performClick();
            waitFor("the next slide", () -> true);
        }

        assertTrue(tutorial.isFinishing());
        // Finishing with RESULT_OK and no next activity shows that this mode hands back to its
        // caller instead of opening login.
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).getResultCode());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
