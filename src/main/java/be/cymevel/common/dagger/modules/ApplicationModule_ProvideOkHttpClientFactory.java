/*
 * Supplies the OkHttpClient that ApplicationModule.provideOkHttpClient assembles from an
 * Authenticator and an Iterable of Interceptors. get resolves the authenticator provider first and
 * the interceptors provider second. It then hands both to proxyProvideOkHttpClient, which rejects
 * a null result. Both Retrofit factories in this package take a provider of OkHttpClient.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApplicationModule module;

  private final Provider<Authenticator> authenticatorProvider;

  private final Provider<Iterable<Interceptor>> interceptorsProvider;

  public ApplicationModule_ProvideOkHttpClientFactory(ApplicationModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<Iterable<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, authenticatorProvider, interceptorsProvider);
  }

  public static OkHttpClient provideInstance(ApplicationModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<Iterable<Interceptor>> interceptorsProvider) {
    // Since arguments are evaluated left to right, the authenticator and everything its provider
    // needs are obtained before any interceptor is created.
    return proxyProvideOkHttpClient(module, authenticatorProvider.get(), interceptorsProvider.get());
  }

  public static ApplicationModule_ProvideOkHttpClientFactory create(ApplicationModule module,
      Provider<Authenticator> authenticatorProvider,
      Provider<Iterable<Interceptor>> interceptorsProvider) {
    return new ApplicationModule_ProvideOkHttpClientFactory(module, authenticatorProvider, interceptorsProvider);
  }

  /**
   * A null from the module throws NullPointerException with this message.
   */
  public static OkHttpClient proxyProvideOkHttpClient(ApplicationModule instance,
      Authenticator authenticator, Iterable<Interceptor> interceptors) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(authenticator, interceptors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
