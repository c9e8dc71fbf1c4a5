/*
 * Walks a new identity that has no club account from the splash to home. The splash opens the
 * sign-up form prefilled from the server's answer. LinkedIn then fills the last name, position and
 * company and uploads its picture, and the birthday, gender and opt-in are filled in. A submit
 * with an empty last name shows the server's field error, and a second submit creates the account
 * with every value and stores the user.
 */
package be.cymevel.appbusiness.features.login.sign_up;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.databinding.SignUpCompleteProfileFragmentBinding;
import be.cymevel.appbusiness.features.ScreenViews;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.splash.SplashActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SignUpActivityTest extends ClubTest {

    @Test
    public void aNewMemberCompletesHisProfileAndLandsHome() throws Exception {
        String id = server.auth.addUser("nina.noel@club.example", "Nina", "Noel");
        signIn(id);
        // the splash finds no B2B account (404) and opens the sign-up prefilled from the answer
        Robolectric.buildActivity(SplashActivity.class).setup();
        // A one-slot array lets the lambda keep the started intent, because captured locals must
        // be effectively final.
        Intent[] next = new Intent[1];
        waitFor("the sign-up after the splash", () -> {
            // Each poll moves the main looper clock 100 ms ahead, so the 2 s minimum of the splash
            // passes after about 20 polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the splash stays at least 2 s
            return (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;
        });
        Intent signUp = next[0];
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        SignUpActivity activity = launch(SignUpActivity.class, signUp).get();
        SignUpCompleteProfileFragmentBinding b = ScreenViews.binding(activity);
        assertEquals("Nina", b.firstnameEdittext.getText().toString());

        // "complete with LinkedIn": the member's LinkedIn profile fills the form (position and company
        // go with the sign-up), its picture is uploaded
        server.linkedIn.addProfile(id, "Nina", "Noel-Smith", "Head of sales", "Acme");
        server.linkedIn.signInNext(id);
        b.linkedinButton.performClick();
        waitFor("the LinkedIn profile", () -> b.lastnameEdittext.getText().toString().equals("Noel-Smith"));
        // The LinkedIn upload sets Picture on the identity, and that value is the key under which
        // the profile server keeps the bytes.
        waitFor("the LinkedIn picture uploaded", () -> server.auth.users.get(id).has("Picture"));
        String picture = server.auth.users.get(id).get("Picture").getAsString();
        assertTrue(server.profile.pictures.get(picture).length > 0);

        b.birthdayEdittext.performClick();
        waitFor("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 4 is May: the field shows 12/05/1980 and the account
        // later holds 1980-05-12.
        picker.updateDate(1980, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the chosen birthday", () -> b.birthdayEdittext.getText().toString().equals("12/05/1980"));
        // One click each is expected to set Gender and OptIn to "1", as asserted on the saved
        // account.
        b.createAccountGender.performClick();
        b.createAccountOptinCheckbox.performClick();

        // a missing last name: the 400's model state shows under the field
        b.lastnameEdittext.setText("");
        ViewGroup form = (ViewGroup) b.linkedinButton.getParent();
        // The sign-up button is taken as the last child of the form that holds the LinkedIn
        // button, so moving it in the layout breaks this lookup.
        View signUpButton = form.getChildAt(form.getChildCount() - 1);
        signUpButton.performClick();
        waitFor("the field error", () -> b.lastnameInputlayout.getError() != null);
        // The error is the server's model-state message, shown under the field verbatim.
        assertEquals("The LastName field is required.", b.lastnameInputlayout.getError().toString());

        b.lastnameEdittext.setText("Noel-Smith");
        signUpButton.performClick();
        Intent home = nextStarted("home after the sign-up");
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        JsonObject account = server.accounts.accounts.get(id);
        assertEquals("Noel-Smith", account.get("LastName").getAsString());
        assertEquals("Acme", account.get("Company").getAsString());
        assertEquals("Head of sales", account.get("JobTitle").getAsString());
        // The picture uploaded from LinkedIn must be the one saved with the account.
        assertEquals(picture, account.get("Picture").getAsString());
        assertEquals("1", account.get("Gender").getAsString());
        assertEquals("1", account.get("OptIn").getAsString());
        assertTrue(account.get("Birthday").getAsString().startsWith("1980-05-12"));
        assertEquals(id, ApplicationInfosPreferences.getInstance().getUser().getId());
    }
}
