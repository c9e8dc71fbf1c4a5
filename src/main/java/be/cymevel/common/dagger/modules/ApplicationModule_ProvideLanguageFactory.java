/*
 * Supplies the AbstractLanguage that ApplicationModule.provideLanguage derives from an Android
 * Context and StandardPreferences. get resolves the context and then the preferences on every call
 * and hands both to proxyProvideLanguage. That method throws NullPointerException if the module
 * returns null. The interceptors factory in this package asks for a provider of this type.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageFactory implements Factory<AbstractLanguage> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Read after the context on each get, so the module gets the preferences object the provider
   * returns then, not one captured at construction.
   */
  private final Provider<StandardPreferences> standardPreferencesProvider;

  public ApplicationModule_ProvideLanguageFactory(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<StandardPreferences> standardPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.standardPreferencesProvider = standardPreferencesProvider;
  }

  @Override
  public AbstractLanguage get() {
    return provideInstance(module, contextProvider, standardPreferencesProvider);
  }

  public static AbstractLanguage provideInstance(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<StandardPreferences> standardPreferencesProvider) {
    return proxyProvideLanguage(module, contextProvider.get(), standardPreferencesProvider.get());
  }

  /**
   * Stores the providers only; neither is resolved until get.
   */
  public static ApplicationModule_ProvideLanguageFactory create(ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<StandardPreferences> standardPreferencesProvider) {
    return new ApplicationModule_ProvideLanguageFactory(module, contextProvider, standardPreferencesProvider);
  }

  public static AbstractLanguage proxyProvideLanguage(ApplicationModule instance, Context context,
      StandardPreferences standardPreferences) {
    return Preconditions.checkNotNull(instance.provideLanguage(context, standardPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
