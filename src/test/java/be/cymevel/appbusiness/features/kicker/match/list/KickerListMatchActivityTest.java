/*
 * Drives the kicker table list and match detail screens against the test server from ClubTest. It
 * sets up two tables in a fresh zone, one with a running match, and checks that they show under
 * their zone header as a free row and a live row. A goal pushed over the KickersHub stream must
 * then change the live row's score, and a tap on that row opens the detail for watching. In the
 * detail, a cheer sent from its dialog becomes the match's last action. Closing that screen
 * records no "null" leave, and a watcher of the free table sees the goal of a match started there
 * afterwards.
 */
package be.cymevel.appbusiness.features.kicker.match.list;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.databinding.KickerListMatchBinding;
import be.cymevel.appbusiness.databinding.KickerMatchDetailBinding;
import be.cymevel.appbusiness.databinding.KickerMatchLiveBinding;
import be.cymevel.appbusiness.databinding.KickerMatchsZoneSectionHeaderBinding;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailFragment;
import be.cymevel.appbusiness.features.kicker.match.detail.action.ActionItemViewType;
import be.cymevel.appbusiness.features.kicker.match.list.item.KickerItem;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import clubserver.KickerRoutes;

import static be.cymevel.appbusiness.features.kicker.KickerScreens.binding;
import static be.cymevel.appbusiness.features.kicker.KickerScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class KickerListMatchActivityTest extends ClubTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tablesShowTheirLiveStateAndASpectatorCheersAMatch() throws Exception {
        // The nanoTime suffix makes the zone name unique, so header() matches only this run's
        // section even if the server already holds other zones; the e-mail addresses use the same
        // trick.
        String zone = "Terrace " + System.nanoTime();
        String free = server.kicker.addTable(zone, "Free table");
        String live = server.kicker.addTable(zone, "Live table");
        String home = server.accounts.addMember("home-" + System.nanoTime() + "@example.com", "Cara", "Home", true);
        String away = server.accounts.addMember("away-" + System.nanoTime() + "@example.com", "Dirk", "Away", true);
        String fan = server.accounts.addMember("fan-" + System.nanoTime() + "@example.com", "Fay", "Fan", true);
        // Home and away join the live table with the codes the server hands out for positions 0
        // and 2, and start then runs a match there, so this table lists as live while the other
        // stays free.
        server.kicker.join(home, server.kicker.code(live, 0));
        server.kicker.join(away, server.kicker.code(live, 2));
        server.kicker.start(home, live);
        signIn(fan);
        ApplicationInfosPreferences.getInstance().setTutoKicker(true);

        // Taking the connection count before launch lets the later wait prove the list opened its
        // own stream before the goal is sent; a goal pushed earlier could reach no listener and
        // the row would never change.
        int tableStreams = server.kicker.connects("KickersHub", null);
        ActivityController<KickerListMatchActivity> list = launch(KickerListMatchActivity.class, new Intent(app, KickerListMatchActivity.class));
        RecyclerView tables = ((KickerListMatchBinding) binding(list.get(), KickerListMatchFragment.class)).recyclerView;
        // The list loads asynchronously, so both the adapter and the zone's header row must exist
        // before positions are read.
        waitFor("the tables", () -> tables.getAdapter() != null && header(tables, zone) >= 0);
        int header = header(tables, zone);
        // Tables follow their header in the order they were added: header + 1 is the free table
        // and header + 2 the live one.
        assertEquals(KickerItem.ITEM_VIEW_TYPE_FREE_KICKER, tables.getAdapter().getItemViewType(header + 1));
        assertEquals(KickerItem.ITEM_VIEW_TYPE_KICKER, tables.getAdapter().getItemViewType(header + 2));
        assertEquals("Cara", ((KickerMatchLiveBinding) row(tables, header + 2)).teamAP1Name.getText().toString());

        waitFor("the tables stream", () -> server.kicker.connects("KickersHub", null) > tableStreams);
        server.kicker.goal(live, KickerRoutes.VISITOR);
        // A VISITOR goal shows in scoreTeamB, so the live row's score for team B goes from nothing
        // to "1".
        waitFor("the goal on the list", () -> "1".equals(((KickerMatchLiveBinding) row(tables, header + 2)).scoreTeamB.getText().toString()));

        row(tables, header + 2).getRoot().performClick();
        Intent watch = nextStarted("the match detail");
        // Tapping a live match only opens it for watching: the started intent carries no
        // key_kicker_join_code.
        assertNull(watch.getStringExtra("key_kicker_join_code"));

        // This is the same stream-count check as for the list, here counted per table id on
        // detailsKickersHub.
        int matchStreams = server.kicker.connects("detailsKickersHub", live);
        ActivityController<KickerMatchDetailActivity> detail = launch(KickerMatchDetailActivity.class, watch);
        KickerMatchDetailBinding screen = binding(detail.get(), KickerMatchDetailFragment.class);
        waitFor("the match stream", () -> server.kicker.connects("detailsKickersHub", live) > matchStreams);
        assertEquals(View.VISIBLE, screen.comment.getVisibility());
        screen.comment.performClick();
        waitFor("the cheers dialog", () -> detail.get().getFragmentManager().findFragmentByTag("cheers_dialog") != null);
        // The dialog's root is read by position: the text field is child 0 and the send button
        // child 1, so reordering that layout breaks these casts.
        ViewGroup dialog = (ViewGroup) detail.get().getFragmentManager().findFragmentByTag("cheers_dialog").getView();
        ((EditText) dialog.getChildAt(0)).setText("Allez Cara!");
        dialog.getChildAt(1).performClick();

        // The server appends the cheer after the earlier goal, yet the adapter must show it at
        // position 0, so the screen lists the newest action first.
        waitFor("the cheers in the match", () -> screen.recyclerview.getAdapter().getItemCount() > 0
                && screen.recyclerview.getAdapter().getItemViewType(0) == ActionItemViewType.TYPE_CHEERS);
        KickerRoutes.Match match = server.kicker.tables.get(live).match;
        assertEquals("Allez Cara!", match.actions.get(match.actions.size() - 1).get("Message").getAsString());

        // a spectator has no seat to give back when the screen goes
        detail.pause().stop().destroy();
        // Half a second lets the destroyed screen's calls reach the server before its leave log is
        // checked.
        runFor("a moment", 500);
        assertFalse(server.kicker.leaves.contains("null"));

        // a spectator of the free table follows the match that starts there, action by action
        row(tables, header + 1).getRoot().performClick();
        int freeStreams = server.kicker.connects("detailsKickersHub", free);
        // The detail is launched from the intent that the free row's click started.
        KickerMatchDetailActivity watcher = launch(KickerMatchDetailActivity.class, nextStarted("the free table's detail")).get();
        RecyclerView actions = ((KickerMatchDetailBinding) binding(watcher, KickerMatchDetailFragment.class)).recyclerview;
        waitFor("the free table's stream", () -> server.kicker.connects("detailsKickersHub", free) > freeStreams);
        server.kicker.join(home, server.kicker.code(free, 0));
        server.kicker.join(away, server.kicker.code(free, 2));
        // The players join only after the stream is open, and the match starts only once the
        // adapter exists, so the start and the goal are pushed to a screen that is already
        // listening.
        waitFor("the new match's list", () -> actions.getAdapter() != null);
        server.kicker.start(home, free);
        server.kicker.goal(free, KickerRoutes.LOCAL);
        waitFor("the goal in the match", () -> actions.getAdapter().getItemCount() > 0
                && actions.getAdapter().getItemViewType(0) == ActionItemViewType.TYPE_GOAL_LOCAL);
    }

    /**
     * Returns the adapter position of the zone's section header, or -1 while it is absent, which
     * the caller's wait treats as not loaded yet. It looks only at rows whose view type is 32 and
     * compares the header view model's title with the zone name.
     */
    private static int header(RecyclerView tables, String zone) {
        for (int i = 0; i < tables.getAdapter().getItemCount(); i++) {
            if (tables.getAdapter().getItemViewType(i) == 32
                    && zone.equals(((KickerMatchsZoneSectionHeaderBinding) row(tables, i)).getViewModel().getTitle())) {
                return i;
            }
        }
        return -1;
    }
}
