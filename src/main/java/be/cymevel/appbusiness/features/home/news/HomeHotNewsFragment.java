/*
 * Shows one hot news item: a title, a short day name with day/month, a picture sized from the
 * screen width, and a video icon when the news has video. Tapping the picture opens the news
 * activity. The host activity is expected to implement HomeAction; otherwise an exception is
 * created and its stack trace printed, and attach continues. mHotnews comes from the "hotnews"
 * argument or from the setter.
 */
package be.cymevel.appbusiness.features.home.news;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseFragmentArgs;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.common.api.models.home.HotNews;
import be.cymevel.common.exception.ActionNotImplementedException;
import be.cymevel.common.utils.ScreenUtils;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

/**
 * Use the {@link HomeHotNewsFragmentBuilder} to create instances of this fragment.
 */
@FragmentWithArgs
public class HomeHotNewsFragment extends BaseFragmentArgs implements View.OnClickListener {

    private final static String HOT_NEWS_KEY = "hot_news_key";

    private final static String KEY_HOME_ACTION = "home_action_key";

    /**
     * Stays null when the host activity does not implement HomeAction.
     */
    private HomeFragment.HomeAction mHomeAction;
    /**
     * Kept as a field so onResume can bring the title above the picture again.
     */
    private LinearLayout mTitleLayout;
    @Arg
    public HotNews mHotnews;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HomeFragment.HomeAction) {
            mHomeAction = (HomeFragment.HomeAction) activity;
        } else {
            // The exception is thrown and caught at once, so only its stack trace is printed.
            try {
                throw new ActionNotImplementedException(HomeFragment.HomeAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_hot_news_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }


    private void initViews(View view) {
        TextView newsTitle = (TextView) view.findViewById(R.id.home_news_title);
        TextView subtlieTextView = (TextView) view.findViewById(R.id.home_news_subtitle);
        ImageView mPicture = (ImageView) view.findViewById(R.id.home_image_news_picture);
        mTitleLayout = (LinearLayout) view.findViewById(R.id.home_news_title_layout);
        ImageView videoPicto = (ImageView) view.findViewById(R.id.home_news_video_icon);

        // Height is (screen width - 10) / 31 * 18, with integer division first. For example, a
        // width of 1080 gives 1070 / 31 = 34, then 34 * 18 = 612.
        mPicture.getLayoutParams().height = ScreenUtils.getInstance().getScreenWidth() - 10;
        mPicture.getLayoutParams().height = mPicture.getLayoutParams().height / 31 * 18;

        // The same w and h go into the image URL query, so the requested crop matches the view's
        // size.
        int w = ScreenUtils.getInstance().getScreenWidth() - 10;
        int h = w / 31 * 18;
        ImageLoader.getInstance().displayImage(mHotnews.getPicture() + "?w=" + w + "&h=" + h + "&mode=crop&scale=both", mPicture);

        newsTitle.setText(mHotnews.getTitle());
        Calendar c = Calendar.getInstance();
        c.setTime(mHotnews.getCreationDate());
        // The day name uses the configured locale and is lower-cased with a trailing space. The
        // month gets + 1 because Calendar months start at zero, so the subtitle looks like "mon
        // 5/3".
        String dayName = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, getResources().getConfiguration().locale).toLowerCase() + " ";
        subtlieTextView.setText(dayName + c.get(Calendar.DAY_OF_MONTH) + "/" + (c.get(Calendar.MONTH) + 1));

        mPicture.setOnClickListener(this);

        videoPicto.setVisibility(mHotnews.isHasVideo() ? View.VISIBLE : View.GONE);

        // Moves the title layout to the top of its parent's drawing order, above the picture.
        mTitleLayout.bringToFront();
    }

    @Override
    public void onClick(View v) {
        ApplicationController.startNewsActivity(getActivity(), mHotnews);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Always passes true to super, whatever the argument, so the fragment always reports
        // itself visible to the user.
        super.setUserVisibleHint(true);
    }


    @Override
    public void onResume() {
        super.onResume();
        // mTitleLayout is set only in initViews, so it is null until the view has been created.
        if (mTitleLayout != null) {
            mTitleLayout.bringToFront();
        }
    }

    /**
     * Changing the news here affects the views only when initViews next runs.
     */
    public void setmHotnews(HotNews mHotnews) {
        this.mHotnews = mHotnews;
    }
}
