/*
 * Exercises the home screen against the test server: the news feed paged to its end and refreshed,
 * the fixed cards of an empty feed, a live home match that is polled again and asks about the
 * stadium, the contest, cashless and member cards with the unread chat badge, and an event card
 * opening a custom tab. Before each test the home fixtures are cleared, a new member is signed in
 * and the project team and tutorial preferences are set. After each test the home and Firestore
 * fixtures and the page size are reset, because the server outlives a single test. The helpers
 * find view holders, news cards and fragments among the list's attached children.
 */
package be.cymevel.appbusiness.features.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.contest.ContestActivity;
import be.cymevel.appbusiness.features.conversation.ConversationActivity;
import be.cymevel.appbusiness.features.home.viewholder.EventViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.HomeBannerViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.HotNewsViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.MemberSuggestionViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.NewsViewHolder;
import be.cymevel.appbusiness.features.home.viewholder.StadiumViewHolder;
import be.cymevel.appbusiness.features.news.NewsActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.models.cashless.Card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeActivityTest extends ClubTest {

    private String me;
    /**
     * A suffix of up to six digits gives each run its own name and email, e.g. a nanoTime ending
     * in 1234567 gives "Home234567"; the suggestion check later reads this name in upper case.
     */
    private final String lastName = "Home" + System.nanoTime() % 1000000;

    @Before
    public void signedInMember() {
        // Cleared before the member is added, so matches or news from an earlier run do not show.
        server.home.clear();
        me = server.accounts.addMember(lastName + "@club.example", "Anna", lastName, true);
        signIn(me);
        // as the splash leaves it
        ApplicationInfosPreferences.getInstance().saveProjectTeamId(server.accounts.projectTeamId);
        ApplicationInfosPreferences.getInstance().setTutoApp(true);
    }

    @After
    public void leaveNoMatchOrNewsBehind() {
        server.home.clear();
        // Undoes the page size of 2 that the paging test sets.
        server.home.pageSize = 10;
        server.firestore.clear();
    }

    @Test
    public void newsArePagedToTheLastPageThenRefreshedByPulling() {
        // With 2 news per page, five news take three pages: 2, 2 and 1.
        server.home.pageSize = 2;
        for (int i = 1; i <= 5; i++) {
            // Only News 3 gets true, and it is the one expected in the hot news card.
            server.home.addNews("News " + i, server.baseUrl() + "/news" + i + ".jpg", "<p>" + i + "</p>", i == 3);
        }
        // A match three days ahead (3 × 86,400,000 ms) puts the club and "VS" on the banner.
        server.home.addMatch(server.accounts.projectTeamId, "Club", 99, "Visitors", new Date(System.currentTimeMillis() + 3 * 86400000L));
        HomeActivity home = launchHome().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // Six items: the four fixed cards plus the two news of page 1.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 6);
        assertTrue(texts(holder(list, HomeBannerViewHolder.class).itemView).containsAll(Arrays.asList("Club", "VS", "Visitors")));
        assertTrue(texts(holder(list, HotNewsViewHolder.class).itemView).contains("News 3"));

        List<String> seen = new ArrayList<>();
        // Eight scrolls are more than three pages need; titles are kept in the order they first
        // appear.
        for (int scroll = 0; scroll < 8; scroll++) {
            for (NewsViewHolder card : newsCards(list)) {
                if (!seen.contains(title(card))) {
                    seen.add(title(card));
                }
            }
            list.scrollBy(0, 400);
            // After n pages the count is 4 + min(5, 2n): 6, 8, then 9, and it stays 9 once page 3
            // is served, so this wait also holds when no page follows.
            waitFor("the next page if any", () -> list.getAdapter().getItemCount() == 4 + Math.min(5, 2 * server.home.newsPagesServed.size()));
        }
        assertEquals(Arrays.asList("News 5", "News 4", "News 3", "News 2", "News 1"), seen);
        // Each page is asked for once, and there is no request after the short last page.
        assertEquals(Arrays.asList(1, 2, 3), server.home.newsPagesServed);

        for (NewsViewHolder card : newsCards(list)) {
            if (title(card).equals("News 1")) {
                // Only cards on screen are clicked, which is why the loop ran after the scrolling
                // brought News 1 into view.
                card.itemView.findViewById(R.id.home_image_news_main_layout).performClick();
            }
        }
        Intent read = nextStarted("the news screen");
        assertEquals(NewsActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("News 1", ((News) read.getParcelableExtra(NewsActivity.KEY_NEWS)).getTitle());

        server.home.addNews("News 6", server.baseUrl() + "/news6.jpg", "<p>6</p>", false);
        ((HomeFragment) fragment(home, HomeFragment.class)).onRefresh();
        // The refresh shows as a fourth request, for page 1 again.
        waitFor("the first page again", () -> server.home.newsPagesServed.size() == 4);
        list.scrollToPosition(4); // the first news, below the fixed cards
        waitFor("the fresh news first", () -> list.findViewHolderForAdapterPosition(4) instanceof NewsViewHolder
                && title((NewsViewHolder) list.findViewHolderForAdapterPosition(4)).equals("News 6"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void anEmptyFeedShowsOnlyTheFixedCards() {
        HomeActivity home = launchHome().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        // One news page and one banner request mark the end of loading.
        waitFor("the empty page", () -> server.home.newsPagesServed.size() == 1 && server.home.bannersServed == 1);
        waitFor("the content", () -> list.isShown());
        // banner, cashless cards (only "add a card"), hot news (hidden: none), member suggestions
        assertEquals(4, list.getAdapter().getItemCount());
        assertTrue(newsCards(list).isEmpty());
        assertFalse(holder(list, HotNewsViewHolder.class).itemView.findViewById(R.id.home_hot_news_container).isShown());
        assertTrue(texts(list).contains(home.getString(R.string.cashless_add_card)));
        list.scrollBy(0, 400);
        waitFor("a while", () -> true);
        // After the scroll, still only page 1 has been served.
        assertEquals(Collections.singletonList(1), server.home.newsPagesServed);
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aLiveHomeMatchTodayIsPolledAgainAndAsksWhetherTheMemberIsAtTheStadium() {
        // A match dated now gives a home match today, and the id returned is later used as the
        // answer's key in the preferences.
        int match = server.home.addMatch(server.accounts.projectTeamId, "Club", 98, "Rivals", new Date());
        // The banner is expected to show 2 - 1 and 30' from these values.
        server.home.score(match, 7, 2, 1, 30);
        ActivityController<HomeActivity> controller = launchHome();
        RecyclerView list = controller.get().findViewById(R.id.recycler_view);
        // A second banner request shows the banner is polled again while the match is live.
        waitFor("the banner polled again while live", () -> server.home.bannersServed >= 2);
        waitFor("the live score", () -> texts(list).containsAll(Arrays.asList("2 - 1", "30'", "Rivals")));
        assertTrue(holder(list, StadiumViewHolder.class) != null);

        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(question.isShowing());
        question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive answer sets this member's chat status on the server to "2".
        waitFor("the at-stadium status", () -> "2".equals(server.profile.chatStatus.get(me)));
        // The answer is saved per match id, after which the stadium card must leave the list.
        assertTrue(ApplicationInfosPreferences.getInstance().hasAnswerForStadiumMatch(match));
        waitFor("the stadium card gone", () -> holder(list, StadiumViewHolder.class) == null);
        controller.pause().stop();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void cardsShowTheContestTheCreditsAndTheUnreadMessages() {
        int quiz = server.contest.addContest("Quiz of the day", "Win two seats", "How many fans?",
                new Date(System.currentTimeMillis() + 86400000L), new String[]{"Who scores?", "Home", "Away"});
        server.cashless.addCard("C-" + me, 1, 2018, null, true);
        // The server holds 12.5 credits while the locally saved card has zero, so "12,5 €" proves
        // the credits were fetched and formatted with a decimal comma.
        server.cashless.setCredits("C-" + me, new BigDecimal("12.5"));
        Card card = new Card();
        card.setId("C-" + me);
        card.setAlias("My card");
        card.setCredits(BigDecimal.ZERO);
        new CashlessPreference(BusinessApplication.getInstance().getPreferences(), new Gson()).setCards(Collections.singletonList(card));
        String friend = server.accounts.addMember("friend-" + me + "@club.example", "Bob", "Friend", true);
        server.chat.send(friend, me, "Hello");
        // Two unread messages give the badge "2".
        server.chat.send(friend, me, "See you at the match");
        syncMembers();

        HomeActivity home = launchHome().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor("the contest card", () -> texts(list).contains("Quiz of the day"));
        waitFor("the card's credits", () -> texts(list).contains("12,5 €"));
        // up to five members of the directory, never the member himself
        List<String> suggested = texts(holder(list, MemberSuggestionViewHolder.class).itemView);
        // Either Bob appears as "FRIEND Bob" (last name upper case, then first name), or 15 texts,
        // three per suggestion, show that five other members already fill the card.
        assertTrue(suggested.contains("FRIEND Bob") || suggested.size() >= 5 * 3);
        assertFalse(suggested.contains(lastName.toUpperCase() + " Anna"));
        TextView badge = home.findViewById(R.id.menu_home_chat_count);
        waitFor("the unread badge", () -> badge.isShown() && "2".equals(badge.getText().toString()));

        ((View) badge.getParent()).performClick();
        assertEquals(ConversationActivity.class.getName(), nextStarted("the conversations").getComponent().getClassName());
        list.findViewById(R.id.home_contest_goto_contest).performClick();
        Intent contest = nextStarted("the contest");
        assertEquals(ContestActivity.class.getName(), contest.getComponent().getClassName());
        assertEquals("Quiz of the day", ((ContestBindingModel) contest.getParcelableExtra("key_contest")).getTitle());
        server.contest.close(quiz); // server state is shared: leave no open contest to other tests
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void anEventCardOpensItsRegistrationPageInACustomTab() {
        // The texts and URL are localized in fr and nl, and the assertions expect the fr values.
        server.firestore.addDocument("business_meeting", new Gson().fromJson("{'Title': {'fr': 'Soirée business', 'nl': 'Business avond'},"
                + " 'Subtitle': {'fr': 'Au stade', 'nl': 'In het stadion'}, 'Caption': {'fr': 'Le', 'nl': 'Op'},"
                + " 'RegisterButtonTitle': {'fr': \"S'inscrire\", 'nl': 'Inschrijven'}, 'DateEvent': '2030-06-01 19:00:00',"
                + " 'TargetUrl': {'fr': 'https://events.club.example/fr', 'nl': 'https://events.club.example/nl'}}", JsonObject.class));
        HomeActivity home = launchHome().get();
        RecyclerView list = home.findViewById(R.id.recycler_view);
        waitFor("the event card", () -> holder(list, EventViewHolder.class) != null);
        assertTrue(texts(list).containsAll(Arrays.asList("Soirée business", "Au stade")));

        list.findViewById(R.id.home_event_goto).performClick();
        Intent tab = nextStarted("the registration page");
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://events.club.example/fr"), tab.getData());
        // The session extra shows the page opens as a custom tab and not as a plain VIEW intent.
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    private static ActivityController<HomeActivity> launchHome() {
        return launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
    }

    /**
     * Returns the first fragment of the type, or null.
     */
    static Fragment fragment(HomeActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Returns null when no attached row has a holder of that type, which the stadium test uses to
     * see a card gone.
     */
    static <T extends RecyclerView.ViewHolder> T holder(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(holder)) {
                return type.cast(holder);
            }
        }
        return null;
    }

    private static List<NewsViewHolder> newsCards(RecyclerView list) {
        List<NewsViewHolder> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            // isShown also drops cards that are attached but hidden.
            if (holder instanceof NewsViewHolder && list.getChildAt(i).isShown()) {
                cards.add((NewsViewHolder) holder);
            }
        }
        return cards;
    }

    private static String title(NewsViewHolder card) {
        return ((TextView) card.itemView.findViewById(R.id.home_news_title)).getText().toString();
    }
}
