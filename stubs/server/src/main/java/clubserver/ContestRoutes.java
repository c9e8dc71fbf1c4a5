// Stand-in for the club API's contest: contests, questions, options and participations per user.
package clubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class ContestRoutes {

    /** Contests by id; fields named as ContestBindingModel reads them. */
    private final Map<Integer, Contest> contests = new LinkedHashMap<>();
    /** What each user sent, by contest id then user id. */
    private final Map<Integer, Map<String, JsonObject>> participations = new LinkedHashMap<>();
    private final Random random = new Random();
    private int lastId;

    ContestRoutes(ClubServer server) {
        server.on("GET", "/api/B2B/Contest/Unanswered/Random", ClubServer.signedIn(this::unansweredRandom));
        server.on("POST", "/api/B2B/Contest/(\\d+)/participate", ClubServer.signedIn(this::participate));
    }

    static class Contest {
        int Id;
        String Title;
        String Description;
        String SubsidiaryQuestionLabel;
        List<Question> Questions = new ArrayList<>();
        Date Deadline;
    }

    static class Question {
        int Id;
        String Label;
        int Order;
        List<Option> Options = new ArrayList<>();
    }

    static class Option {
        int Id;
        String Label;
        int Order;
    }

    /** Adds a contest open until its deadline; each question is its label followed by its options. Returns its id. */
    public synchronized int addContest(String title, String description, String subsidiaryQuestion, Date deadline, String[]... questions) {
        Contest contest = new Contest();
        contest.Id = ++lastId;
        contest.Title = title;
        contest.Description = description;
        contest.SubsidiaryQuestionLabel = subsidiaryQuestion;
        contest.Deadline = deadline;
        for (String[] labels : questions) {
            Question question = new Question();
            question.Id = ++lastId;
            question.Label = labels[0];
            question.Order = contest.Questions.size();
            for (int i = 1; i < labels.length; i++) {
                Option option = new Option();
                option.Id = ++lastId;
                option.Label = labels[i];
                option.Order = i - 1;
                question.Options.add(option);
            }
            contest.Questions.add(question);
        }
        contests.put(contest.Id, contest);
        participations.put(contest.Id, new LinkedHashMap<>());
        return contest.Id;
    }

    /** The user's participation in the contest as the app sent it, or null. */
    public synchronized JsonObject participation(int contestId, String userId) {
        return participations.get(contestId).get(userId);
    }

    /** Ends the contest now. */
    public synchronized void close(int contestId) {
        contests.get(contestId).Deadline = new Date();
    }

    private synchronized Reply unansweredRandom(Request request) {
        String userId = request.userId();
        List<Contest> open = new ArrayList<>();
        for (Contest contest : contests.values()) {
            if (contest.Deadline.after(new Date()) && !participations.get(contest.Id).containsKey(userId)) {
                open.add(contest);
            }
        }
        return open.isEmpty() ? ClubServer.status(204) : ClubServer.ok(open.get(random.nextInt(open.size())));
    }

    private synchronized Reply participate(Request request) {
        String userId = request.userId();
        Contest contest = contests.get(Integer.parseInt(request.group(1)));
        if (contest == null || !contest.Deadline.after(new Date())) {
            return ClubServer.status(404);
        }
        if (participations.get(contest.Id).containsKey(userId)) {
            return ClubServer.status(409);
        }
        participations.get(contest.Id).put(userId, request.json());
        return ClubServer.status(200);
    }
}
