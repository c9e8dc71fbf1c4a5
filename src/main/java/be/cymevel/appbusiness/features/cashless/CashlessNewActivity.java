/*
 * Hosts the card editing screen with no navigation drawer. An optional Card parcelable from the
 * launch extras is passed to CashlessNewFragment, and the activity acts as fragment injector host
 * for it.
 */
package be.cymevel.appbusiness.features.cashless;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.ui.abstracts.IBackable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CashlessNewActivity extends BaseBusinessActivity implements IBackable, HasSupportFragmentInjector{

    @Inject public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /**
     * Set from the "card" extra that CashlessFragment.onEditCardClick supplies; the add path sends
     * no card, so here it stays null.
     */
    private Card card;

    @Override
    protected void handleExtraData(Bundle data) {
        super.handleExtraData(data);
        if(data == null)
            return;
        card = data.getParcelable("card");
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected Fragment getFragment() {
        return CashlessNewFragment.newInstance(card);
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }
}
