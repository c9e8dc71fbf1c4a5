/*
 * Screen that shows the stadium map. It hosts a StadiumMapFragment built with an empty argument
 * bundle, logs an analytics event through the GTMUtils singleton, and marks "plan" as its selected
 * navigation drawer item.
 */
package be.cymevel.appbusiness.features.stadium;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;

/**
 * Stadium Map Activity
 */

public class StadiumMapActivity extends BaseBusinessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every onCreate, so the event is pushed again when the activity is recreated, for
        // example after a rotation.
        GTMUtils.getInstance().pushOnStadiumOpen();
    }

    @Override
    protected Fragment getFragment() {
        return new StadiumMapFragmentBuilder().build();
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "plan";
    }
}
