/*
 * Sets the dependencies of a ProfilePictureActivity from five providers. The first four fields go
 * in through the static helpers of NetworkActivity_MembersInjector and
 * BaseBusinessActivity_MembersInjector, and the picture service goes in through this class's own
 * helper.
 */
package be.cymevel.appbusiness.features.login;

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

/**
 * Holds the providers, not the values, so each injectMembers call asks every provider afresh.
 */
public final class ProfilePictureActivity_MembersInjector implements MembersInjector<ProfilePictureActivity> {
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<PicturesService> pictureServiceProvider;

  public ProfilePictureActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<PicturesService> pictureServiceProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.pictureServiceProvider = pictureServiceProvider;
  }

  /**
   * Static factory that simply wraps the constructor.
   */
  public static MembersInjector<ProfilePictureActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<PicturesService> pictureServiceProvider) {
    return new ProfilePictureActivity_MembersInjector(
        busWrapperProvider,
        networkEventsProvider,
        activityInjectorProvider,
        authStateManagerProvider,
        pictureServiceProvider);
  }

  /**
   * Fields are set from the most basic class upward: network fields first, then the auth state
   * manager, then the picture service.
   */
  @Override
  public void injectMembers(ProfilePictureActivity instance) {
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseBusinessActivity_MembersInjector.injectAuthStateManager(
        instance, authStateManagerProvider.get());
    injectPictureService(instance, pictureServiceProvider.get());
  }

  /**
   * Writes straight to the activity's package-private field, which only works because both classes
   * share a package.
   */
  public static void injectPictureService(
      ProfilePictureActivity instance, PicturesService PictureService) {
    instance.PictureService = PictureService;
  }
}
