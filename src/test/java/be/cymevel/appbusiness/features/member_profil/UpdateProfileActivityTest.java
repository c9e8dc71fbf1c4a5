package be.cymevel.appbusiness.features.member_profil;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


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
        JsonObject account = server.accounts.accounts.get(me);
        signIn(me);
        Member self = new Member();
        self.setId(me);
        MemberProfilActivity profile = launch(MemberProfilActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberProfilActivity.class).putExtra("key_member", self)).get();
        MemberProfilActivityTest.button(ScreenViews.<MemberProfilFragmentBinding>binding(profile), 3).performClick(); // edit
        UpdateProfileActivity activity = launch(UpdateProfileActivity.class, nextStarted("the profile editor")).get();
        FragmentUpdateProfileBinding b = ScreenViews.binding(activity);
        assertEquals("Uma", b.firstnameEdittext.getText().toString());
        assertFalse(b.createAccountOptinCheckbox.isChecked());
        b.createAccountOptinCheckbox.performClick(); // the newsletter

        b.firstnameEdittext.setText("");
        ViewGroup form = (ViewGroup) b.linkedinButton.getParent();
        form.getChildAt(form.getChildCount() - 1).performClick(); // save
        waitFor("the field error", () -> b.firstnameInputlayout.getError() != null);
        assertEquals("The FirstName field is required.", b.firstnameInputlayout.getError().toString());

        b.firstnameEdittext.setText("Uma-Lou");
        b.functionEdittext.setText("Head of sales");
        form.getChildAt(form.getChildCount() - 1).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted("home after saving").getComponent().getClassName());
        assertEquals("Uma-Lou", account.get("FirstName").getAsString());
        assertEquals("Head of sales", account.get("JobTitle").getAsString());
        assertEquals("1", account.get("OptIn").getAsString());
        assertEquals("Uma-Lou", ApplicationInfosPreferences.getInstance().getUser().getFirstName());
        assertTrue(account.get("IsVerified").getAsBoolean());
    }
}
