/*
 * Hosts the settings preference screen and carries out what that screen asks for through the
 * SettingsFragment.SettingsAction callbacks. onCreate puts a SettingsFragment in the content
 * frame. That fragment calls allowsDrawer when it resumes, denyDrawer when it opens the
 * notifications sub-screen, and disconnect when logout is tapped. A preference change under the
 * language key rebuilds the activity.
 */
package be.cymevel.appbusiness.features.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.services.BusinessStandardRegistrationIntentService;

public class SettingsActivity extends BaseBusinessActivity implements SettingsFragment.SettingsAction {

    public static Intent newIntent(Context pContext) {
        return new Intent(pContext, SettingsActivity.class);
    }

    @Override
    protected boolean showTitle() {
        return true;
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Replace removes whatever fragment the frame already holds, so a rebuilt activity shows
        // one settings fragment and not two stacked ones.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_content_frame, SettingsFragment.newInstance());
        fragmentTransaction.commit();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);


        setTitle(getResources().getString(R.string.settings_title));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key match ignores case. Every other key leaves the activity untouched.
        if (key.equalsIgnoreCase("KEY_LANGUAGE")) {
            // Recreating runs onCreate again, which puts a new SettingsFragment in the frame.
            super.recreate();
        }
    }

    @Override
    protected String getConfiguredAppLanguageCode() {
        return BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    @Override
    public void allowsDrawer() {
        allowAccessToDrawer();
        setDrawerIndicator();
    }

    @Override
    public void denyDrawer() {
        denyAccessToDrawer();
        setHomeIndicator();
    }

    @Override
    public void disconnect() {
        BusinessApplication.getInstance().realmUserService().clearTable();
        BusinessStandardRegistrationIntentService.startActionDeleteRegistration(this, BusinessStandardRegistrationIntentService.class);
        ApplicationController.startLogout(this);
    }
}
