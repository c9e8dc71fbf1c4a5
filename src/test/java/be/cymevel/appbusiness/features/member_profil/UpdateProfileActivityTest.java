/*
 * Drives the profile editor against the test server. Each test adds and signs in a member, then
 * reaches the editor through editor(), which opens the member's own profile and returns the intent
 * that profile's edit button started. The first test saves with an empty first name and expects a
 * field error. It then saves valid values and checks they reach the server account, the stored
 * user and the home screen. The second test checks that a birthday picked in the date dialog after
 * the activity is recreated still lands in the form.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.FragmentUpdateProfileBinding;
import be.cymevel.appbusiness.databinding.MemberProfilFragmentBinding;
import be.cymevel.appbusiness.features.ScreenViews;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UpdateProfileActivityTest extends ClubTest {

    @Test
    public void aMemberEditsHisProfileFieldErrorsFirst() {
        String me = server.accounts.addMember("uma.update@club.example", "Uma", "Update", true);
        // The assertions at the end read this same object after saving without fetching it again,
        // so they rely on the server updating the account in place.
        JsonObject account = server.accounts.accounts.get(me);
        signIn(me);
        // The editor is launched with the intent the profile screen itself built, so any extras it
        // needs come from the app's own path rather than from the test.
        UpdateProfileActivity activity = launch(UpdateProfileActivity.class, editor(me)).get();
        FragmentUpdateProfileBinding b = ScreenViews.binding(activity);
        assertEquals("Uma", b.firstnameEdittext.getText().toString());
        assertFalse(b.createAccountOptinCheckbox.isChecked());
        // The opt-in starts unchecked, as asserted above, so one click checks it; the save must
        // then send it as OptIn "1".
        b.createAccountOptinCheckbox.performClick(); // the newsletter

        b.firstnameEdittext.setText("");
        // The save button is found as the last child of the layout that holds the LinkedIn button,
        // so the test depends on the save button staying last in that form.
        ViewGroup form = (ViewGroup) b.linkedinButton.getParent();
        form.getChildAt(form.getChildCount() - 1).performClick(); // save
        waitFor("the field error", () -> b.firstnameInputlayout.getError() != null);
        // The error text is compared verbatim, so any change to the message wording breaks this
        // check.
        assertEquals("The FirstName field is required.", b.firstnameInputlayout.getError().toString());

        b.firstnameEdittext.setText("Uma-Lou");
        b.functionEdittext.setText("Head of sales");
        form.getChildAt(form.getChildCount() - 1).performClick();
        // The home screen being the next started activity is what shows the second save was
        // accepted.
        assertEquals(HomeActivity.class.getName(), nextStarted("home after saving").getComponent().getClassName());
        assertEquals("Uma-Lou", account.get("FirstName").getAsString());
        assertEquals("Head of sales", account.get("JobTitle").getAsString());
        assertEquals("1", account.get("OptIn").getAsString());
        assertEquals("Uma-Lou", ApplicationInfosPreferences.getInstance().getUser().getFirstName());
        // The account stays verified after the edit; the update must not clear IsVerified.
        assertTrue(account.get("IsVerified").getAsBoolean());
    }

    @Test
    public void aBirthdayPickedAfterTurningThePhoneIsKept() {
        String me = server.accounts.addMember("bea.birthday@club.example", "Bea", "Birthday", true);
        signIn(me);
        ActivityController<UpdateProfileActivity> screen = launch(UpdateProfileActivity.class, editor(me));
        ScreenViews.<FragmentUpdateProfileBinding>binding(screen.get()).birthdayEdittext.performClick();
        // The birthday field opens its picker as a DialogFragment tagged "datepickeraccount", and
        // the test waits until the fragment manager holds it.
        waitFor("the date picker", () -> screen.get().getSupportFragmentManager().findFragmentByTag("datepickeraccount") != null);

        // Recreating rebuilds the activity as a rotation would, so the picker is looked up again
        // through the new activity's fragment manager, and its result must reach the new form.
        screen.recreate();
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag("datepickeraccount")).getDialog();
        // Calendar months count from zero, so MAY is month 4, and the field shows day first with
        // the month as 05: 1990, MAY, 4 gives "04/05/1990".
        picker.updateDate(1990, Calendar.MAY, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FragmentUpdateProfileBinding b = ScreenViews.binding(screen.get());
        waitFor("the picked birthday", () -> "04/05/1990".equals(b.birthdayEdittext.getText().toString()));
    }

    /** Opens the member's own profile and taps edit: the profile editor's intent. */
    private static Intent editor(String me) {
        // Only the id is set; the profile screen gets this bare member under "key_member".
        Member self = new Member();
        self.setId(me);
        MemberProfilActivity profile = launch(MemberProfilActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberProfilActivity.class).putExtra("key_member", self)).get();
        // Index 3 among the profile's buttons, as MemberProfilActivityTest.button counts them, is
        // the edit button.
        MemberProfilActivityTest.button(ScreenViews.<MemberProfilFragmentBinding>binding(profile), 3).performClick(); // edit
        return nextStarted("the profile editor");
    }
}
