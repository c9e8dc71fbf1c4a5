/*
 * Builds RealmUserService instances. Each get() pulls a Realm from its provider and passes it to
 * BusinessModule.provideRealmUserService. Through the Realm factory, that opens a new Realm per
 * call, so two services built here never share a Realm instance.
 */
package be.cymevel.appbusiness.dagger.modules;

import be.cymevel.appbusiness.realm.services.RealmUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class BusinessModule_ProvideRealmUserServiceFactory
    implements Factory<RealmUserService> {
  private final BusinessModule module;

  private final Provider<Realm> realmProvider;

  public BusinessModule_ProvideRealmUserServiceFactory(
      BusinessModule module, Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmUserService get() {
    return provideInstance(module, realmProvider);
  }

  public static RealmUserService provideInstance(
      BusinessModule module, Provider<Realm> realmProvider) {
    // realmProvider.get() runs the whole chain of Context, configuration, init and open before the
    // service is constructed.
    return proxyProvideRealmUserService(module, realmProvider.get());
  }

  public static BusinessModule_ProvideRealmUserServiceFactory create(
      BusinessModule module, Provider<Realm> realmProvider) {
    return new BusinessModule_ProvideRealmUserServiceFactory(module, realmProvider);
  }

  /**
   * Throws a NullPointerException carrying the message if the module returns a null service.
   */
  public static RealmUserService proxyProvideRealmUserService(BusinessModule instance, Realm realm) {
    return Preconditions.checkNotNull(
        instance.provideRealmUserService(realm),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
