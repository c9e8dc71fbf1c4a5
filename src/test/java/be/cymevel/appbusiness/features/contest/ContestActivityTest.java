package be.cymevel.appbusiness.features.contest;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;

import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.contest.ContestQuestionBindingModel;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.utils.dialogs.SweetErrorDialogFragment;
import be.cymevel.common.utils.dialogs.SweetSuccessDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

public class ContestActivityTest extends ClubTest {

    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();

    @Test
    public void aMemberAnswersTheHomeContestAndTakesPart() throws Exception {
        String user = server.accounts.addMember("quiz@club.test", "Quinn", "Quiz", true);
        signIn(user);
        int mine = server.contest.addContest("Cup quiz", "Win a signed ball", "How many fans tonight?", inDays(3),
                new String[]{"Who scores first?", "Anna", "Ben"}, new String[]{"Final score?", "1-0", "2-1"});
        ContestBindingModel contest = homeContest();

        ContestActivity activity = answer(open(contest), 1234);
        assertEquals(activity.getString(R.string.contest_participation_alert_success),
                shown(activity, SweetSuccessDialogFragment.class).getArguments().getString("key_title"));
        JsonObject sent = server.contest.participation(contest.getId(), user);
        assertEquals(1234, sent.get("SubsidiaryQuestionAnswer").getAsInt());
        int last = contest.getQuestions().size() - 1;
        assertEquals(contest.getQuestions().get(last).getOptions().get(0).getId(),
                sent.getAsJsonArray("Answers").get(last).getAsJsonObject().get("Id").getAsInt());
        ContestBindingModel next = homeContest();
        assertNotEquals(contest.getId(), next == null ? 0 : next.getId());
        server.contest.close(mine); // server state is shared: leave no open contest to other tests
    }

    @Test
    public void aSecondParticipationAndAnEndedContestAreRefused() throws Exception {
        String user = server.accounts.addMember("again@club.test", "Aaron", "Again", true);
        signIn(user);
        int id = server.contest.addContest("Derby quiz", "", "Goals?", inDays(1), new String[]{"Winner?", "Home", "Away"});
        ContestBindingModel contest = model(server.contest.contest(id));
        shown(answer(open(contest), 7), SweetSuccessDialogFragment.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contest_participation_alert_already_participated_error),
                refusal(contest).getArguments().getString("key_content"));

        server.contest.close(id);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.contest_participation_alert_expired_error),
                refusal(contest).getArguments().getString("key_content"));
    }

    @Test
    public void anUnverifiedMemberIsSentToActivationFirst() {
        signIn(server.accounts.addMember("new@club.test", "Nora", "New", false));
        int id = server.contest.addContest("Any quiz", "", "Goals?", inDays(-1), new String[]{"Winner?", "Home", "Away"});
        open(model(server.contest.contest(id)));
        assertEquals(ActivationQRCodeActivity.class.getName(), nextStarted("activation").getComponent().getClassName());
    }

    private static Date inDays(int days) {
        return new Date(System.currentTimeMillis() + days * 24 * 3600 * 1000L);
    }

    /** E43 as the home screen's contest card asks it, for the signed-in user (null when there is none). */
    private static ContestBindingModel homeContest() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "/api/B2B/Contest/Unanswered/Random").openConnection();
        connection.setRequestProperty("Authorization", "Bearer "
                + AuthStateManager.getInstance(RuntimeEnvironment.getApplication()).getCurrent().getAccessToken());
        if (connection.getResponseCode() == 204) {
            return null;
        }
        try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, ContestBindingModel.class);
        }
    }

    private static ContestBindingModel model(JsonElement contest) {
        return GSON.fromJson(contest, ContestBindingModel.class);
    }

    private static ContestActivity open(ContestBindingModel contest) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContestActivity.class);
        intent.putExtra(ContestFragment.KEY_CONTEST, contest);
        return launch(ContestActivity.class, intent).get();
    }

    /** Picks each question's first option, types the subsidiary answer and validates. */
    private static ContestActivity answer(ContestActivity activity, int subsidiary) {
        ContestFragment fragment = shown(activity, ContestFragment.class);
        for (ContestQuestionBindingModel question : fragment.contestBindingModel.getQuestions()) {
            ViewGroup options = (ViewGroup) options(fragment, question.getLabel()).getChildAt(0);
            for (int i = 0; i < options.getChildCount(); i++) {
                if (((RadioButton) options.getChildAt(i)).getText().equals(question.getOptions().get(0).getLabel())) {
                    options.getChildAt(i).performClick();
                }
            }
        }
        ((EditText) options(fragment, fragment.contestBindingModel.getSubsidiaryQuestionLabel()).getChildAt(0)).setText("" + subsidiary);
        fragment.binding.contestFragmentValidate.performClick();
        return activity;
    }

    /** Takes part in the contest through its screen and returns the error dialog shown. */
    private static SweetErrorDialogFragment refusal(ContestBindingModel contest) {
        ContestActivity activity = answer(open(contest), 7);
        return shown(activity, SweetErrorDialogFragment.class);
    }

    /** The options container of the pager page asking this question, once the pager has shown it. */
    private static ViewGroup options(ContestFragment fragment, String question) {
        ViewGroup[] found = new ViewGroup[1];
        waitFor("the page " + question, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            ViewGroup pager = fragment.binding.contestFragmentViewpager;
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
