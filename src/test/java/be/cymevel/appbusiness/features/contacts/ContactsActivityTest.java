/*
 * Pins one member in the members directory, then checks that the new-conversation contact picker
 * lists only that member and returns them. Three members are created, two of them sharing the
 * surname Pinnock. The search for "pinnock" therefore matches two rows, but only Pia is swiped and
 * pinned. The pin must reach both the local user preference and the server account. The picker is
 * then built as if started for a result by the conversation screen, and tapping Pia must finish it
 * with RC_MEMBER and her member record.
 */
package be.cymevel.appbusiness.features.contacts;

import android.content.ComponentName;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.conversation.ConversationActivity;
import be.cymevel.appbusiness.features.members.MembersActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.viewmodel.members.MemberItemViewModel;

import static be.cymevel.appbusiness.features.members.MemberRows.button;
import static be.cymevel.appbusiness.features.members.MemberRows.drag;
import static be.cymevel.appbusiness.features.members.MemberRows.names;
import static be.cymevel.appbusiness.features.members.MemberRows.row;
import static be.cymevel.appbusiness.features.members.MemberRows.surface;
import static be.cymevel.appbusiness.features.members.MemberRows.tap;
import static be.cymevel.appbusiness.features.members.MembersActivityTest.fragment;
import static be.cymevel.appbusiness.features.members.MembersActivityTest.synced;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The contact picker of a new conversation lists the pinned members and returns the one tapped. */
public class ContactsActivityTest extends ClubTest {

    @Test
    public void aMemberPinnedInTheDirectoryIsPickedForANewConversation() {
        String me = server.accounts.addMember("pick.me@club.test", "Max", "Picker", true);
        String pia = server.accounts.addMember("pick.pia@club.test", "Pia", "Pinnock", true);
        // Pat shares the searched surname but is never pinned, so the picker's list must leave him
        // out.
        server.accounts.addMember("pick.pat@club.test", "Pat", "Pinnock", true);
        signIn(me);

        // the directory: find Pia, swipe her row, pin her
        MembersActivity members = launch(MembersActivity.class, new Intent()).get();
        synced(pia);
        View all = fragment(members, false).getView();
        RecyclerView list = all.findViewById(R.id.recycler_view);
        ((SearchView) ((ViewGroup) all).getChildAt(0)).setQuery("pinnock", false);
        waitFor("Pia's row", () -> row(list, "Pinnock Pia") != null);
        View row = row(list, "Pinnock Pia");
        // Dragging the row shows its buttons; the button at index 1 is the one that pins.
        drag(row);
        tap(row, button(row, 1));
        waitFor("the pin saved", () -> ApplicationInfosPreferences.getInstance().getUser().getPinUserIds().contains(pia));
        // The server side is checked as text: the account's PinUserIds array, serialized, must
        // contain Pia's id.
        assertTrue(server.accounts.accounts.get(me).getAsJsonArray("PinUserIds").toString().contains(pia));

        // the picker, as the conversations screen starts it for a result
        ActivityController<ContactsActivity> controller = Robolectric.buildActivity(ContactsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ContactsActivity.class));
        // The shadow is taken before setup so the calling activity can be set while the activity
        // is only constructed.
        ShadowActivity picker = shadowOf(controller.get());
        // Set before setup, so the activity is already marked as started for a result when its
        // creation runs.
        picker.setCallingActivity(new ComponentName(RuntimeEnvironment.getApplication(), ConversationActivity.class));
        controller.setup();
        RecyclerView contacts = controller.get().findViewById(R.id.recycler_view);
        waitFor("the pinned members", () -> !names(contacts).isEmpty());
        // Exactly one row: of the two Pinnocks, only Pia is pinned.
        assertEquals(Collections.singletonList("Pinnock Pia"), names(contacts));
        View contact = row(contacts, "Pinnock Pia");
        surface(contact).performClick();
        // The tap finishes the picker at once, with no wait, and leaves the result on the shadow.
        assertTrue(controller.get().isFinishing());
        assertEquals(MemberItemViewModel.RC_MEMBER, picker.getResultCode());
        assertEquals(pia, ((Member) picker.getResultIntent().getParcelableExtra(MemberItemViewModel.KEY_MEMBER)).getId());
    }
}
