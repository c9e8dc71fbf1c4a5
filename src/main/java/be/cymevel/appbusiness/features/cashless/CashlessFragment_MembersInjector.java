/*
 * Fills a CashlessFragment's two injected fields, the card preference store and the cashless API,
 * from providers kept by the constructor. Each injectMembers call takes one value from each
 * provider and writes it straight into the fragment's package-private fields.
 */
package be.cymevel.appbusiness.features.cashless;

import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashlessFragment_MembersInjector implements MembersInjector<CashlessFragment> {

    private final Provider<CashlessPreference> cashlessPreferenceProvider;
    private final Provider<CashlessApi> cashlessApiProvider;

    public CashlessFragment_MembersInjector(Provider<CashlessPreference> cashlessPreferenceProvider,
                                            Provider<CashlessApi> cashlessApiProvider) {
        this.cashlessPreferenceProvider = cashlessPreferenceProvider;
        this.cashlessApiProvider = cashlessApiProvider;
    }

    public static MembersInjector<CashlessFragment> create(Provider<CashlessPreference> cashlessPreferenceProvider,
                                                           Provider<CashlessApi> cashlessApiProvider) {
        return new CashlessFragment_MembersInjector(cashlessPreferenceProvider, cashlessApiProvider);
    }

    /**
     * onCreateView uses both fields, so injection must finish before the view is created; onAttach
     * ensures this.
     */
    @Override
    public void injectMembers(CashlessFragment instance) {
        injectCashlessPreference(instance, cashlessPreferenceProvider.get());
        injectCashlessApi(instance, cashlessApiProvider.get());
    }

    /**
     * Public and static so this one field can be set without building the injector.
     */
    public static void injectCashlessPreference(CashlessFragment instance, CashlessPreference cashlessPreference) {
        instance.cashlessPreference = cashlessPreference;
    }

    public static void injectCashlessApi(CashlessFragment instance, CashlessApi cashlessApi) {
        instance.cashlessApi = cashlessApi;
    }
}
