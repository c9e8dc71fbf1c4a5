/*
 * Hosts a ContestFragment built from the contest parcelable in the launching intent, and puts it
 * behind an activation flow. onCreate starts an ActivationService request with this activity, and
 * results from started activities are forwarded to that service. A failed or cancelled activation
 * finishes the activity, and so does either button of a sweet alert dialog. It also exposes a
 * fragment injector so the hosted fragment can inject itself when attached.
 */
package be.cymevel.appbusiness.features.contest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.services.ActivationService;
import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.utils.dialogs.SweetAlertDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * {@link android.app.Activity} used to display a contest to participate.
 */
public class ContestActivity extends BaseBusinessActivity
        implements HasSupportFragmentInjector,
        SweetAlertDialogFragment.SweetAlertPositiveButtonCallback,
        SweetAlertDialogFragment.SweetAlertNegativeButtonCallback,
        ActivationService.ActivationServiceCallback {

    /**
     * Set by ContestActivity_MembersInjector and returned by supportFragmentInjector, which
     * ContestFragment reaches through AndroidSupportInjection.inject.
     */
    @Inject
    public DispatchingAndroidInjector<android.support.v4.app.Fragment> fragmentInjector;

    private ActivationService activationService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activationService = new ActivationService();
        activationService.RequestActiviation(this);
        activationService.setCallback(this);
    }

    @Override
    protected Fragment getFragment() {
        // Reads the contest stored under ContestFragment.KEY_CONTEST, so the launching intent must
        // carry extras with that key.
        return ContestFragment.newInstance((ContestBindingModel) getIntent().getExtras().getParcelable(ContestFragment.KEY_CONTEST));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(activationService.onActivityResult(requestCode, resultCode, data))
            return;
    }

    @Override
    public AndroidInjector<android.support.v4.app.Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    public void onSweetAlertPositiveClick(String tag, SweetAlertDialogFragment fragment) {
        finish();
    }

    @Override
    public void onSweetAlertNegativeClick(String tag, SweetAlertDialogFragment fragment) {
        finish();
    }

    @Override
    public void onActivationSuccessfull() {}

    @Override
    public void onActiviationFailedOrCanceled() {
        finish();
    }
}
