/*
 * Displays a match result and its man-of-match vote: both teams with names and pictures, the
 * score, the winning player with their share of the vote, a star rating, and four runner-up rows.
 * The match and statistics arrive as fragment arguments. onCreateView inflates the layout, then
 * initViews binds each view, fills it from those two fields and calls setUpList to append the
 * rows, so both fields must be set before the view is created.
 */
package be.cymevel.appbusiness.features.rating;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseFragmentArgs;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.rating.PlayerOfTheMatch;
import be.cymevel.common.api.models.rating.RatingStatistic;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

@FragmentWithArgs
public class ManOfMatchFragment extends BaseFragmentArgs {

    @Arg
    public Match mMatch;

    @Arg
    public RatingStatistic mStats;

    /**
     * Rows are always added in this number, whether or not enough players exist.
     */
    private static final int NUMBER_OF_PLAYERS_IN_LIST = 4;

    private TextView mLocalTeam;
    private TextView mVisitorTeam;
    private ImageView mLocalTeamIcon;
    private ImageView mVisitorTeamIcon;
    private LinearLayout mManOfMatchList;

    private RoundedImageView mManOfMatchIcon;
    private TextView mScore;
    private TextView mName;
    private TextView mRating;
    private RatingBar mRatingBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.man_of_match_layout, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View v) {
        mLocalTeam = (TextView) v.findViewById(R.id.man_of_match_local_team);
        mVisitorTeam = (TextView) v.findViewById(R.id.man_of_match_visitor_team);
        mLocalTeamIcon = (ImageView) v.findViewById(R.id.man_of_match_local_team_icon);
        mVisitorTeamIcon = (ImageView) v.findViewById(R.id.man_of_match_visitor_icon);
        mManOfMatchList = (LinearLayout) v.findViewById(R.id.man_of_match_list);

        mManOfMatchIcon = (RoundedImageView) v.findViewById(R.id.man_of_match_icon);
        mScore = (TextView) v.findViewById(R.id.man_of_match_score);
        mName = (TextView) v.findViewById(R.id.man_of_match_name);
        mRating = (TextView) v.findViewById(R.id.man_of_match_rating);
        mRatingBar = (RatingBar) v.findViewById(R.id.man_of_match_rating_bar);

        mLocalTeam.setText(mMatch.getLocalTeam().getName());
        ImageLoader.getInstance().displayImage(mMatch.getLocalTeam().getPicture(), mLocalTeamIcon);
        mVisitorTeam.setText(mMatch.getVisitorTeam().getName());
        ImageLoader.getInstance().displayImage(mMatch.getVisitorTeam().getPicture(), mVisitorTeamIcon);
        // The local score comes first, so 2 and 1 give "2-1".
        mScore.setText(mMatch.getLocalScore() + "-" + mMatch.getVisitorScore());
        // The first player in the list is taken as the winner. With an empty list, the header's
        // picture, name and percentage keep whatever the layout set.
        if (mStats.getPlayersOfTheMatch().size() > 0) {
            ImageLoader.getInstance().displayImage(mStats.getPlayersOfTheMatch().get(0).getPicture(), mManOfMatchIcon);
            mName.setText(mStats.getPlayersOfTheMatch().get(0).getFirstName() + " " + mStats.getPlayersOfTheMatch().get(0).getLastName());
            // The fraction is truncated to a whole percent, so 0.456 becomes 45 and "45%" is
            // inserted into the mvp_did_win_prc string.
            mRating.setText(String.format(getResources().getString(R.string.mvp_did_win_prc), ((int) (mStats.getPlayersOfTheMatch().get(0).getPercent() * 100.0)) + "%"));
        }
        // Scaled by five onto the bar, so 0.8 becomes 4.0.
        mRatingBar.setRating((float) (mStats.getRating() * 5));

        setUpList();
    }

    private void setUpList() {
        // A copy is taken so that removing the winner leaves the list held in mStats unchanged.
        List<PlayerOfTheMatch> players = new ArrayList<>(mStats.getPlayersOfTheMatch());
        if(players.size() > 0) {
            players.remove(0);
        }
        // With six players, the copy holds five and the first four fill rows at positions 2 to 5.
        // With two players, only the first row is filled, at position 2, and three empty rows
        // still follow.
        for (int i = 0; i < NUMBER_OF_PLAYERS_IN_LIST; i++) {
            ManOfMatchRow row = new ManOfMatchRow(getActivity());
            if (i < players.size()) {
                row.setPlayer(players.get(i), i + 2);
            }
            mManOfMatchList.addView(row);
        }
    }

    public void setmStats(RatingStatistic mStats) {
        this.mStats = mStats;
    }

    public void setmMatch(Match mMatch) {
        this.mMatch = mMatch;
    }
}
