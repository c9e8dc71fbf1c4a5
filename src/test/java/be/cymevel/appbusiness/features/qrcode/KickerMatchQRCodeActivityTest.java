/*
 * Tests the kicker match scanner. Before each test, a unique user is added and signed in, the
 * kicker tutorial flag is set and the camera permission granted, and the scanner is launched.
 * KickerScreens.scan feeds the codes. A table code seats the user and opens the match detail,
 * which gives the seat back when it is destroyed but not on recreation. A wrong code shows an
 * error and starts nothing. "StdFinalEnrollQR" enrols the user in the most recently added event.
 */
package be.cymevel.appbusiness.features.qrcode;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import clubserver.KickerRoutes;

import static be.cymevel.appbusiness.features.kicker.KickerScreens.findText;
import static be.cymevel.appbusiness.features.kicker.KickerScreens.scan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KickerMatchQRCodeActivityTest extends ClubTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private String user;
    private KickerMatchQRCodeActivity scanner;

    @Before
    public void openTheScanner() {
        user = server.accounts.addMember("scan-" + System.nanoTime() + "@example.com", "Sam", "Scanner", true);
        signIn(user);
        // The kicker tutorial flag is set before the scanner launches; the first test then expects
        // the match detail as the next started screen.
        ApplicationInfosPreferences.getInstance().setTutoKicker(true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        scanner = launch(KickerMatchQRCodeActivity.class, new Intent(app, KickerMatchQRCodeActivity.class)).get();
    }

    @Test
    public void scanningATableJoinsItsMatch() throws Exception {
        String table = server.kicker.addTable("Lounge", "Lounge table");
        // The code names the table and seat 2; the checks below show seat 2 is the visitor
        // attacker, and that the local attacker stays empty.
        String code = server.kicker.code(table, 2);

        scan(scanner, code);

        Intent detail = nextStarted("the match detail");
        assertEquals(KickerMatchDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(code, detail.getStringExtra("key_kicker_join_code"));
        Kicker kicker = detail.getParcelableExtra("key_kicker_detail");
        assertEquals(table, kicker.getId());
        assertEquals("Sam", kicker.getCurrentMatch().getVisitorAttacker().getFirstName());
        assertNull(kicker.getCurrentMatch().getLocalAttacker());
        assertTrue(kicker.isInPreparation());
        assertEquals(user, server.kicker.tables.get(table).match.seats[2]);

        // turning the phone keeps the seat; the match screen going (the system's doing, or "Play again") gives it back
        ActivityController<KickerMatchDetailActivity> match = launch(KickerMatchDetailActivity.class, detail).recreate();
        runFor("a moment", 500);
        assertFalse(server.kicker.leaves.contains(code));
        // A full teardown must send the leave for this code and clear the table's match.
        match.pause().stop().destroy();
        waitFor("the seat given back", () -> server.kicker.leaves.contains(code) && server.kicker.tables.get(table).match == null);
    }

    @Test
    public void aWrongCodeShowsTheCodesError() throws Exception {
        scan(scanner, "not-a-table");

        String error = app.getString(R.string.kicker_qrcode_scan_error_title);
        waitFor("the wrong code message", () -> findText(scanner.getWindow().getDecorView(), error) != null);
        // A wrong code must not start any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theFinalEnrolmentCodeEnrolsInTheLastEvent() throws Exception {
        server.kicker.addEvent("Earlier night");
        // Only the event added last may get the enrolment.
        KickerRoutes.Event last = server.kicker.addEvent("Final night");

        scan(scanner, "StdFinalEnrollQR");

        waitFor("the enrolment", () -> "Events enroll".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(last.enrolled.contains(user));
        // size() - 2 is "Earlier night", which must stay without enrolments.
        assertTrue(server.kicker.events.get(server.kicker.events.size() - 2).enrolled.isEmpty());
    }
}
