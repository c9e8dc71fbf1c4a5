/*
 * Opens Realm instances. Each get() first requests a RealmConfiguration, which re-runs Realm.init
 * and builds a new configuration. It then calls BusinessModule.provideRealm, which sets that
 * configuration as the default and opens a Realm for it. Every call therefore returns a separately
 * opened Realm.
 */
package be.cymevel.appbusiness.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BusinessModule_ProvideRealmFactory implements Factory<Realm> {
  private final BusinessModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public BusinessModule_ProvideRealmFactory(
      BusinessModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    return provideInstance(module, realmConfigurationProvider);
  }

  public static Realm provideInstance(
      BusinessModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    // The configuration is fetched here, not held, so each Realm is opened against a newly built
    // configuration object.
    return proxyProvideRealm(module, realmConfigurationProvider.get());
  }

  public static BusinessModule_ProvideRealmFactory create(
      BusinessModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new BusinessModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  /**
   * A null Realm from the module becomes a NullPointerException with the stated message.
   */
  public static Realm proxyProvideRealm(
      BusinessModule instance, RealmConfiguration realmConfiguration) {
    return Preconditions.checkNotNull(
        instance.provideRealm(realmConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
