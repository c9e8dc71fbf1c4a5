/*
 * Checks the members sync against the server's members route: each refresh asks for members
 * changed after the stored request stamp, and a refresh within 15 s of the last one sends nothing.
 * sync blocks until the callback reports success and fails the test on an error.
 * sixteenSecondsLater moves the stored stamp back 16 s so the next sync passes the throttle
 * without waiting. On the server, rename edits an account without moving its updated date and
 * touch moves it to now, which is what makes a delta sync visible.
 */
package be.cymevel.appbusiness.services;

import org.junit.Test;

import java.util.Date;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.services.members.IMembersUpdateCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/** The members directory kept in Realm by delta syncs, at most one request per 15 s. */
public class MembersUpdateServiceTest extends ClubTest {

    @Test
    public void aSecondSyncFetchesOnlyWhatChanged() {
        String me = server.accounts.addMember("delta.me@club.test", "Dora", "Delta", true);
        String changed = server.accounts.addMember("delta.a@club.test", "Anna", "Arden", true);
        String unchanged = server.accounts.addMember("delta.b@club.test", "Bert", "Baker", true);
        // All three accounts were stamped now by addMember; dating them a minute back puts them
        // before the first sync's stamp, so only accounts touched later count as changed.
        registeredAMinuteAgo(me, changed, unchanged);
        signIn(me);
        sync();
        assertEquals("Arden", lastNameInApp(changed));

        rename(changed, "Archer");
        server.accounts.touch(changed);
        // edited without being marked as changed: a delta sync leaves the app's copy alone
        rename(unchanged, "Brown");
        // Without this the second refresh would fall within 15 s of the first and send no request.
        sixteenSecondsLater();
        sync();

        assertEquals("Archer", lastNameInApp(changed));
        // Baker stays in the app's copy because the server only returns accounts whose updated
        // date is after the sync's updateAfter time.
        assertEquals("Baker", lastNameInApp(unchanged));
    }

    @Test
    public void aRefreshWithin15sSendsNothing() {
        String me = server.accounts.addMember("throttle.me@club.test", "Theo", "Throttle", true);
        String other = server.accounts.addMember("throttle.a@club.test", "Tina", "Tanner", true);
        signIn(me);
        sync();
        rename(other, "Turner");
        server.accounts.touch(other);

        boolean[] answered = {false};
        // This refresh is not waited on; a full second of running follows instead, and the old
        // name still in Realm shows that no request went out.
        BusinessApplication.getInstance().membersUpdateService().refresh(callback(answered));
        runFor("a second", 1000); // time enough for an answer, had a request gone out
        assertEquals("Tanner", lastNameInApp(other));

        sixteenSecondsLater();
        sync();
        assertEquals("Turner", lastNameInApp(other));
    }

    private static void sync() {
        boolean[] done = {false};
        BusinessApplication.getInstance().membersUpdateService().refresh(callback(done));
        waitFor("the members sync", () -> done[0]);
    }

    private static IMembersUpdateCallback callback(boolean[] done) {
        return new IMembersUpdateCallback() {
            @Override
            public void onUpdateMembersSuccess(boolean result) {
                done[0] = true;
            }

            @Override
            public void onUpdateMembersError() {
                // Any reported sync error fails the test instead of leaving the wait to time out.
                fail("members sync failed");
            }
        };
    }

    private static void registeredAMinuteAgo(String... ids) {
        for (String id : ids) {
            // 60000 ms is one minute before now.
            server.accounts.updated.put(id, new Date(System.currentTimeMillis() - 60000));
        }
    }

    private static void rename(String id, String lastName) {
        // The server's account methods are synchronized on the same object, so this edit cannot
        // interleave with a members request being answered.
        synchronized (server.accounts) {
            server.accounts.accounts.get(id).addProperty("LastName", lastName);
        }
    }

    /** The last sync's date moves back past the 15 s throttle. */
    private static void sixteenSecondsLater() {
        ApplicationInfosPreferences prefs = ApplicationInfosPreferences.getInstance();
        // For example, a stamp of 12:00:30 becomes 12:00:14, which is 16 s back and past the 15 s
        // throttle.
        prefs.saveLastMembersRequestTimeStamp(new Date(prefs.getLastMembersRequestTimeStamp().getTime() - 16000));
    }

    private static String lastNameInApp(String id) {
        return BusinessApplication.getInstance().realmUserService().singleOrDefault(id).getLastName();
    }
}
