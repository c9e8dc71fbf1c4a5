/*
 * Compact version of the match banner: team logos, separate score fields, a time or date,
 * competition details, and a switcher whose button leads to match details. onCreateView restores
 * any saved prognostic, then initViews binds the views and loadMatch fills them from mMatch,
 * choosing between live, finished and upcoming layouts. A button tap reports to the host activity
 * through HomeAction.onDetailMatchClick, which onAttach takes from the activity. The prognostic is
 * written to the saved state bundle under KEY_PRONOSTIC and read back on recreation.
 */
package be.cymevel.appbusiness.features.home.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseFragmentArgs;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.prognostics.get.Prognostic;
import be.cymevel.common.exception.ActionNotImplementedException;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;

@FragmentWithArgs
public class HomeSmallBannerFragment extends BaseFragmentArgs implements View.OnClickListener {
    private static final String KEY_MATCH = "key_match";
    private static final String KEY_HOME_BANNER_DATA = "key_home_banner_data";
    public static final String KEY_PRONOSTIC = "key_pronostic";
    private static final String TAG = "SmallMatchHeader";
    public static final String KEY_RATING = "key_rating";
    /**
     * Child indexes of the switcher: setButton shows child 0 and setSwitcherText shows child 1.
     */
    private static final int SWITCHER_BUTTON = 0;
    private static final int SWITCHER_TEXT = 1;

    @Arg
    public Match mMatch;

