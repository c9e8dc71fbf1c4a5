/*
 * Displays a news item in two passes. If the launching Intent carries a News parcel, its title and
 * picture show at once. Either way a NewsByIdServiceFragment request is run for the id.
 * onRequestSuccess matches the stored request id, then redraws the title and picture and fills in
 * the HTML body.
 */
package be.cymevel.appbusiness.features.news;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.services.news.NewsByIdServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.common.api.models.home.News;
import be.cymevel.common.api.models.home.PreviewNews;
import be.cymevel.common.ui.abstracts.IBackable;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a news item: the passed news at once, then its full content fetched by id.
 */
public class NewsActivity extends BaseBusinessActivity implements IBackable {

    /**
     * Extras read in onCreate. The KEY_NEWS parcel takes precedence, and KEY_NEWS_ID is read only
     * when no parcel is given.
     */
    public static final String KEY_NEWS = "key_news";
    public static final String KEY_NEWS_ID = "key_news_id";

    /**
     * Tag returned by executeRequest. Results of other requests also reach onRequestSuccess and
     * are ignored by comparing against it.
     */
    private String mNewsRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        News news = getIntent().getParcelableExtra(KEY_NEWS);
        if (news != null) {
            showNews(news);
        }
        // With neither extra, the id falls back to 0 and the request is still made.
        int newsId = news != null ? news.getId() : getIntent().getIntExtra(KEY_NEWS_ID, 0);
        mNewsRequestId = executeRequest(NewsByIdServiceFragment.newInstance(newsId));
    }

    @Override
    protected Fragment getFragment() {
        // No fragment is hosted; the screen comes entirely from getLayoutId.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.news_activity;
    }

    @Override
    public void onRequestSuccess(String requestId, Object result, boolean isRunning) {
        super.onRequestSuccess(requestId, result, isRunning);

        if (requestId != null && requestId.equals(mNewsRequestId)) {
            // The cast assumes this request yields a PreviewNews, which showNews accepts because
            // it is a News.
            PreviewNews news = (PreviewNews) result;
            showNews(news);
            // Html.fromHtml turns the markup into styled text. A news without HTML leaves the
            // content view as it was.
            if (news.getHtmlContent() != null) {
                ((TextView) findViewById(R.id.news_content)).setText(Html.fromHtml(news.getHtmlContent()));
            }
        }
    }

    private void showNews(News news) {
        ((TextView) findViewById(R.id.news_title)).setText(news.getTitle());
        ImageLoader.getInstance().displayImage(news.getPicture(), (ImageView) findViewById(R.id.news_picture));
    }
}
