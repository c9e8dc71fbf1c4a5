/*
 * Builds the RealmConfiguration. Each get() obtains a Context and calls
 * BusinessModule.provideRealmConfiguration, which runs Realm.init and then builds a configuration
 * for the "standard.appbusiness.realm" file at schema version 2. Because nothing is cached,
 * Realm.init runs again on every request.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BusinessModule_ProvideRealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  public BusinessModule_ProvideRealmConfigurationFactory(
      BusinessModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideInstance(module, contextProvider);
  }

  public static RealmConfiguration provideInstance(
      BusinessModule module, Provider<Context> contextProvider) {
    // The Context must be available before the module call, because Realm.init needs it before the
    // builder is used.
    return proxyProvideRealmConfiguration(module, contextProvider.get());
  }

  public static BusinessModule_ProvideRealmConfigurationFactory create(
      BusinessModule module, Provider<Context> contextProvider) {
    return new BusinessModule_ProvideRealmConfigurationFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException with the message if the module yields null.
   */
  public static RealmConfiguration proxyProvideRealmConfiguration(
      BusinessModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideRealmConfiguration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
