/*
 * Checks the three ranking tabs of KickerRankingActivity after a match is played on the test
 * server before launch. Mia, the only member enrolled in the "Finals" event, beats Ole 1-0 on a
 * new table. The overall list must then show both players, the last-event list only Mia, and Mia's
 * score card "1 wins" and "3 points". rank() finds a player's row by the displayed name.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.databinding.KickerMyScoreFragmentBinding;
import be.cymevel.appbusiness.databinding.KickerRankItemBinding;
import be.cymevel.appbusiness.databinding.KickerStatsFragmentBinding;
import be.cymevel.appbusiness.features.kicker.ranking.item.RankingItemViewType;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import clubserver.KickerRoutes;

import static be.cymevel.appbusiness.features.kicker.KickerScreens.binding;
import static be.cymevel.appbusiness.features.kicker.KickerScreens.findText;
import static be.cymevel.appbusiness.features.kicker.KickerScreens.row;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class KickerRankingActivityTest extends ClubTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void rankingsShowOverallLastEventAndMyScore() throws Exception {
        // Taking nanoTime modulo 1000000 keeps the suffix to at most six digits, e.g. 123456789012
        // gives "789012". It goes into the last names, so row texts such as "Top789012 Mia" cannot
        // match data already on the shared server.
        String tag = String.valueOf(System.nanoTime() % 1000000);
        String me = server.accounts.addMember("top-" + tag + "@example.com", "Mia", "Top" + tag, true);
        String guest = server.accounts.addMember("low-" + tag + "@example.com", "Ole", "Low" + tag, true);
        // Only Mia is enrolled, which is why Ole must be missing from the last-event ranking at
        // the end.
        server.kicker.addEvent("Finals").enrolled.add(me);
        String table = server.kicker.addTable("Hall", "Hall table");
        server.kicker.join(me, server.kicker.code(table, 0));
        server.kicker.join(guest, server.kicker.code(table, 2));
        server.kicker.start(me, table);
        server.kicker.goal(table, KickerRoutes.LOCAL);
        // The match ends 1-0 for the local side before the app opens, so every tab reads finished
        // results.
        server.kicker.end(me, table);
        signIn(me);
        ApplicationInfosPreferences.getInstance().setTutoKicker(true);
        syncMembers();

        KickerRankingActivity ranking = launch(KickerRankingActivity.class, new Intent(app, KickerRankingActivity.class)).get();

        RecyclerView overall = ((KickerStatsFragmentBinding) binding(ranking, KickerGlobalRankingFragment.class)).recyclerView;
        // Ranking rows show the last name before the first name.
        waitFor("the overall ranking", () -> rank(overall, "Top" + tag + " Mia") != null);
        assertNotNull(findText(rank(overall, "Top" + tag + " Mia").getRoot(), "03"));
        assertNotNull(findText(rank(overall, "Low" + tag + " Ole").getRoot(), "01"));

        RecyclerView lastEvent = ((KickerStatsFragmentBinding) binding(ranking, KickerForEventRankingFragment.class)).recyclerView;
        waitFor("the last event ranking", () -> rank(lastEvent, "Top" + tag + " Mia") != null);
        // This check runs only after Mia's row is found, so an empty list cannot pass it by merely
        // not being loaded yet.
        assertNull(rank(lastEvent, "Low" + tag + " Ole"));

        KickerMyScoreFragmentBinding myScore = binding(ranking, KickerMyScoreFragment.class);
        // The score card loads on its own, so the wait is on the wins text and the points text is
        // then read at once.
        waitFor("my score", () -> findText(myScore.getRoot(), "1 wins") != null);
        assertNotNull(findText(myScore.getRoot(), "3 points"));
    }

    /**
     * Returns the first row of ranking type whose member name matches, or null. The adapter null
     * check in the loop condition lets waitFor poll before the list is set up, and rows of other
     * view types are skipped.
     */
    private static KickerRankItemBinding rank(RecyclerView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == RankingItemViewType.TYPE_RANKING) {
                KickerRankItemBinding row = row(list, i);
                if (name.equals(row.memberName.getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }
}
