/*
 * Builds B2BContestApi instances. Each get() asks the Retrofit provider for a value and passes it
 * to BusinessModule.provideB2BContestApi. Whether the same Retrofit is reused depends on that
 * provider, because this factory keeps no result of its own.
 */
package be.cymevel.appbusiness.dagger.modules;

import be.cymevel.appbusiness.retrofit.B2BContestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BusinessModule_ProvideB2BContestApiFactory implements Factory<B2BContestApi> {
  private final BusinessModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BusinessModule_ProvideB2BContestApiFactory(
      BusinessModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2BContestApi get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * The static form lets a caller supply the module and the Retrofit provider directly, without
   * creating a factory instance.
   */
  public static B2BContestApi provideInstance(
      BusinessModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideB2BContestApi(module, retrofitProvider.get());
  }

  public static BusinessModule_ProvideB2BContestApiFactory create(
      BusinessModule module, Provider<Retrofit> retrofitProvider) {
    return new BusinessModule_ProvideB2BContestApiFactory(module, retrofitProvider);
  }

  /**
   * A null proxy from the module is rejected with a NullPointerException instead of being handed
   * on.
   */
  public static B2BContestApi proxyProvideB2BContestApi(
      BusinessModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideB2BContestApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
