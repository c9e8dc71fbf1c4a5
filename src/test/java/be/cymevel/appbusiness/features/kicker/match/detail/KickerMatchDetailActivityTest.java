/*
 * Tests the kicker match detail screen against the test server's kicker routes: joining a table by
 * scanning a seat code, starting, scoring and ending a match live, leaving a started match through
 * a warning dialog, and a spectator seeing a waiting player's seat freed. Before each test two new
 * members and a table are added, and the player is signed in with the kicker tutorial marked as
 * seen. Live updates are awaited by counting connections to "detailsKickersHub" for the table
 * before launch and waiting for the count to grow, so server events are sent only once the screen
 * listens. Screens are read through KickerScreens: fragment bindings, rebound list rows and
 * visible texts.
 */
package be.cymevel.appbusiness.features.kicker.match.detail;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.KickerListMatchBinding;
import be.cymevel.appbusiness.databinding.KickerMatchDetailBinding;
import be.cymevel.appbusiness.databinding.KickerMatchLiveBinding;
import be.cymevel.appbusiness.features.kicker.match.detail.action.ActionItemViewType;
import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity;
import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchFragment;
import be.cymevel.appbusiness.features.kicker.match.list.item.KickerItem;
import be.cymevel.appbusiness.features.qrcode.KickerMatchQRCodeActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import clubserver.KickerRoutes;

