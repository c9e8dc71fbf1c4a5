/*
 * Shows one tweet's text as a pager page and opens that tweet when the page is tapped. The text
 * and tweet id come either from fragment arguments, which the builder's injectArguments copies in
 * through the two setters, or from setTweet. initViews shows the text and flips the switcher to
 * its second child once text is known. A tap opens the tweet in the Twitter app when that package
 * is found, and otherwise at a web status URL.
 */
package be.cymevel.appbusiness.features.home.tweet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseFragmentArgs;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class HomeTweetWallFragment extends BaseFragmentArgs implements View.OnClickListener {

    /**
     * Both stay null until arguments or setTweet supply them. While mText is null, the switcher
     * keeps its first child and taps are ignored.
     */
    @Arg private String mText;
    @Arg private String mTweetId;

    private TextView mTextTV;
    private LinearLayout mMainLayout;

    private ProgressBar mProgressBar;
    private ViewSwitcher mSwitcher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.tweet_wall_item, container, false);
        initViews(view);
        return view;
    }

    /**
     * Call only after onCreateView, because this writes straight into views that initViews looks
     * up.
     */
    public void setTweet(String text, String tweetId) {
        mText = text;
        mTweetId = tweetId;

        mTextTV.setText(mText);
        mSwitcher.setDisplayedChild(1);
    }

    private void initViews(View view) {
        mTextTV = (TextView) view.findViewById(R.id.home_tweet_text);
        mSwitcher = (ViewSwitcher)view.findViewById(R.id.tweet_wall_switcher);
        mMainLayout = (LinearLayout) view.findViewById(R.id.tweet_wall_item_main_layout);

        mMainLayout.setOnClickListener(this);

        // Text may already be known from the arguments when the view is built. Otherwise the
        // switcher stays on its first child until setTweet runs.
        if (mText != null) {
            mTextTV.setText(mText);
            mSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tweet_wall_item_main_layout) {
            // Taps before the text is known do nothing, so no tweet is opened with an unset id.
            if (mText != null) {
                showTweet();
            }
        }
    }

    private void showTweet() {
        Intent mIntent = null;
        try {
            getActivity().getPackageManager().getPackageInfo("com.twitter.android", 0);
            mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://status?status_id=" + mTweetId));
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        catch (Exception e) {
            /*
            Twitter app is not installed, so let's get it from the web
             */
            mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/example_club/status/" + mTweetId));
        }
        startActivity(mIntent);
    }

    public void setmTweetId(String mTweetId) {
        this.mTweetId = mTweetId;
    }

    public void setmText(String mText) {
        this.mText = mText;
    }
}
