/*
 * Follows a member without the supporter app from a Home feed match to the redirect screen and on
 * to the store. The member is signed in and one match is added for tomorrow. Tapping the match's
 * header button must start NoB2CActivity with key_app_up_to_date set. That screen's install button
 * must then start a VIEW intent on the supporter app's market page.
 */
package be.cymevel.appbusiness.features.b2c;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Date;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

import static org.junit.Assert.assertEquals;

public class NoB2CActivityTest extends ClubTest {

    /**
     * Runs even after a failed assertion, so the match this test adds does not stay on the server.
     */
    @After
    public void leaveNoMatchBehind() {
        server.home.clear();
    }

    /**
     * A screen 2000dp tall lets the RecyclerView lay out rows further down the feed, where
     * findViewById can reach the match row.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void matchDetailsWithoutTheSupporterAppOfferToInstallIt() {
        // nanoTime makes the address differ on each run, so addMember never meets an existing
        // account.
        signIn(server.accounts.addMember("fan-" + System.nanoTime() + "@club.example", "Fred", "Fan", true));
        ApplicationInfosPreferences.getInstance().setTutoApp(true);
        // Clearing first leaves this match as the only one the feed can show.
        server.home.clear();
        // 86400000 ms is 24 hours, so the match is dated one day ahead.
        server.home.addMatch(server.accounts.projectTeamId, "Club", 96, "Others", new Date(System.currentTimeMillis() + 86400000L));
        HomeActivity home = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        RecyclerView feed = home.findViewById(R.id.recycler_view);
        waitFor("the banner's match", () -> feed.findViewById(R.id.match_teams_score_header_button) != null);

        feed.findViewById(R.id.match_teams_score_header_button).performClick();
        Intent redirect = nextStarted("the redirect screen");
        assertEquals(NoB2CActivity.class.getName(), redirect.getComponent().getClassName());
        assertEquals(true, redirect.getBooleanExtra("key_app_up_to_date", false));

        NoB2CActivity screen = launch(NoB2CActivity.class, redirect).get();
        ViewGroup page = (ViewGroup) screen.getSupportFragmentManager().getFragments().get(0).getView();
        // The install button is the first child of the page's root view; another layout order
        // would break this cast.
        Button install = (Button) page.getChildAt(0);
        assertEquals(screen.getString(R.string.redirect_install), install.getText().toString());
        install.performClick();
        Intent store = nextStarted("the store page");
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=be.cymevel.appsupporter"), store.getData());
    }
}
