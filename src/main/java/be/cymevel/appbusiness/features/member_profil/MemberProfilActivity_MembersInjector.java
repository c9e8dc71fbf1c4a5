/*
 * Fills the injectable fields of a MemberProfilActivity from Dagger providers. The five providers
 * are stored at construction. injectMembers takes one value from each in a fixed order: the bus
 * wrapper, network events and activity injector go to the network activity base, the auth state
 * manager to the business activity base, and the pictures service to MemberProfilActivity itself.
 * Each provider's get() runs on every injectMembers call, so whether instances are shared depends
 * on the providers' scopes.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.app.Activity;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.appbusiness.services.pictures.PicturesService;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MemberProfilActivity_MembersInjector implements MembersInjector<MemberProfilActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<PicturesService> picturesServiceProvider;

  public MemberProfilActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<PicturesService> picturesServiceProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.picturesServiceProvider = picturesServiceProvider;
  }

  /**
   * Static factory that builds the injector the same way as the constructor and returns it as its
   * MembersInjector interface.
   */
  public static MembersInjector<MemberProfilActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<PicturesService> picturesServiceProvider) {
    return new MemberProfilActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, authStateManagerProvider, picturesServiceProvider);
  }

  @Override
  public void injectMembers(MemberProfilActivity instance) {
    // Fields of the base classes are set first, through the NetworkActivity and
    // BaseBusinessActivity injectors, and the pictures service comes last.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseBusinessActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    injectPicturesService(instance, picturesServiceProvider.get());
  }

  /**
   * Static so other injection code can set just this field; it assigns the package-visible
   * picturesService directly.
   */
  public static void injectPicturesService(MemberProfilActivity instance,
      PicturesService picturesService) {
    instance.picturesService = picturesService;
  }
}
