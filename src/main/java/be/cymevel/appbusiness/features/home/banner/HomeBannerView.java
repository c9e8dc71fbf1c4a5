/*
 * Compound banner that inflates a match header layout into itself and shows both teams, the score
 * or kickoff time, the competition, round and matchday, plus an optional action button. The
 * constructors inflate and bind the child views first, then apply the XML attributes. setMatch
 * fills everything from either match model and shows the switcher's second child. Button taps go
 * through onClick, which clears any tour guide and forwards the tap to the listener given by
 * setButtonItemClickListener, so that listener must be set before the button can be tapped.
 */
package be.cymevel.appbusiness.features.home.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.match.Match;
import be.cymevel.common.api.models.match.Team;
import be.cymevel.common.api.models.rating.Rating;

import java.util.Calendar;

import tourguide.tourguide.TourGuide;

public class HomeBannerView extends LinearLayout implements View.OnClickListener {

    private SmallTeamView mLocaleTeamView;
    private SmallTeamView mVisitorTeamView;
    private TextView mScoreTV;
    private TextView mTimeTV;
    private TextView mLeague;
    private TextView mRound;
    private TextView mDay;
    private Button mButton;
    private LinearLayout mRatingLayout;
    private TextView mRatingManOfMatch;
    private RatingBar mRatingBar;

    // Attrs
    private boolean mIsButtonVisible;
    private String mButtonText;

    private ViewSwitcher mSwitcher;
    private View.OnClickListener mButtonListener;
    private TourGuide mTourGuide;
    private boolean mTutorialActive = false;
    private boolean mIsButtonReadyForTutorial = false;
    private boolean mIsSelected;

