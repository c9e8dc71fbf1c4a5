/*
 * Assigns BusinessApplication's six injected fields from Dagger providers. The constructor,
 * reached through create, stores one Provider per field. injectMembers then takes a value from
 * each provider and writes it through a matching static setter. The static setters also let a
 * single field be set on its own. They write the fields directly, and all but activityInjector are
 * package-private, so this class must stay in BusinessApplication's package.
 */
package be.cymevel.appbusiness;

import android.app.Activity;

import be.cymevel.appbusiness.api.BusinessStandardService;
import be.cymevel.appbusiness.realm.services.RealmUserService;
import be.cymevel.appbusiness.services.members.MembersUpdateService;
import be.cymevel.appbusiness.services.pictures.PicturesService;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BusinessApplication_MembersInjector implements MembersInjector<BusinessApplication> {
  private final Provider<BusinessStandardService> mStandardServiceProvider;

  private final Provider<RealmUserService> realmUserServiceProvider;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  private final Provider<MembersUpdateService> membersUpdateServiceProvider;

  private final Provider<PicturesService> picturesServiceProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public BusinessApplication_MembersInjector(Provider<BusinessStandardService> mStandardServiceProvider, Provider<RealmUserService> realmUserServiceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<MembersUpdateService> membersUpdateServiceProvider, Provider<PicturesService> picturesServiceProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.mStandardServiceProvider = mStandardServiceProvider;
    this.realmUserServiceProvider = realmUserServiceProvider;
    this.realmConfigurationProvider = realmConfigurationProvider;
    this.membersUpdateServiceProvider = membersUpdateServiceProvider;
    this.picturesServiceProvider = picturesServiceProvider;
    this.activityInjectorProvider = activityInjectorProvider;
  }

  /**
   * Static factory; it only forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<BusinessApplication> create(Provider<BusinessStandardService> mStandardServiceProvider, Provider<RealmUserService> realmUserServiceProvider, Provider<RealmConfiguration> realmConfigurationProvider, Provider<MembersUpdateService> membersUpdateServiceProvider, Provider<PicturesService> picturesServiceProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new BusinessApplication_MembersInjector(mStandardServiceProvider, realmUserServiceProvider, realmConfigurationProvider, membersUpdateServiceProvider, picturesServiceProvider, activityInjectorProvider);
  }

  @Override
  public void injectMembers(BusinessApplication instance) {
    // Each provider's get() is called once per injectMembers call, so an unscoped provider may
    // hand each injected instance a fresh object.
    injectMStandardService(instance, mStandardServiceProvider.get());
    injectRealmUserService(instance, realmUserServiceProvider.get());
    injectRealmConfiguration(instance, realmConfigurationProvider.get());
    injectMembersUpdateService(instance, membersUpdateServiceProvider.get());
    injectPicturesService(instance, picturesServiceProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  /**
   * Each setter overwrites the field without any null check, so passing null clears the
   * dependency.
   */
  public static void injectMStandardService(BusinessApplication instance,
      BusinessStandardService mStandardService) {
    instance.mStandardService = mStandardService;
  }

  public static void injectRealmUserService(BusinessApplication instance,
      RealmUserService realmUserService) {
    instance.realmUserService = realmUserService;
  }

  public static void injectRealmConfiguration(BusinessApplication instance,
      RealmConfiguration realmConfiguration) {
    instance.realmConfiguration = realmConfiguration;
  }

  public static void injectMembersUpdateService(BusinessApplication instance,
      MembersUpdateService membersUpdateService) {
    instance.membersUpdateService = membersUpdateService;
  }

  public static void injectPicturesService(BusinessApplication instance,
      PicturesService picturesService) {
    instance.picturesService = picturesService;
  }

  public static void injectActivityInjector(BusinessApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }
}
