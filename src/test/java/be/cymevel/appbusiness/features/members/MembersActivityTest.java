/*
 * Exercises the members directory against the test server. Each test seeds accounts and signs in,
 * then launches MembersActivity. Before looking up a tab with fragment(), it waits through
 * synced() until a seeded member is in Realm. Rows are then read and driven through the MemberRows
 * helpers. The tests cover search filtering with the section index, and opening a profile or a
 * chat from a row. They also cover pinning and unpinning, with My network following the All tab,
 * and a refused sync that must show one error dialog and send one members request.
 */
package be.cymevel.appbusiness.features.members;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.features.member_profil.MemberProfilActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.utils.fastscroller.FastScrollRecyclerView;
import be.cymevel.common.utils.dialogs.SweetErrorDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static be.cymevel.appbusiness.features.members.MemberRows.button;
import static be.cymevel.appbusiness.features.members.MemberRows.drag;
import static be.cymevel.appbusiness.features.members.MemberRows.names;
import static be.cymevel.appbusiness.features.members.MemberRows.row;
import static be.cymevel.appbusiness.features.members.MemberRows.surface;
import static be.cymevel.appbusiness.features.members.MemberRows.tap;

/** The members directory after its sync, searched by name, with the A–Z index and the row actions. */
public class MembersActivityTest extends ClubTest {

