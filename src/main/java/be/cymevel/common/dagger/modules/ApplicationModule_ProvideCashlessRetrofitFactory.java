/*
 * Supplies a Retrofit built by ApplicationModule.provideCashlessRetrofit from an OkHttpClient, a
 * base URL String and a GsonConverterFactory. get hands its providers to provideInstance, which
 * resolves them in that order and passes the values to proxyProvideCashlessRetrofit. There the
 * module builds the Retrofit, and a null result is turned into a NullPointerException. Its shape
 * matches the provideRetrofit factory; the two differ only in which module method they call.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideCashlessRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The String used as the base URL, read afresh on every get, so a provider that returns a
   * different value yields a differently addressed Retrofit.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApplicationModule_ProvideCashlessRetrofitFactory(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider, baseUrlProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit provideInstance(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    // Arguments are evaluated left to right, so the client, along with whatever its provider
    // needs, is obtained before the URL or converter factory is asked for.
    return proxyProvideCashlessRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get(), gsonConverterFactoryProvider.get());
  }

  public static ApplicationModule_ProvideCashlessRetrofitFactory create(
      ApplicationModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApplicationModule_ProvideCashlessRetrofitFactory(module, okHttpClientProvider, baseUrlProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit proxyProvideCashlessRetrofit(ApplicationModule instance,
      OkHttpClient okHttpClient, String baseUrl, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.provideCashlessRetrofit(okHttpClient, baseUrl, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
