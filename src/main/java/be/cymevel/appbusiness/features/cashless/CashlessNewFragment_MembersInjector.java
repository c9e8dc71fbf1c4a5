/*
 * Copies a CashlessPreference and a CashlessApi into the package-visible fields of a
 * CashlessNewFragment. The two providers are given once, to the constructor or through create.
 * injectMembers asks each provider for a value on every call, preference first and then the API.
 * The static inject methods each set one field and need no injector instance.
 */
package be.cymevel.appbusiness.features.cashless;

import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashlessNewFragment_MembersInjector implements MembersInjector<CashlessNewFragment> {
  private final Provider<CashlessPreference> cashlessPreferenceProvider;

  private final Provider<CashlessApi> cashlessApiProvider;

  public CashlessNewFragment_MembersInjector(
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<CashlessApi> cashlessApiProvider) {
    this.cashlessPreferenceProvider = cashlessPreferenceProvider;
    this.cashlessApiProvider = cashlessApiProvider;
  }

  public static MembersInjector<CashlessNewFragment> create(
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<CashlessApi> cashlessApiProvider) {
    return new CashlessNewFragment_MembersInjector(cashlessPreferenceProvider, cashlessApiProvider);
  }

  @Override
  public void injectMembers(CashlessNewFragment instance) {
    // Whether repeated calls hand out the same objects depends on the providers passed in.
    injectCashlessPreference(instance, cashlessPreferenceProvider.get());
    injectCashlessApi(instance, cashlessApiProvider.get());
  }

  public static void injectCashlessPreference(
      CashlessNewFragment instance, CashlessPreference cashlessPreference) {
    instance.cashlessPreference = cashlessPreference;
  }

  public static void injectCashlessApi(CashlessNewFragment instance, CashlessApi cashlessApi) {
    instance.cashlessApi = cashlessApi;
  }
}
