/*
 * Fills a HomeActivity's injected dependencies from a fixed set of nine providers passed in at
 * construction, through the constructor or the static create factory. injectMembers asks each
 * provider for a value once per call and assigns the values in order. The inherited fields from
 * NetworkActivity and BaseBusinessActivity go first, through their own injectors' static setters,
 * then the activity's own fields through the static setters below. Those setters write straight
 * into HomeActivity fields, so the fields must be visible from this package. The static setters
 * can also be called on their own to set a single field, for example when replacing one
 * dependency.
 */
package be.cymevel.appbusiness.features.home;

import android.app.Activity;
import android.support.v4.app.Fragment;

import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.appbusiness.retrofit.B2BContestApi;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.BusWrapper;
import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector
    implements MembersInjector<HomeActivity> {
  /**
   * Each provider field is final and is only read in injectMembers; nothing is requested from a
   * provider until an instance is injected.
   */
  private final Provider<BusWrapper> busWrapperProvider;

  private final Provider<NetworkEvents> networkEventsProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<B2BContestApi> b2BContestApiProvider;

  private final Provider<CashlessApi> cashlessApiProvider;

  private final Provider<CashlessPreference> cashlessPreferenceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public HomeActivity_MembersInjector(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2BContestApi> b2BContestApiProvider,
      Provider<CashlessApi> cashlessApiProvider,
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.busWrapperProvider = busWrapperProvider;
    this.networkEventsProvider = networkEventsProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.b2BContestApiProvider = b2BContestApiProvider;
    this.cashlessApiProvider = cashlessApiProvider;
    this.cashlessPreferenceProvider = cashlessPreferenceProvider;
    this.gsonProvider = gsonProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so the parameter order must match the
   * constructor's exactly.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<BusWrapper> busWrapperProvider,
      Provider<NetworkEvents> networkEventsProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<B2BContestApi> b2BContestApiProvider,
      Provider<CashlessApi> cashlessApiProvider,
      Provider<CashlessPreference> cashlessPreferenceProvider,
      Provider<Gson> gsonProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new HomeActivity_MembersInjector(busWrapperProvider, networkEventsProvider, activityInjectorProvider, authStateManagerProvider, b2BContestApiProvider, cashlessApiProvider, cashlessPreferenceProvider, gsonProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The bus wrapper, network events and activity injector are inherited members, so
    // NetworkActivity's injector assigns them rather than this class.
    NetworkActivity_MembersInjector.injectBusWrapper(instance, busWrapperProvider.get());
    NetworkActivity_MembersInjector.injectNetworkEvents(instance, networkEventsProvider.get());
    NetworkActivity_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    // The auth state manager belongs to the BaseBusinessActivity layer and is assigned by that
    // layer's injector.
    BaseBusinessActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    // From here on only HomeActivity's own fields are set, each from a fresh get() call, so a new
    // object or a shared one depends on how the provider is bound.
    injectB2BContestApi(instance, b2BContestApiProvider.get());
    injectCashlessApi(instance, cashlessApiProvider.get());
    injectCashlessPreference(instance, cashlessPreferenceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the field null.
   */
  public static void injectB2BContestApi(HomeActivity instance, B2BContestApi b2BContestApi) {
    instance.b2BContestApi = b2BContestApi;
  }

  public static void injectCashlessApi(HomeActivity instance, CashlessApi cashlessApi) {
    instance.cashlessApi = cashlessApi;
  }

  public static void injectCashlessPreference(HomeActivity instance,
      CashlessPreference cashlessPreference) {
    instance.cashlessPreference = cashlessPreference;
  }

  public static void injectGson(HomeActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * Sets the injector that HomeActivity uses to dispatch injection to its support-library
   * fragments.
   */
  public static void injectFragmentInjector(HomeActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
