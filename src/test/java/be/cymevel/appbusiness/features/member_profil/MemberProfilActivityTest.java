/*
 * Checks the member profile screen two ways. For another member it shows the name and the server's
 * description; pinning and unpinning swap the add and remove buttons while updating both the
 * server and the stored user; message opens a chat with that member. On one's own profile, reached
 * from the drawer header, a description entered with the GO action is saved, and an avatar picked
 * through the chooser is uploaded byte for byte and kept on the stored user. button() and photo()
 * are the shared helpers.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.databinding.MemberProfilFragmentBinding;
import be.cymevel.appbusiness.features.ScreenViews;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.features.stadium.StadiumMapActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MemberProfilActivityTest extends ClubTest {

    /** The message, add, remove and edit buttons of the profile, in that order. */
    static View button(MemberProfilFragmentBinding b, int index) {
        // The buttons are the children of the root's second child: 0 message, 1 add, 2 remove, 3
        // edit.
        return ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(1)).getChildAt(index);
    }

    /** A small picture as the gallery would hand it over. */
    public static File photo() throws Exception {
        // A new temp file is created on each call and is not deleted here.
        File photo = File.createTempFile("avatar", ".png");
        // A 4 by 4 RGB image written as PNG keeps the upload small.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        return photo;
    }

    @Test
    public void aMemberSeesAnotherMemberPinsUnpinsAndWritesToHim() {
        String me = server.accounts.addMember("paul.pin@club.example", "Paul", "Pin", true);
        String other = server.accounts.addMember("olga.other@club.example", "Olga", "Other", true);
        server.accounts.accounts.get(other).addProperty("Description", "Season ticket since 1998");
        signIn(me);
        // Only the id and names are set, so the description must come from the server, hence the
        // wait on the summary.
        Member row = new Member(); // as the members list hands it over
        row.setId(other);
        row.setFirstName("Olga");
        row.setLastName("Other");
        MemberProfilActivity activity = launch(MemberProfilActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MemberProfilActivity.class).putExtra("key_member", row)).get();
        MemberProfilFragmentBinding b = ScreenViews.binding(activity);
        // The full name is shown as last name then first name.
        assertEquals("Other Olga", b.memberFullName.getText().toString());
        waitFor("the member's details", () -> b.summary.getText().toString().equals("Season ticket since 1998"));

        button(b, 1).performClick();
        // After a pin the remove button shows; the add and remove buttons swap in both directions.
        waitFor("the pin", () -> button(b, 2).getVisibility() == View.VISIBLE);
        assertTrue(server.accounts.accounts.get(me).getAsJsonArray("PinUserIds").toString().contains(other));
        assertTrue(ApplicationInfosPreferences.getInstance().getUser().getPinUserIds().contains(other));
        button(b, 2).performClick();
        waitFor("the unpin", () -> button(b, 1).getVisibility() == View.VISIBLE);
        // Unpinning the only pinned member leaves the account's PinUserIds array empty.
        assertEquals(0, server.accounts.accounts.get(me).getAsJsonArray("PinUserIds").size());

        button(b, 0).performClick();
        Intent chat = nextStarted("the chat with the member");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(other, ((Member) chat.getParcelableExtra("key_member")).getId());
    }

    @Test
    public void aMemberEditsHisDescriptionAndChangesHisAvatar() throws Exception {
        String me = server.accounts.addMember("ada.avatar@club.example", "Ada", "Avatar", true);
        signIn(me);
        // own profile, from the drawer header
        Activity drawer = Robolectric.buildActivity(StadiumMapActivity.class).setup().get();
        drawer.findViewById(R.id.icon_header_account).performClick();
        // The drawer closes before the profile is started, so the looper clock is moved 250 ms
        // ahead before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); // the drawer closes first
        MemberProfilActivity activity = launch(MemberProfilActivity.class, nextStarted("my profile")).get();
        MemberProfilFragmentBinding b = ScreenViews.binding(activity);
        // The edit button, index 3, must be visible on one's own profile.
        assertEquals(View.VISIBLE, button(b, 3).getVisibility()); // edit, only on one's own profile

        b.summary.setText("Fan of the north stand");
        // The GO editor action is what triggers the save; the wait that follows polls the server
        // account.
        b.summary.onEditorAction(EditorInfo.IME_ACTION_GO);
        JsonObject account = server.accounts.accounts.get(me);
        waitFor("the description saved", () -> account.has("Description"));
        assertEquals("Fan of the north stand", account.get("Description").getAsString());

        // Storage permission is granted before the tap, so the click is expected to start the
        // picker for result, which is read next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.memberAvatar.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        File photo = photo();
        byte[] bytes = Files.readAllBytes(photo.toPath());
        // The picked file comes back as the result's data URI, the way a gallery returns it.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("the picture uploaded", () -> account.has("Picture"));
        String url = account.get("Picture").getAsString();
        // The server must keep exactly the bytes of the file under the returned picture URL.
        assertArrayEquals(bytes, server.profile.pictures.get(url));
        // The stored picture must be the URL plus a "?w=" query. String.valueOf turns a
        // still-missing picture into "null", so polling cannot throw.
        waitFor("the new avatar kept", () -> String.valueOf(ApplicationInfosPreferences.getInstance().getUser().getPicture()).startsWith(url + "?w="));
    }
}
