// Stand-in for the club API's home feed: news with paging, news by id, banner with the day's match, hot news.
package clubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import clubserver.ClubServer.Reply;
import clubserver.ClubServer.Request;

public class HomeRoutes {

    /** News per page of the feed. */
    public int pageSize = 10;
    /** Feed pages the app asked for, in order, and how many banners it fetched. */
    public final List<Integer> newsPagesServed = new CopyOnWriteArrayList<>();
    public volatile int bannersServed;
    /** News, newest first. */
    private final List<News> news = new ArrayList<>();
    private final Map<Integer, Match> matches = new LinkedHashMap<>();
    private final ClubServer server;
    private int lastId;

    static class News {
        int Id;
        String Title;
        boolean IsHot;
        String Picture;
        Date CreationDate;
        String HtmlContent;
    }

    static class Team {
        int TeamId;
        String Name;
    }

    static class Match {
        int MatchId;
        int Status;
        int LocalScore;
        int VisitorScore;
        int Minute;
        Date Date;
        Team LocalTeam = new Team();
        Team VisitorTeam = new Team();
    }

    HomeRoutes(ClubServer server) {
        this.server = server;
        server.on("GET", "/api/B2B/home/news", ClubServer.signedIn(this::feed));
        server.on("GET", "/api/B2B/home/banner", ClubServer.signedIn(this::banner));
        server.on("GET", "/api/news/(\\d+)", ClubServer.signedIn(this::newsById));
    }

    /** Publishes a news (hot news also go to the banner's carousel) and returns its id. */
    public synchronized int addNews(String title, String picture, String htmlContent, boolean hot) {
        News item = new News();
        item.Id = ++lastId;
        item.Title = title;
        item.Picture = picture;
        item.HtmlContent = htmlContent;
        item.IsHot = hot;
        item.CreationDate = new Date();
        news.add(0, item);
        return item.Id;
    }

    /** Adds a match not started yet and returns its id. */
    public synchronized int addMatch(int localTeamId, String localName, int visitorTeamId, String visitorName, Date date) {
        Match match = new Match();
        match.MatchId = ++lastId;
        match.LocalTeam.TeamId = localTeamId;
        match.LocalTeam.Name = localName;
        match.VisitorTeam.TeamId = visitorTeamId;
        match.VisitorTeam.Name = visitorName;
        match.Date = date;
        matches.put(match.MatchId, match);
        return match.MatchId;
    }

    /** The match's state: status as the app counts it (0 not started, 1-3 finished, 7-15 live), score and minute. */
    public synchronized void score(int matchId, int status, int localScore, int visitorScore, int minute) {
        Match match = matches.get(matchId);
        match.Status = status;
        match.LocalScore = localScore;
        match.VisitorScore = visitorScore;
        match.Minute = minute;
    }

    /** Whether the project team plays today (members can then say they are at the stadium). */
    public synchronized boolean hasMatchToday() {
        String today = ClubServer.date(new Date()).substring(0, 10);
        for (Match match : matches.values()) {
            boolean ours = match.LocalTeam.TeamId == server.accounts.projectTeamId || match.VisitorTeam.TeamId == server.accounts.projectTeamId;
            if (ours && ClubServer.date(match.Date).startsWith(today)) {
                return true;
            }
        }
        return false;
    }

    /** Removes all news and matches (the feed and the banner are the same for every member). */
    public synchronized void clear() {
        news.clear();
        matches.clear();
        newsPagesServed.clear();
        bannersServed = 0;
    }

    /** PaginedObject of the news, newest first, page from 1. */
    private synchronized Reply feed(Request request) {
        String param = request.query.get("page");
        int page = param == null ? 1 : Integer.parseInt(param);
        newsPagesServed.add(page);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < Math.min(news.size(), page * pageSize); i++) {
            items.add(summary(news.get(i)));
        }
        JsonObject pager = new JsonObject();
        pager.addProperty("CurrentPage", page);
        pager.addProperty("TotalPages", (news.size() + pageSize - 1) / pageSize);
        pager.addProperty("TotalItems", news.size());
        JsonObject result = new JsonObject();
        result.add("Items", items);
        result.add("Pager", pager);
        return ClubServer.ok(result);
    }

    /** The project team's matches by date, and the hot news (HomeBanner's fields are lower case). */
    private synchronized Reply banner(Request request) {
        bannersServed++;
        List<Match> teamMatches = new ArrayList<>();
        for (Match match : matches.values()) {
            if (match.LocalTeam.TeamId == server.accounts.projectTeamId || match.VisitorTeam.TeamId == server.accounts.projectTeamId) {
                teamMatches.add(match);
            }
        }
        teamMatches.sort(Comparator.comparing(match -> match.Date));
        JsonArray hotNews = new JsonArray();
        for (News item : news) {
            if (item.IsHot) {
                hotNews.add(summary(item));
            }
        }
        JsonObject banner = new JsonObject();
        banner.add("matches", ClubServer.GSON.toJsonTree(teamMatches));
        banner.add("hotNews", hotNews);
        return ClubServer.ok(banner);
    }

    private synchronized Reply newsById(Request request) {
        int id = Integer.parseInt(request.group(1));
        for (News item : news) {
            if (item.Id == id) {
                return ClubServer.ok(item);
            }
        }
        return ClubServer.status(404);
    }

    private static JsonObject summary(News item) {
        JsonObject json = ClubServer.GSON.toJsonTree(item).getAsJsonObject();
        json.remove("HtmlContent");
        return json;
    }
}