    private TextView mLocalScore;
    private TextView mVisitorScore;
    private TextView mTime;
    private ViewSwitcher mSwitcher;
    private TextView mLeague;
    private TextView mRound;
    private TextView mDay;
    private Button mSwitcherButton;
    private TextView mSwitcherText;
    private LinearLayout mRoundLayout;
    private ImageView mLocalIcon;
    private ImageView mVisitorIcon;
    private HomeFragment.HomeAction mHomeAction;
    private Prognostic mPrognostic;
    /**
     * Gates the listener rebinding in setUserVisibleHint for upcoming matches.
     */
    private boolean hasReceivedPrognosticResponse = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HomeFragment.HomeAction) {
            mHomeAction = (HomeFragment.HomeAction) activity;
        } else {
            // Without HomeAction, the exception is caught at once, so mHomeAction stays null and
            // only a stack trace is printed.
            try {
                throw new ActionNotImplementedException(HomeFragment.HomeAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.small_banner_fragment, container, false);
        // Restoring runs before initViews so mPrognostic is back in place before the views are
        // filled.
        restoreInstanceState(savedInstanceState);
        initViews(v);

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // mPrognostic may still be null here; it is stored as it is.
        outState.putParcelable(KEY_PRONOSTIC, mPrognostic);
    }

    /**
     * Restore a previously saved instance state.
     *
     * @param savedState The previously saved instance state.
     */
    private void restoreInstanceState(Bundle savedState) {
        if (savedState != null) {
            mPrognostic = savedState.getParcelable(KEY_PRONOSTIC);
        }
    }


    private void initViews(View v) {
        mLocalIcon = (ImageView) v.findViewById(R.id.small_match_header_locale_team);
        mVisitorIcon = (ImageView) v.findViewById(R.id.small_match_header_visitor_team);
        mLocalScore = (TextView) v.findViewById(R.id.small_match_header_local_score);
        mVisitorScore = (TextView) v.findViewById(R.id.small_match_header_visitor_score);
        mTime = (TextView) v.findViewById(R.id.small_match_header_time);
        mSwitcher = (ViewSwitcher) v.findViewById(R.id.small_match_header_switcher);
        mSwitcherText = (TextView) v.findViewById(R.id.small_match_header_switcher_text);
        mSwitcherButton = (Button) v.findViewById(R.id.small_match_header_switcher_button);
        mLeague = (TextView) v.findViewById(R.id.match_round_header_league);
        mRound = (TextView) v.findViewById(R.id.match_round_header_round);
        mDay = (TextView) v.findViewById(R.id.match_round_header_day);
        mRoundLayout = (LinearLayout) v.findViewById(R.id.small_match_header_round_layout);

        // The button starts hidden and becomes visible only through setButton, which loadMatch
        // calls only for a non-null match.
        mSwitcherButton.setVisibility(View.GONE);


        loadMatch(mMatch);
    }

    private void loadMatch(Match match) {
        // With no match, every view keeps its layout defaults and no click listener is attached.
        if (match != null) {
            ImageLoader.getInstance().displayImage(match.getLocalTeam().getPicture(), mLocalIcon);
            ImageLoader.getInstance().displayImage(match.getVisitorTeam().getPicture(), mVisitorIcon);

            // The short details label is set for every match, then replaced by the short live
            // label inside setLive, so only live matches show the live text.
            setButton(getString(R.string.home_go_to_details_short));
            if (match.isLive()) {
                setLive(match);
            } else if (match.isFinished()) {
                setMatchFinished();
            } else {
                setMatchNotStarted();
            }

            mLeague.setText(match.getCompetition());
            mRound.setText(match.getRound() == null ? " " : match.getRound());
            mDay.setText(match.getDay() > 0 ? String.valueOf(getResources().getString(R.string.match_banner_matchday) + " " + match.getDay()) : "");
            setButtonListener();
        }
    }

    /**
     * Unlike the large banner, this shows only the date with no kickoff time: Saturday 12 April
     * gives "SAT 12/04" with an English locale.
     */
    private void setTimeNotLive() {
        Calendar c = Calendar.getInstance();
        c.setTime(mMatch.getDate());
        String day = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, getResources().getConfiguration().locale).toUpperCase() + " ";
        int d = c.get(Calendar.DAY_OF_MONTH);
        String m = String.format("%02d", c.get(Calendar.MONTH) + 1);

        mTime.setText(day + d + "/" + m);
    }

    private void setMatchNotStarted() {
        setTimeNotLive();
    }

    private void setMatchFinished() {
        // Reads the field mMatch rather than a parameter, which matches what loadMatch was given
        // because initViews passes mMatch.
        updateScore(mMatch.getLocalScore(), mMatch.getVisitorScore());
        setFinalTime();
    }

    private void setLive(Match match) {
        updateScore(match.getLocalScore(), match.getVisitorScore());

        if (match.isHalfTime()) {
            setHalfTime();
        } else {
            updateTime(match.getMinute(), 0);
        }


        setButton(getResources().getString(R.string.home_go_to_live_short));
    }

    public void updateScore(int localScore, int visitorScore) {
        // The scores go into two separate fields, so 2 and 1 show as "2" and "1" with no dash.
        mLocalScore.setText(String.valueOf(localScore));
        mVisitorScore.setText(String.valueOf(visitorScore));
    }

    public void updateTime(int minute, int second) {
        // Same rule as the large banner: 7 gives "07'", zero clears the field, and the second
        // argument is not read.
        mTime.setText(minute > 0 ? String.format("%02d", minute) + "'" : "");
    }

    private void setButton(String text) {
        // The null checks make this do nothing while the views are not yet bound.
        if (mSwitcher != null && mSwitcherButton != null) {
            mSwitcher.setDisplayedChild(0);
            mSwitcherButton.setVisibility(View.VISIBLE);
            mSwitcherButton.setText(text);
            mSwitcherButton.setTextColor(getResources().getColor(android.R.color.white));
        }
    }

    private void setButtonListener() {
        mSwitcherButton.setOnClickListener(this);
    }

    private void setSwitcherText(String text) {
        if (mSwitcher != null && mSwitcherText != null) {
            mSwitcher.setDisplayedChild(1);
            mSwitcherText.setText(text);
        }
    }

    public void setHalfTime() {
        mTime.setText("HT");
    }

    public void setFinalTime() {
        mTime.setText("FT");
    }



    private void onDetailMatchClick() {
        mHomeAction.onDetailMatchClick(mMatch.getMatchId());
    }

    @Override
    public void onClick(View v) {
        // Taps with no match are dropped; otherwise the match id goes to the host activity.
        if (mMatch != null) onDetailMatchClick();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mMatch != null) {
            // Reattaches the button listener only when an upcoming match becomes visible after a
            // prognostic response; live and finished matches keep the listener set in loadMatch.
            if (!mMatch.isLive() && !mMatch.isFinished() && hasReceivedPrognosticResponse) {
                if (isVisibleToUser) {
                    setButtonListener();
                }
            }
        }
    }

    public void setmMatch(Match mMatch) {
        // Changes only the field; the views are not refreshed until onCreateView runs again.
        this.mMatch = mMatch;
    }
}
