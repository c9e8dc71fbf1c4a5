/*
 * Hosts the man-of-match screen, handing its match and rating statistics to a new
 * ManOfMatchFragment.
 */
package be.cymevel.appbusiness.features.rating;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.api.models.rating.RatingStatistic;
import be.cymevel.common.ui.abstracts.IBackable;

public class ManOfMatchActivity extends BaseBusinessActivity implements IBackable {

    /**
     * Filled from the 'key_match' extra by ManOfMatchActivity$$ExtraInjector, which throws if it
     * is absent.
     */
    Match mMatch;

    RatingStatistic mStats;

    @Override
    protected Fragment getFragment() {
        return new ManOfMatchFragmentBuilder(mMatch, mStats).build();
    }
}
