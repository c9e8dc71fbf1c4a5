/*
 * Checks both ways into a news article: through the news push's pending intent, and from a home
 * item carrying a partial News. Before each test, a fresh reader is signed in and one news item is
 * published on the test server. Both tests open the article by that item's id.
 */
package be.cymevel.appbusiness.features.news;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.ClubTest;
import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.home.News;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NewsActivityTest extends ClubTest {

    private int newsId;

    @Before
    public void publishedNews() {
        // nanoTime makes the reader's email unique for each test.
        signIn(server.accounts.addMember("reader-" + System.nanoTime() + "@club.example", "Rita", "Reader", true));
        newsId = server.home.addNews("Derby won", server.baseUrl() + "/derby.jpg", "<p>Three points at home</p>", false);
    }

    @Test
    public void theNewsPushOpensTheArticle() {
        // getSavedIntent unwraps the intent inside the PendingIntent, so the test can launch
        // exactly what the push would open.
        Intent push = shadowOf(ApplicationController.getNewsPendingIntent(RuntimeEnvironment.getApplication(), newsId)).getSavedIntent();
        NewsActivity screen = launch(NewsActivity.class, push).get();
        waitFor("the article", () -> "Three points at home".equals(text(screen, R.id.news_content)));
        assertEquals("Derby won", text(screen, R.id.news_title));
    }

    @Test
    public void aHomeItemShowsItsTitleAtOnceThenTheArticle() {
        News item = new News();
        item.setId(newsId);
        item.setTitle("Derby won");
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra(NewsActivity.KEY_NEWS, item);
        NewsActivity screen = launch(NewsActivity.class, fromHome).get();
        // The title is checked at once, without waiting, so it must come from the News extra
        // before the article arrives.
        assertEquals("Derby won", text(screen, R.id.news_title));
        waitFor("the article", () -> "Three points at home".equals(text(screen, R.id.news_content)));
    }

    private static String text(Activity activity, int id) {
        // Surrounding whitespace is trimmed, such as line breaks around the rendered paragraph, so
        // that exact text can be compared.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }
}
