/*
 * Fills HomeFragment's cashlessPreference field from a Provider. create wraps the provider.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectCashlessPreference, which writes the package-visible field directly.
 */
package be.cymevel.appbusiness.features.home;

import be.cymevel.common.cashless.CashlessPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {

    private final Provider<CashlessPreference> cashlessPreferenceProvider;

    public HomeFragment_MembersInjector(Provider<CashlessPreference> cashlessPreferenceProvider) {
        this.cashlessPreferenceProvider = cashlessPreferenceProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<CashlessPreference> cashlessPreferenceProvider) {
        return new HomeFragment_MembersInjector(cashlessPreferenceProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // get is called once for each injected fragment.
        injectCashlessPreference(instance, cashlessPreferenceProvider.get());
    }

    public static void injectCashlessPreference(HomeFragment instance, CashlessPreference cashlessPreference) {
        instance.cashlessPreference = cashlessPreference;
    }
}
