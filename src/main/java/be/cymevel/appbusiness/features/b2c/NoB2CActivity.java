/*
 * Activity shell that shows a NoB2CFragment and passes on the appUpToDate flag read from its
 * intent extras.
 */
package be.cymevel.appbusiness.features.b2c;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.common.ui.abstracts.IBackable;

public class NoB2CActivity extends BaseBusinessActivity implements IBackable {

    /**
     * Package-private so the extra injector in this package can set it; it must be filled before
     * getFragment runs.
     */
    boolean appUpToDate;

    @Override
    protected Fragment getFragment() {
        // Builder puts the flag into the fragment's arguments under "appUpToDate".
        return new NoB2CFragmentBuilder(appUpToDate).build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.no_b2c_activity_layout;
    }
}
