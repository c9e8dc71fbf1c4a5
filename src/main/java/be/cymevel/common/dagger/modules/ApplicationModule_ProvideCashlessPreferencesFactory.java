/*
 * Supplies the CashlessPreference that ApplicationModule.provideCashlessPreferences builds from
 * StandardPreferences and a Gson instance. get resolves both providers, preferences first, then
 * calls the module through proxyProvideCashlessPreferences. If the module returns null, that
 * method throws NullPointerException. No result is stored, so each get asks the module again.
 */
package be.cymevel.common.dagger.modules;

import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCashlessPreferencesFactory implements Factory<CashlessPreference> {
  private final ApplicationModule module;

  private final Provider<StandardPreferences> standardPreferencesProvider;

  /**
   * Resolved after the preferences provider on each get.
   */
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideCashlessPreferencesFactory(ApplicationModule module,
      Provider<StandardPreferences> standardPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.standardPreferencesProvider = standardPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CashlessPreference get() {
    return provideInstance(module, standardPreferencesProvider, gsonProvider);
  }

  /**
   * Static counterpart of get, usable where the providers are at hand but no factory instance is.
   */
  public static CashlessPreference provideInstance(ApplicationModule module,
      Provider<StandardPreferences> standardPreferencesProvider, Provider<Gson> gsonProvider) {
    return proxyProvideCashlessPreferences(module, standardPreferencesProvider.get(), gsonProvider.get());
  }

  public static ApplicationModule_ProvideCashlessPreferencesFactory create(ApplicationModule module,
      Provider<StandardPreferences> standardPreferencesProvider, Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideCashlessPreferencesFactory(module, standardPreferencesProvider, gsonProvider);
  }

  /**
   * Both arguments are passed through unchanged; only the returned value is checked for null, not
   * the inputs.
   */
  public static CashlessPreference proxyProvideCashlessPreferences(ApplicationModule instance,
      StandardPreferences preferences, Gson gson) {
    return Preconditions.checkNotNull(instance.provideCashlessPreferences(preferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
