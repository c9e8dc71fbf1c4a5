/*
 * Screen that hosts a GreenKeyFragment with selfie mode off by default, inside
 * greenkey_activity_layout, with allowDrawer returning false.
 */
package be.cymevel.appbusiness.features.greenkey;

import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;

public class GreenKeyActivity extends BaseBusinessActivity {
    @Override
    protected Fragment getFragment() {
        return new GreenKeyFragmentBuilder(false).build();
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.greenkey_activity_layout;
    }

}