import static be.cymevel.appbusiness.features.kicker.KickerScreens.binding;
import static be.cymevel.appbusiness.features.kicker.KickerScreens.findText;
import static be.cymevel.appbusiness.features.kicker.KickerScreens.row;
import static be.cymevel.appbusiness.features.kicker.KickerScreens.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KickerMatchDetailActivityTest extends ClubTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set again for each test.
     */
    private String player, opponent, table;

    @Before
    public void aTableAndTwoPlayers() {
        // nanoTime makes the emails distinct across tests that share the server.
        player = server.accounts.addMember("live-" + System.nanoTime() + "@example.com", "Lea", "Live", true);
        opponent = server.accounts.addMember("opp-" + System.nanoTime() + "@example.com", "Otto", "Opponent", true);
        table = server.kicker.addTable("Bar", "Bar table");
        signIn(player);
        ApplicationInfosPreferences.getInstance().setTutoKicker(true);
    }

    @Test
    public void playersStartScoreAndEndAMatchLive() throws Exception {
        // The camera permission is granted before the scanner starts.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        KickerMatchQRCodeActivity scanner = launch(KickerMatchQRCodeActivity.class, new Intent(app, KickerMatchQRCodeActivity.class)).get();
        // The code with index 0 seats the player; the opponent later joins the same table with
        // other indexes.
        scan(scanner, server.kicker.code(table, 0));
        Intent joined = nextStarted("the match detail");

        // Counted before launch, so a higher count proves this screen opened its own stream.
        int streams = server.kicker.connects("detailsKickersHub", table);
        KickerMatchDetailActivity detail = launch(KickerMatchDetailActivity.class, joined).get();
        KickerMatchDetailBinding screen = binding(detail, KickerMatchDetailFragment.class);
        waitFor("the live stream", () -> server.kicker.connects("detailsKickersHub", table) > streams);

        // The opponent joins on the server side, and the live binding must show Otto in
        // teamBP1Name.
        server.kicker.join(opponent, server.kicker.code(table, 2));
        waitFor("the opponent", () -> "Otto".equals(screen.kickerMatchLive.teamBP1Name.getText().toString()));

        // Starting hides the start button and shows stop.
        screen.start.performClick();
        waitFor("the started match", () -> screen.stop.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.start.getVisibility());

        // A local goal must give team A a score of "1" and a TYPE_GOAL_LOCAL row at the top of the
        // actions.
        server.kicker.goal(table, KickerRoutes.LOCAL);
        waitFor("the goal", () -> "1".equals(screen.kickerMatchLive.scoreTeamA.getText().toString()));
        assertEquals(ActionItemViewType.TYPE_GOAL_LOCAL, screen.recyclerview.getAdapter().getItemViewType(0));

        // Stopping shows play again and sets the match's end on the server.
        screen.stop.performClick();
        waitFor("the ended match", () -> screen.playAgain.getVisibility() == View.VISIBLE);
        assertTrue(server.kicker.tables.get(table).match.ended != null);

        // Play again opens the scanner and finishes the detail screen.
        screen.playAgain.performClick();
        assertEquals(KickerMatchQRCodeActivity.class.getName(), nextStarted("the scanner").getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void leavingALiveMatchWarnsThenFreesTheSeat() throws Exception {
        String code = server.kicker.code(table, 1);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        scan(launch(KickerMatchQRCodeActivity.class, new Intent(app, KickerMatchQRCodeActivity.class)).get(), code);
        Intent joined = nextStarted("the match detail");
        int streams = server.kicker.connects("detailsKickersHub", table);
        ActivityController<KickerMatchDetailActivity> detail = launch(KickerMatchDetailActivity.class, joined);
        KickerMatchDetailBinding screen = binding(detail.get(), KickerMatchDetailFragment.class);
        waitFor("the live stream", () -> server.kicker.connects("detailsKickersHub", table) > streams);
        server.kicker.join(opponent, server.kicker.code(table, 3));
        // The opponent starts the match, so the player is leaving a match that is started.
        server.kicker.start(opponent, table);
        waitFor("the started match", () -> screen.stop.getVisibility() == View.VISIBLE);

        // Back opens the warning, found by its text in the dialog window, and its yes button is
        // clicked.
        detail.get().onBackPressed();
        waitFor("the warning", () -> findText(dialogs(detail.get()), app.getString(R.string.kicker_match_scan_warning_leave)) != null);
        findText(dialogs(detail.get()), app.getString(R.string.general_yes)).performClick();

        // The seat is freed only when the server has recorded a leave with this code and the match
        // no longer has the player, while the opponent stays.
        waitFor("the seat freed", () -> server.kicker.leaves.contains(code) && !server.kicker.tables.get(table).match.has(player));
        assertTrue(server.kicker.tables.get(table).match.has(opponent));
        Intent next;
        // Other intents may be started before the table list, so they are skipped until it
        // appears.
        do {
            next = nextStarted("the table list");
        } while (!KickerListMatchActivity.class.getName().equals(next.getComponent().getClassName()));
        assertFalse(detail.get().isDestroyed());
    }

    @Test
    public void aSpectatorSeesTheTableFreedWhenItsWaitingPlayerWalksAway() throws Exception {
        // Walt only joins and does not start a match, so he is a waiting player.
        String walker = server.accounts.addMember("walk-" + System.nanoTime() + "@example.com", "Walt", "Waiting", true);
        server.kicker.join(walker, server.kicker.code(table, 0));
        ActivityController<KickerListMatchActivity> list = launch(KickerListMatchActivity.class, new Intent(app, KickerListMatchActivity.class));
        RecyclerView tables = ((KickerListMatchBinding) binding(list.get(), KickerListMatchFragment.class)).recyclerView;
        waitFor("the tables", () -> tables.getAdapter() != null && tables.getAdapter().getItemCount() > 0);
        // Rows are rebound through row, so the table is found by type and by Walt's name without
        // the list being laid out; the click goes to a second freshly bound row at the same
        // position.
        for (int i = 0; i < tables.getAdapter().getItemCount(); i++) {
            if (tables.getAdapter().getItemViewType(i) == KickerItem.ITEM_VIEW_TYPE_KICKER
                    && "Walt".equals(((KickerMatchLiveBinding) row(tables, i)).teamAP1Name.getText().toString())) {
                row(tables, i).getRoot().performClick();
                break;
            }
        }

        // Counted before launch, as in the other tests.
        int streams = server.kicker.connects("detailsKickersHub", table);
        KickerMatchDetailActivity detail = launch(KickerMatchDetailActivity.class, nextStarted("the table's detail")).get();
        KickerMatchDetailBinding screen = binding(detail, KickerMatchDetailFragment.class);
        waitFor("the table's stream", () -> server.kicker.connects("detailsKickersHub", table) > streams);
        assertEquals("Walt", screen.kickerMatchLive.teamAP1Name.getText().toString());

        // Once Walt leaves, his name slot must show the guest text and the actions list must be
        // empty, with the screen left open.
        server.kicker.leave(walker, server.kicker.code(table, 0));
        String guest = app.getString(R.string.kicker_current_match_guest);
        waitFor("the freed table", () -> guest.equals(screen.kickerMatchLive.teamAP1Name.getText().toString()));
        assertEquals(0, screen.recyclerview.getAdapter().getItemCount());
        assertFalse(detail.isFinishing());
    }

    /** The window of the dialog on top of the activity. */
    private static View dialogs(KickerMatchDetailActivity activity) {
        android.support.v4.app.DialogFragment shown = null;
        // The last dialog fragment found is used.
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof android.support.v4.app.DialogFragment) {
                shown = (android.support.v4.app.DialogFragment) fragment;
            }
        }
        // Falls back to the activity's own window when no dialog fragment exists or its dialog is
        // not yet created.
        return shown == null || shown.getDialog() == null ? activity.getWindow().getDecorView() : shown.getDialog().getWindow().getDecorView();
    }
}
