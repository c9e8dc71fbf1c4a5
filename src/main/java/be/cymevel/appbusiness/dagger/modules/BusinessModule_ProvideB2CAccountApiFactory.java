/*
 * Builds B2BAccountApi instances. Each get() takes a Retrofit from its provider and calls
 * BusinessModule.provideB2CAccountApi with it. Nothing is cached, so repeated calls create a new
 * proxy each time.
 */
package be.cymevel.appbusiness.dagger.modules;

import be.cymevel.appbusiness.retrofit.B2BAccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BusinessModule_ProvideB2CAccountApiFactory implements Factory<B2BAccountApi> {
  private final BusinessModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BusinessModule_ProvideB2CAccountApiFactory(
      BusinessModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2BAccountApi get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * The Retrofit provider is read at call time, so a differently scoped provider changes which
   * Retrofit backs the proxy.
   */
  public static B2BAccountApi provideInstance(
      BusinessModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideB2CAccountApi(module, retrofitProvider.get());
  }

  public static BusinessModule_ProvideB2CAccountApiFactory create(
      BusinessModule module, Provider<Retrofit> retrofitProvider) {
    return new BusinessModule_ProvideB2CAccountApiFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null.
   */
  public static B2BAccountApi proxyProvideB2CAccountApi(
      BusinessModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideB2CAccountApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
