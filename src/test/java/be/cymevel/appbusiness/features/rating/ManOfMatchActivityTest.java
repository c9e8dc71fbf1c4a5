package be.cymevel.appbusiness.features.rating;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.home.HomeBanner;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.melnenix.oauthlibrary.volley.VolleyManager;

import static org.junit.Assert.assertEquals;

public class ManOfMatchActivityTest extends ClubTest {

    @After
    public void leaveNoMatchBehind() {
        server.home.clear();
    }

    @Test
    public void theVoteStatisticsOfAPlayedMatchAreShown() {
        signIn(server.accounts.addMember("voter-" + System.nanoTime() + "@club.example", "Vic", "Voter", true));
        server.home.clear();
        int match = server.home.addMatch(server.accounts.projectTeamId, "Club", 97, "Guests", new Date(System.currentTimeMillis() - 3 * 3600000L));
        server.home.score(match, 1, 3, 0, 90);
        server.home.vote(match, 0.8, "Jan", "Keeper");
        server.home.vote(match, 1.0, "Jan", "Keeper");
        server.home.vote(match, 0.6, "Piet", "Striker");

        // the match as the banner gives it (E2) and its statistics (E3), through the app's own requests
        Object[] answers = new Object[2];
        VolleyManager queue = VolleyManager.getInstance(RuntimeEnvironment.getApplication());
        queue.addToRequestQueue(BusinessApplication.getInstance().getStandardService().getHomeBanner(banner -> answers[0] = banner, null));
        queue.addToRequestQueue(BusinessApplication.getInstance().getStandardService().getRatingStatistics(stats -> answers[1] = stats, null, match));
        waitFor("the banner and the statistics", () -> answers[0] != null && answers[1] != null);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManOfMatchActivity.class)
                .putExtra("key_rating_stats", (RatingStatistic) answers[1])
                .putExtra("key_match", ((HomeBanner) answers[0]).getMatches().get(0));
        ManOfMatchActivity screen = launch(ManOfMatchActivity.class, intent).get();

        assertEquals("Club", text(screen, R.id.man_of_match_local_team));
        assertEquals("Guests", text(screen, R.id.man_of_match_visitor_team));
        assertEquals("3-0", text(screen, R.id.man_of_match_score));
        assertEquals("Jan Keeper", text(screen, R.id.man_of_match_name));
        assertEquals(screen.getString(R.string.mvp_did_win_prc, "66%"), text(screen, R.id.man_of_match_rating));
        assertEquals(4.0f, ((RatingBar) screen.findViewById(R.id.man_of_match_rating_bar)).getRating(), 0.01f);
        LinearLayout others = screen.findViewById(R.id.man_of_match_list);
        assertEquals(4, others.getChildCount());
        assertEquals("02", ((TextView) others.getChildAt(0).findViewById(R.id.man_of_match_item_position)).getText().toString());
        assertEquals("Piet Striker", ((TextView) others.getChildAt(0).findViewById(R.id.man_of_match_item_player)).getText().toString());
        assertEquals("33%", ((TextView) others.getChildAt(0).findViewById(R.id.man_of_match_item_rating)).getText().toString());
    }

    private static String text(ManOfMatchActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
