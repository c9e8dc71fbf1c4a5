/*
 * Runs contest participation against the test server, reaching each contest the way a member does,
 * through its card on Home. The helper fromHome returns the contest screen's intent, and answer
 * picks each question's first option, types the subsidiary answer and validates. The tests then
 * check what the server received, the success or error dialog, the redirect of an unverified
 * member, and a screen closed before its reply. Each test closes the contests it opened, because
 * later tests read the same Home feed.
 */
package be.cymevel.appbusiness.features.contest;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Date;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.contest.ContestQuestionBindingModel;
import be.cymevel.common.utils.dialogs.SweetErrorDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContestActivityTest extends ClubTest {

    @Test
    public void aMemberAnswersTheHomeContestAndTakesPart() {
        String user = server.accounts.addMember("quiz@club.test", "Quinn", "Quiz", true);
        signIn(user);
        int mine = server.contest.addContest("Cup quiz", "Win a signed ball", "How many fans tonight?", inDays(3),
                new String[]{"Who scores first?", "Anna", "Ben"}, new String[]{"Final score?", "1-0", "2-1"});

        // The subsidiary answer "1234" must arrive on the server as the integer 1234.
        ContestActivity activity = answer(launch(ContestActivity.class, fromHome("Cup quiz")).get(), "1234");
        assertEquals(activity.getString(R.string.contest_participation_alert_success),
                shown(activity, SweetSuccessDialogFragment.class).getArguments().getString("key_title"));
        ContestBindingModel contest = shown(activity, ContestFragment.class).contestBindingModel;
        JsonObject sent = server.contest.participation(mine, user);
        assertEquals(1234, sent.get("SubsidiaryQuestionAnswer").getAsInt());
        // answer() picks each question's first option, so the last answer sent must carry the id
        // of the last question's first option.
        int last = contest.getQuestions().size() - 1;
        assertEquals(contest.getQuestions().get(last).getOptions().get(0).getId(),
                sent.getAsJsonArray("Answers").get(last).getAsJsonObject().get("Id").getAsInt());
        server.contest.close(mine); // server state is shared: leave no open contest to other tests
    }

    @Test
    public void aSecondParticipationAndAnEndedContestAreRefused() {
        signIn(server.accounts.addMember("again@club.test", "Aaron", "Again", true));
        int id = server.contest.addContest("Derby quiz", "", "Goals?", inDays(1), new String[]{"Winner?", "Home", "Away"});
        Intent contest = fromHome("Derby quiz");
        // Waiting for the success dialog makes sure the first participation is recorded before the
        // same intent is used again.
        shown(answer(launch(ContestActivity.class, contest).get(), "7"), SweetSuccessDialogFragment.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contest_participation_alert_already_participated_error),
                refusal(contest).getArguments().getString("key_content"));

        server.contest.close(id);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contest_participation_alert_expired_error),
                refusal(contest).getArguments().getString("key_content"));
    }

    @Test
    public void anUnverifiedMemberIsSentToActivationFirst() {
        // The false argument creates a member who is not verified.
        signIn(server.accounts.addMember("new@club.test", "Nora", "New", false));
        int id = server.contest.addContest("Any quiz", "", "Goals?", inDays(1), new String[]{"Winner?", "Home", "Away"});
        Intent contest = fromHome("Any quiz");
        // The contest is closed before the screen opens, yet the activation redirect is still
        // expected, so it comes ahead of any expiry reply.
        server.contest.close(id);
        launch(ContestActivity.class, contest);
        assertEquals(ActivationQRCodeActivity.class.getName(), nextStarted("activation").getComponent().getClassName());
    }

    @Test
    public void anOverlongAnswerIsCutAndLeavingBeforeTheReplyIsQuiet() {
        String user = server.accounts.addMember("hasty@club.test", "Hal", "Hasty", true);
        signIn(user);
        int id = server.contest.addContest("Quick quiz", "", "Fans?", inDays(1), new String[]{"Winner?", "Home", "Away"});
        ActivityController<ContestActivity> screen = launch(ContestActivity.class, fromHome("Quick quiz"));
        answer(screen.get(), "12345678901"); // eleven digits: the field keeps nine, an int's safe width
        // The screen is torn down right after validating, before the server's reply can reach it.
        screen.pause().stop().destroy();

        // The participation reaches the server even though its screen is gone.
        waitFor("the participation", () -> server.contest.participation(id, user) != null);
        // Gives the reply time to arrive at the destroyed screen; a failure in handling it would
        // surface here.
        runFor("the reply to the closed screen", 500);
        // 123456789 is the first nine digits of "12345678901".
        assertEquals(123456789, server.contest.participation(id, user).get("SubsidiaryQuestionAnswer").getAsInt());
        server.contest.close(id);
    }

    private static Date inDays(int days) {
        // The int product days*24*3600 is widened to long by the 1000L factor; for 3 days that is
        // 259200 * 1000 = 259,200,000 ms.
        return new Date(System.currentTimeMillis() + days * 24 * 3600 * 1000L);
    }

    /** Opens Home, waits for its contest card with this title and taps it: the contest screen's intent. */
    private static Intent fromHome(String title) {
        // Sets the TutoApp preference before Home opens, as the NoB2C test also does before it
        // launches Home.
        ApplicationInfosPreferences.getInstance().setTutoApp(true);
        RecyclerView list = launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class))
                .get().findViewById(R.id.recycler_view);
        // Polls the feed's texts until the card with this title is laid out.
        waitFor("the contest card", () -> texts(list).contains(title));
        // findViewById returns the first goto button in the feed, so this relies on the wanted
        // contest's card being the first one.
        list.findViewById(R.id.home_contest_goto_contest).performClick();
        Intent contest = nextStarted("the contest");
        assertEquals(ContestActivity.class.getName(), contest.getComponent().getClassName());
        return contest;
    }

    /** Picks each question's first option, types the subsidiary answer and validates. */
    private static ContestActivity answer(ContestActivity activity, String subsidiary) {
        ContestFragment fragment = shown(activity, ContestFragment.class);
        for (ContestQuestionBindingModel question : fragment.contestBindingModel.getQuestions()) {
            // The options container's first child holds the radio buttons; the one whose text
            // matches the first option's label is clicked.
            ViewGroup options = (ViewGroup) options(fragment, question.getLabel()).getChildAt(0);
            for (int i = 0; i < options.getChildCount(); i++) {
                if (((RadioButton) options.getChildAt(i)).getText().equals(question.getOptions().get(0).getLabel())) {
                    options.getChildAt(i).performClick();
                }
            }
        }
        ((EditText) options(fragment, fragment.contestBindingModel.getSubsidiaryQuestionLabel()).getChildAt(0)).setText(subsidiary);
        fragment.binding.contestFragmentValidate.performClick();
        return activity;
    }

    /** Takes part in the contest through its screen and returns the error dialog shown. */
    private static SweetErrorDialogFragment refusal(Intent contest) {
        // A fresh screen from the same intent, answered with "7", so the server's reply decides
        // which error dialog appears.
        ContestActivity activity = answer(launch(ContestActivity.class, contest).get(), "7");
        return shown(activity, SweetErrorDialogFragment.class);
    }

    /** The options container of the pager page asking this question, once the pager has shown it. */
    private static ViewGroup options(ContestFragment fragment, String question) {
        // A one-slot array lets the lambda store the page it finds, since it can only capture
        // effectively final locals.
        ViewGroup[] found = new ViewGroup[1];
        waitFor("the page " + question, () -> {
            // Each check moves the main looper on by 100 ms, so the pager can create and lay out
            // its pages.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ViewGroup pager = fragment.binding.contestFragmentViewpager;
            // Only pages the pager has created are children; if two pages match, the last one
            // wins.
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (((TextView) page.findViewById(R.id.contest_question_item_question)).getText().toString().equals(question)) {
                    found[0] = page.findViewById(R.id.contest_question_item_options_container);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The fragment of this type that the activity shows. */
    private static <T extends Fragment> T shown(ContestActivity activity, Class<T> type) {
        // A holder for the lambda's result; it polls until a fragment of the type is attached, and
        // the last match wins.
        Object[] found = new Object[1];
        waitFor(type.getSimpleName(), () -> {
            for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment)) {
                    found[0] = fragment;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
