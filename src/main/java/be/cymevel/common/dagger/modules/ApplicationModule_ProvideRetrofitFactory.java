/*
 * Supplies a Retrofit from ApplicationModule.provideRetrofit, given an OkHttpClient, a base URL
 * String and a GsonConverterFactory. get passes the stored providers to provideInstance, which
 * resolves them in that order and calls proxyProvideRetrofit. There the module builds the
 * Retrofit, and a null result is turned into a NullPointerException. It matches the cashless
 * Retrofit factory in every way except the module method it calls, so which of the two a consumer
 * receives is settled by how the bindings are set up, not by this code.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApplicationModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Read on each get and passed unchanged as the base URL.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public ApplicationModule_ProvideRetrofitFactory(ApplicationModule module,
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
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), baseUrlProvider.get(), gsonConverterFactoryProvider.get());
  }

  /**
   * Creating the factory resolves nothing; the client, URL and converter are only obtained once
   * get runs.
   */
  public static ApplicationModule_ProvideRetrofitFactory create(ApplicationModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new ApplicationModule_ProvideRetrofitFactory(module, okHttpClientProvider, baseUrlProvider, gsonConverterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(ApplicationModule instance, OkHttpClient okHttpClient,
      String baseUrl, GsonConverterFactory gsonConverterFactory) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, baseUrl, gsonConverterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
