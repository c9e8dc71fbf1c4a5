/*
 * Hosts the cashless card screen. It reads an optional card id from its launch extras and hands it
 * to the fragment it builds. It also serves as fragment injector host, so CashlessFragment can
 * inject itself through this activity. It adds an info menu item that opens a web page, and it
 * sends the home indicator to the home activity.
 */
package be.cymevel.appbusiness.features.cashless;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CashlessActivity extends BaseBusinessActivity implements HasSupportFragmentInjector{

    /**
     * Stays null until handleExtraData finds an "id" extra; getFragment passes it on, so null here
     * means no card is preselected.
     */
    private String selectedId;

    @Inject public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void handleExtraData(Bundle data) {
        super.handleExtraData(data);
        if(data == null)
            return;
        selectedId = data.getString("id", null);
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected Fragment getFragment() {
        return CashlessFragment.newInstance(selectedId);
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "cashless";
    }

    @Override
    public void onClickHomeIndicator() {
        ApplicationController.startHomeActivity(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu is prepared again before each showing, so the info item is inflated only when
        // it is not already there; this avoids duplicate items.
        if (menu.findItem(R.id.action_info) == null)
            getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_info) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://payments.example")));
        }
        return super.onOptionsItemSelected(item);
    }
}