    @Test
    public void aSearchNarrowsTheListThenARowOpensAProfileOrAChat() {
        String me = server.accounts.addMember("browse.me@club.test", "Bea", "Browser", true);
        String zoe = server.accounts.addMember("browse.zoe@club.test", "Zoé", "Quennell", true);
        server.accounts.addMember("browse.quinn@club.test", "Paul", "Quinn", true);
        // Nora is added unverified (last argument false), so although her surname matches "qu" and
        // "quenn" she must never be listed.
        server.accounts.addMember("browse.hidden@club.test", "Nora", "Quennelly", false);
        // The ten Aalto members sort before Q, which pushes the Q section below the first screen
        // for the index check further down.
        for (int i = 0; i < 10; i++) { // more rows than the screen holds
            server.accounts.addMember("browse.a" + i + "@club.test", "Ann" + i, "Aalto", true);
        }
        signIn(me);

        MembersActivity activity = launch(MembersActivity.class, new Intent()).get();
        synced(zoe); // the tabs are made anew once the members are in Realm
        // fragment() is called only after the sync, because a tab found earlier could be one the
        // activity has since replaced.
        MembersFragment all = fragment(activity, false);
        FastScrollRecyclerView list = all.getView().findViewById(R.id.recycler_view);
        // The search view is the first child of the tab's root view.
        SearchView search = (SearchView) ((ViewGroup) all.getView()).getChildAt(0);

        search.setQuery("qu", false);
        // Rows show surname then first name, and only verified members appear: "qu" matches
        // Quennell and Quinn but not the unverified Quennelly.
        waitFor("the verified members starting with qu", () -> names(list).containsAll(Arrays.asList("Quennell Zoé", "Quinn Paul")));
        assertFalse(names(list).contains("Quennelly Nora"));
        search.setQuery("quenn", false);
        // "quenn" drops Quinn, and Quennelly stays hidden, so exactly one row is left.
        waitFor("the list narrowed to Quennell", () -> names(list).equals(Collections.singletonList("Quennell Zoé")));
        // getMapIndex maps each section letter to its adapter position; with only Quennell left,
        // its only key is "Q".
        assertEquals(Collections.singleton("Q"), ((MembersAdapter) list.getAdapter()).getMapIndex().keySet());

        search.setQuery("xyzzy", false);
        // Both the adapter count and the child count must reach zero, so the rows must be gone
        // from the screen, not only from the data.
        waitFor("the empty list", () -> list.getAdapter().getItemCount() == 0 && list.getChildCount() == 0);
        assertTrue(((MembersAdapter) list.getAdapter()).getMapIndex().isEmpty());

        // the A–Z index on the full list: touching Q scrolls to the Q section
        search.setQuery("", false);
        // The full list holds 13 verified members (Bea, Zoé, Paul and the ten Aaltos), and any
        // count above 4 rules out the filtered lists seen earlier, which held at most two.
        waitFor("the full list", () -> list.getAdapter().getItemCount() > 4);
        list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888))); // a frame on screen
        // sections, sy and scaledHeight are read from the index as it stands after the frame drawn
        // above.
        assertTrue(list.sections.length > 1);
        int qSection = ((MembersAdapter) list.getAdapter()).getMapIndex().get("Q");
        // The Q section must start off screen, or the scroll the touch causes could not be seen.
        assertNull("Q is below the screen", list.getLayoutManager().findViewByPosition(qSection));
        int q = Arrays.asList(list.sections).indexOf("Q");
        // The touch goes to the middle of letter q's slot in the index strip; for example, with Q
        // third (q = 2) and 20-pixel slots, y = paddingTop + sy + 50.
        float y = list.getPaddingTop() + list.sy + list.scaledHeight * (q + 0.5f);
        // x = width - 2 places the touch on the index strip at the list's right edge.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, list.getWidth() - 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, list.getWidth() - 2, y, 0));
        waitFor("the Q section on screen", () -> list.getLayoutManager().findViewByPosition(qSection) != null);

        search.setQuery("quenn", false);
        waitFor("Quennell again", () -> row(list, "Quennell Zoé") != null);
        // Tapping the row's face opens the profile with that member under "key_member".
        surface(row(list, "Quennell Zoé")).performClick();
        Intent profile = nextStarted("the profile");
        assertEquals(MemberProfilActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(zoe, ((Member) profile.getParcelableExtra("key_member")).getId());

        View row = row(list, "Quennell Zoé");
        // The drag uncovers the buttons behind the face; the tap at button 0's position reaches
        // the message button only because the drag has uncovered it.
        drag(row);
        tap(row, button(row, 0));
        Intent chat = nextStarted("the chat");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(zoe, ((Member) chat.getParcelableExtra("key_member")).getId());
    }

    @Test
    public void unpinningInMyNetworkTakesTheRowAway() {
        String me = server.accounts.addMember("unpin.me@club.test", "Una", "Unpinner", true);
        String olaf = server.accounts.addMember("unpin.olaf@club.test", "Olaf", "Olsen", true);
        server.accounts.addMember("unpin.pia@club.test", "Pia", "Olsen", true);
        // With Olga listed first, Olaf and Pia are not the first rows of the All tab's search
        // results.
        server.accounts.addMember("unpin.olga@club.test", "Olga", "Olsenaar", true); // found by "olsen" too, listed first
        // Olaf is pinned on the server before signing in, so the signed-in user already has him in
        // PinUserIds and he shows in My network.
        server.accounts.accounts.get(me).getAsJsonArray("PinUserIds").add(olaf);
        signIn(me);

        MembersActivity activity = launch(MembersActivity.class, new Intent()).get();
        synced(olaf);
        FastScrollRecyclerView network = fragment(activity, true).getView().findViewById(R.id.recycler_view);
        waitFor("Olaf in my network", () -> row(network, "Olsen Olaf") != null);
        View row = row(network, "Olsen Olaf");
        drag(row);
        // Button 1 is pin or unpin; Olaf is pinned, so this unpins him.
        tap(row, button(row, 1));

        waitFor("Olaf's row gone", () -> row(network, "Olsen Olaf") == null);
        // Unpinning must update both the server account and the stored user.
        assertEquals("[]", server.accounts.accounts.get(me).getAsJsonArray("PinUserIds").toString());
        assertTrue(ApplicationInfosPreferences.getInstance().getUser().getPinUserIds().isEmpty());

        // My network follows the pins and unpins made in the All tab, whose rows sit elsewhere in their list
        MembersFragment allTab = fragment(activity, false);
        FastScrollRecyclerView all = allTab.getView().findViewById(R.id.recycler_view);
        ((SearchView) ((ViewGroup) allTab.getView()).getChildAt(0)).setQuery("olsen", false);
        // The last argument is the pin count to wait for: pinning Olaf gives 1, pinning Pia gives
        // 2, and unpinning Olaf at the end gives 1 again.
        pinOrUnpin(all, "Olsen Olaf", 1);
        pinOrUnpin(all, "Olsen Pia", 2);
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitFor("both in my network", () -> names(network).equals(Arrays.asList("Olsen Olaf", "Olsen Pia")));
        pinOrUnpin(all, "Olsen Olaf", 1);
        waitFor("Olaf gone from my network", () -> names(network).equals(Collections.singletonList("Olsen Pia")));
    }

    @Test
    public void aRefusedSyncShowsOneErrorAndAsksTheServerNoMore() {
        signIn(server.accounts.addMember("refused.me@club.test", "Rita", "Refused", true));
        server.auth.expireAccessTokens();
        // With the access token expired and the refresh token revoked, the members request fails.
        server.auth.revokeRefreshTokens(); // the server refuses the members request: nothing in Realm yet

        MembersActivity activity = launch(MembersActivity.class, new Intent()).get();
        waitFor("the error", () -> errors(activity) > 0);
        // The second of waiting gives time for any retry to happen before the counts below are
        // checked.
        runFor("a second", 1000); // time enough for another request, had one gone out

        assertEquals(1, errors(activity));
        // The OkHttp log has one "--> GET" line per request; the pattern matches a path ending in
        // /Members, alone or followed by a space and more text, and exactly one must be logged.
        assertEquals(1, ShadowLog.getLogsForTag("OkHttp").stream().filter(l -> l.msg.matches("--> GET .*/Members( .*)?")).count());
    }

    private static long errors(MembersActivity activity) {
        // Counts the error dialogs currently added to the activity's fragment manager.
        return activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SweetErrorDialogFragment).count();
    }

    /** Drags the member's row open and taps pin (or unpin), then waits for the user's pins to count as many. */
    private static void pinOrUnpin(FastScrollRecyclerView list, String name, int pins) {
        waitFor(name + "'s row", () -> row(list, name) != null);
        drag(row(list, name));
        // The row and its button are looked up again after this step instead of reusing the
        // earlier reference.
        waitFor(name + "'s row open", () -> true); // opening rebinds the row's buttons
        tap(row(list, name), button(row(list, name), 1));
        // The wait ends only once the stored user's pin count equals pins, so each call must
        // change the count to a new value.
        waitFor(name + " pinned or unpinned", () -> ApplicationInfosPreferences.getInstance().getUser().getPinUserIds().size() == pins);
    }

    public static void synced(String memberId) {
        // A member counts as synced once a Realm query on Id equal to memberId returns at least
        // one user.
        waitFor("the members sync", () -> !BusinessApplication.getInstance().realmUserService().initQuery().equalTo("Id", memberId).findAll().isEmpty());
    }

    public static MembersFragment fragment(MembersActivity activity, boolean pinned) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // pinned tells the My network tab (true) from the All tab (false); the first tab that
            // matches is returned.
            if (fragment instanceof MembersFragment && ((MembersFragment) fragment).pinned == pinned) {
                return (MembersFragment) fragment;
            }
        }
        // A missing tab fails the test with an AssertionError.
        throw new AssertionError("no members tab");
    }
}
