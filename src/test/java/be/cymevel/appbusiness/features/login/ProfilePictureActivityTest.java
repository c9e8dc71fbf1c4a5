package be.cymevel.appbusiness.features.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.databinding.ProfilePictureFragmentBinding;
import be.cymevel.appbusiness.features.ScreenViews;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.member_profil.MemberProfilActivityTest;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ProfilePictureActivityTest extends ClubTest {

    @Test
    public void aMemberChoosesHisProfilePicture() throws Exception {
        String me = server.accounts.addMember("pia.picture@club.example", "Pia", "Picture", true);
        signIn(me);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfilePictureActivity activity = launch(ProfilePictureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProfilePictureActivity.class)).get();
        ProfilePictureFragmentBinding b = ScreenViews.binding(activity);

        b.finish.performClick(); // no picture yet: the app asks first
        waitFor("the no-picture dialog", () -> activity.getSupportFragmentManager().findFragmentByTag("profile_dialog_fragment") != null);

        b.editPicture.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = MemberProfilActivityTest.photo();
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the picture uploaded", () -> server.accounts.accounts.get(me).has("Picture"));
        String url = server.accounts.accounts.get(me).get("Picture").getAsString();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), server.profile.pictures.get(url));
        String shown = url + "?w=150&h=150&mode=crop";
        waitFor("the picture on screen", () -> shown.equals(b.getViewModel().getPicture()));
        assertEquals(shown, ApplicationInfosPreferences.getInstance().getUser().getPicture());

        b.finish.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted("home").getComponent().getClassName());
    }
}