    /**
     * The code-only constructor skips initAttrs, so the button keeps its layout defaults until
     * setButtonVisible or setButtonText is called.
     */
    public HomeBannerView(Context context) {
        super(context);

        initView();
    }

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
        initAttrs(attrs);
    }

    public HomeBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        initAttrs(attrs);
    }

    /**
     * Runs after initView because it writes to mButton. The button is hidden unless the attribute
     * turns it on, and an absent text attribute gives null, which leaves the label empty.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.HomeBannerView);

        mIsButtonVisible = a.getBoolean(1, false);
        mButtonText = a.getString(0);
        a.recycle();

        if (mIsButtonVisible)
            mButton.setVisibility(VISIBLE);
        else
            mButton.setVisibility(GONE);

        mButton.setText(mButtonText);
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.match_header, this, true);

        mButton = (Button) findViewById(R.id.match_teams_score_header_button);
        mLocaleTeamView = (SmallTeamView) findViewById(R.id.match_header_locale_team);
        mVisitorTeamView = (SmallTeamView) findViewById(R.id.match_header_visitor_team);
        mScoreTV = (TextView) findViewById(R.id.match_header_score);
        mTimeTV = (TextView) findViewById(R.id.match_header_time);

        mLeague = (TextView) findViewById(R.id.match_round_header_league);
        mRound = (TextView) findViewById(R.id.match_round_header_round);
        mDay = (TextView) findViewById(R.id.match_round_header_day);
        mSwitcher = (ViewSwitcher) findViewById(R.id.match_header_main_switcher);
        // The view handles the button click itself so it can clear the tour guide before passing
        // the tap on.
        mButton.setOnClickListener(this);
    }

    /**
     * Fills the banner from the match-detail model. A live match shows the score and either HT or
     * the minute, a finished one shows the score and FT, and any other match shows VS with the
     * kickoff date and time.
     */
    public void setMatch(Match match) {
        setTeams(match.getLocalTeam(), match.getVisitorTeam());

        if (match.isLive()) {
            updateScore(match.getLocalScore(), match.getVisitorScore());

            if (match.isHalfTime()) setHalfTime();
            else updateTime(match.getMinute(), 0);


        } else {
            if (match.isFinished()) {
                updateScore(match.getLocalScore(), match.getVisitorScore());
                setFinalTime();

            } else {
                mScoreTV.setText("VS");

                Calendar c = Calendar.getInstance();
                c.setTime(match.getDate());
                // Example: a kickoff on Tuesday 5 March at 19:30 with an English locale gives "TUE
                // ", 5, "03" and "19:30", shown as "TUE 5/03" above "19:30". The month is
                // zero-based in Calendar, hence the +1, and it is padded while the day of month is
                // not.
                String day = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, getResources().getConfiguration().locale).toUpperCase() + " ";
                int d = c.get(Calendar.DAY_OF_MONTH);
                String m = String.format("%02d", c.get(Calendar.MONTH) + 1);
                String time = String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));

                mTimeTV.setText(day + d + "/" + m + "\n" + time);
            }
        }
        mLeague.setText(match.getNameCompetition());
        // A missing round shows as a single space, and the matchday shows only when positive: day
        // 12 gives the matchday label followed by " 12".
        mRound.setText(match.getNameRound() == null ? " " : match.getNameRound());
        mDay.setText(match.getDay() > 0 ? String.valueOf(getResources().getString(R.string.match_banner_matchday) + " " + match.getDay()) : "");

        // Both overloads end by showing the switcher's second child and marking the button ready
        // for the tutorial, which isButtonReadyForTutorial reports.
        mSwitcher.setDisplayedChild(1);

        mIsButtonReadyForTutorial = true;
    }

    /**
     * Same flow for the home model, which HomeBannerFragment passes in; it differs only in the
     * getters for competition and round.
     */
    public void setMatch(be.cymevel.common.api.models.home.Match match) {
        setTeams(match.getLocalTeam(), match.getVisitorTeam());

        if (match.isLive()) {
            updateScore(match.getLocalScore(), match.getVisitorScore());

            if (match.isHalfTime()) setHalfTime();
            else updateTime(match.getMinute(), 0);


        } else {
            if (match.isFinished()) {
                updateScore(match.getLocalScore(), match.getVisitorScore());
                mTimeTV.setText("FT");

            } else {
                mScoreTV.setText("VS");

                Calendar c = Calendar.getInstance();
                c.setTime(match.getDate());
                String day = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, getResources().getConfiguration().locale).toUpperCase() + " ";
                int d = c.get(Calendar.DAY_OF_MONTH);
                String m = String.format("%02d", c.get(Calendar.MONTH) + 1);
                String time = String.format("%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));

                mTimeTV.setText(day + d + "/" + m + "\n" + time);
            }
        }


        mLeague.setText(match.getCompetition());
        mRound.setText(match.getRound() == null ? " " : match.getRound());
        mDay.setText(match.getDay() > 0 ? String.valueOf(getResources().getString(R.string.match_banner_matchday) + " " + match.getDay()) : "");

        mSwitcher.setDisplayedChild(1);

        mIsButtonReadyForTutorial = true;
    }

    public void setTeams(Team locale, Team visitor) {
        mLocaleTeamView.setTeam(locale);
        mVisitorTeamView.setTeam(visitor);
    }

    public void updateScore(int localScore, int visitorScore) {
        // Example: 2 and 1 gives "2 - 1".
        if (mScoreTV != null)
            mScoreTV.setText(localScore + " - " + visitorScore);
    }

    public void updateTime(int minute, int second) {
        // The second argument is not read. A positive minute is padded to two digits and given a
        // prime, so 7 gives "07'"; zero or less clears the field.
        mTimeTV.setText(minute > 0 ? String.format("%02d", minute) + "'" : "");
    }

    public void setHalfTime() {
        mTimeTV.setText("HT");
    }

    public void setFinalTime() {
        mTimeTV.setText("FT");
    }

    public void setButtonText(String text) {
        mButton.setText(text);
        // This also forces white text, so a caller wanting another color must set it after this
        // call.
        mButton.setTextColor(getResources().getColor(android.R.color.white));
    }

    public void setButtonItemClickListener(OnClickListener itemListener) {
        // Only stores the listener; the button's own click listener remains this view, whose
        // onClick calls it.
        mButtonListener = itemListener;
    }

    public void setButtonVisible(boolean visible) {
        mButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.match_teams_score_header_button:
                if (mTourGuide != null)
                    mTourGuide.cleanUp();
                mButtonListener.onClick(v);
                break;
        }
    }

    public void activateTutorial() {
        // Plays the tour guide on the button at most once, and only when one exists; nothing in
        // this class sets the flag back to false.
        if (mTourGuide != null && !mTutorialActive) {
            mTourGuide.playOn(mButton);
            mTutorialActive = true;
        }
    }

    public Button getButton() {
        return mButton;
    }

    public boolean isButtonReadyForTutorial() {
        return mIsButtonReadyForTutorial;
    }

    public void disableButton() {
        // Uses the activated state as the off flag, which isButtonEnabled reads back. The button
        // still receives clicks, so callers must check isButtonEnabled.
        mButton.setActivated(true);
    }

    public boolean isButtonEnabled() {
        return !mButton.isActivated();
    }

    public void showRatingLayout(Rating rating) {
        mRatingBar.setRating((int) (rating.getRating() * 5));
        mRatingLayout.setVisibility(VISIBLE);
    }

    public void setPlayerRating(String username) {
        mRatingManOfMatch.setText(username);
    }

    public void hideButton() {
        if (mButton != null) {
            mButton.setVisibility(GONE);
        }
    }
}
