/*
 * Activity marked deprecated that shows the welcome layout through data binding. On the first
 * launch it also starts the app tutorial and sets the flag that records it was shown. The other
 * overrides turn off the title and the drawer, supply no fragment, and set the status bar colour.
 */
package be.cymevel.appbusiness.features.splash;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.WelcomeActivityBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.tutorial.TutorialItem;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;

@Deprecated
public class WelcomeActivity extends BaseBusinessActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout named by getLayoutId through data binding. The returned binding is
        // kept only in a local variable and nothing is attached to it here.
        WelcomeActivityBinding binding = DataBindingUtil.setContentView(this, getLayoutId());

        // The flag is set right after the tutorial is started, so later launches skip the
        // tutorial.
        if (! ApplicationInfosPreferences.getInstance().getTutoApp()){
            ApplicationController.startBaseTutorialActivity(this, TutorialItem.getAppTutorial());
            ApplicationInfosPreferences.getInstance().setTutoApp(true);
        }
    }

    @Override
    protected boolean showTitle() {
        return false;
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.welcome_activity;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.black_business;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
