/*
 * Supplies the Retrofit GsonConverterFactory that ApplicationModule.provideGsonConverterFactory
 * creates from a Gson instance. Each get resolves the Gson provider, passes the result to the
 * module and rejects a null return.
 */
package be.cymevel.common.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class ApplicationModule_ProvideGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final ApplicationModule module;

  /**
   * Resolved on every get, so each converter factory receives whatever Gson the provider supplies
   * at that moment.
   */
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGsonConverterFactoryFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    return provideInstance(module, gsonProvider);
  }

  public static GsonConverterFactory provideInstance(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return proxyProvideGsonConverterFactory(module, gsonProvider.get());
  }

  public static ApplicationModule_ProvideGsonConverterFactoryFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGsonConverterFactoryFactory(module, gsonProvider);
  }

  /**
   * Throws NullPointerException with this message when the module returns null.
   */
  public static GsonConverterFactory proxyProvideGsonConverterFactory(ApplicationModule instance,
      Gson gson) {
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
