/*
 * Drives the stadium map screen's drawer switch against the test server's chat status for one
 * signed-in member who has a match dated today. The test checks four things in turn: opening the
 * drawer only reads the status, a tap sends a new value, a tap with no match on the server is
 * refused with a dialog and the stored value kept, and back first closes the drawer. The switch
 * and label are looked up once and reused through every step.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Date;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.ScreenViews;
import be.cymevel.appbusiness.features.stadium.StadiumMapActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class AtStadiumTest extends ClubTest {

    /**
     * Counts the POSTs to a ChatStatus path in the lines Robolectric captured for the OkHttp tag,
     * so it covers every such request made since the test began.
     */
    private static long chatStatusPosts() {
        return ShadowLog.getLogsForTag("OkHttp").stream().filter(l -> l.msg.matches("--> POST .*/ChatStatus.*")).count();
    }

    @Test
    public void aMemberSaysFromTheDrawerThatHeIsAtTheStadium() {
        String me = server.accounts.addMember("stan.stadium@club.example", "Stan", "Stadium", true);
        signIn(me);
        server.profile.chatStatus.put(me, "1"); // online, set on another device
        server.home.addMatch(server.accounts.projectTeamId, "Club", 98, "Rivals", new Date());
        StadiumMapActivity activity = launch(StadiumMapActivity.class, null).get();
        SwitchCompat atStadium = activity.findViewById(R.id.account_header_online_switch);
        TextView label = activity.findViewById(R.id.account_header_online_text);

        // opening the drawer reads the status; the switch shows it without sending it back
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is open before the status read
        // is awaited.
        drawer.openDrawer(GravityCompat.START, false);
        waitFor("the status read", atStadium::isChecked);
        assertEquals(activity.getString(R.string.menu_at_stadium), label.getText().toString());
        atStadium.performClick();
        waitFor("the status sent", () -> "0".equals(server.profile.chatStatus.get(me)));
        // The switch was checked by the read and then unchecked by the tap; a POST from the read
        // itself would raise this count to two.
        assertEquals("only the tap posted a status", 1, chatStatusPosts());

        // no match today: refused, the switch goes back and says why
        server.home.clear();
        // The switch is off at this point, so this tap asks to turn it on while the server lists
        // no match.
        atStadium.performClick();
        String noMatch = activity.getString(R.string.hud_no_match_today);
        waitFor("the warning", () -> ShadowDialog.getLatestDialog() != null
                && ScreenViews.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), noMatch));
        assertFalse(atStadium.isChecked());
        assertEquals("0", server.profile.chatStatus.get(me));

        // With a match back on the server, the same tap is accepted and the stored status becomes
        // "2".
        server.home.addMatch(server.accounts.projectTeamId, "Club", 98, "Rivals", new Date());
        atStadium.performClick();
        waitFor("at the stadium", () -> "2".equals(server.profile.chatStatus.get(me)));
        server.home.clear();

        // back closes the open drawer and stays on the screen
        activity.onBackPressed();
        // Back with the drawer open must not finish the activity.
        assertFalse(activity.isFinishing());
        waitFor("the drawer closed", () -> {
            // Each check moves the main looper on by 100 ms, so the drawer's timed slide can
            // advance between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll(); // the slide steps a drawn frame would take
            return !drawer.isDrawerOpen(GravityCompat.START);
        });
    }
}
