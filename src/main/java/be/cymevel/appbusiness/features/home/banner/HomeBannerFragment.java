/*
 * Shows one match in a HomeBannerView and sends the user to match details when the banner or its
 * button is tapped. onAttach takes the hosting activity as the HomeAction callback. onCreateView
 * inflates the layout and, if mMatch is already set, fills the banner through initMatch. Both
 * click paths end in HomeAction.onDetailMatchClick with the match id, so the activity must
 * implement HomeAction before any tap.
 */
package be.cymevel.appbusiness.features.home.banner;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseFragmentArgs;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.exception.ActionNotImplementedException;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

@FragmentWithArgs
public class HomeBannerFragment extends BaseFragmentArgs {

    private static final String TAG = "HomeHeaderTeamsFragment";
    private HomeFragment.HomeAction mHomeAction;
    private boolean mViewShown;

    @Arg
    public Match mMatch;

    private HomeBannerView mTeamsScoreHeaderView;
    private View.OnClickListener mClickListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof HomeFragment.HomeAction) {
            mHomeAction = (HomeFragment.HomeAction) activity;
        } else {
            // When the activity lacks HomeAction, the exception is thrown and caught right here,
            // so only its stack trace is printed, mHomeAction stays null and attaching goes on.
            try {
                throw new ActionNotImplementedException(HomeFragment.HomeAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.home_banner_fragment, container, false);
        initViews(v);

        return v;
    }

    private void initViews(View v) {
        mTeamsScoreHeaderView = (HomeBannerView) v.findViewById(R.id.match_teams_score_header);
        // mMatch is read only once, at view creation; setting it later through setmMatch does not
        // redraw the banner.
        if (mMatch != null)
            initMatch();
    }

    private void initMatch() {
        // The text is set to the details label first and then replaced with the live label by
        // setLive for a live match, so the order of these two steps decides which label shows.
        mTeamsScoreHeaderView.setButtonVisible(true);
        mTeamsScoreHeaderView.setButtonText(getString(R.string.home_go_to_details));
        if (mMatch.isLive()) setLive();
        setButtonListener();
        setMatch();
        mTeamsScoreHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHomeAction.onDetailMatchClick(mMatch.getMatchId());
            }
        });
    }

    private void setMatch() {
        mTeamsScoreHeaderView.setMatch(mMatch);
    }

    private void setButtonListener() {
        mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMatch != null) onClickDetailMatch();
            }
        };

        mTeamsScoreHeaderView.setButtonItemClickListener(mClickListener);
    }

    private void onClickDetailMatch() {
        mHomeAction.onDetailMatchClick(mMatch.getMatchId());
    }

    private void setLive() {
        mTeamsScoreHeaderView.setButtonText(getActivity().getResources().getString(R.string.home_go_to_live));
    }

    public void setmMatch(Match mMatch) {
        this.mMatch = mMatch;
    }
}
