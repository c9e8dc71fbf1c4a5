/*
 * Supplies the CashlessApi by passing a Retrofit instance to ApplicationModule.provideCashlessApi.
 * get resolves the Retrofit provider on every call, then the module method builds the API and the
 * result is null-checked.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.cashless.api.CashlessApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideCashlessApiFactory implements Factory<CashlessApi> {
  private final ApplicationModule module;

  /**
   * The API is built on whatever Retrofit this yields, including its base URL, client and
   * converters.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideCashlessApiFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CashlessApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CashlessApi provideInstance(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCashlessApi(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideCashlessApiFactory create(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideCashlessApiFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException with the message if the module returns null.
   */
  public static CashlessApi proxyProvideCashlessApi(ApplicationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCashlessApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
