/*
 * Assembles the object graph for BusinessApplication and for each screen it injects. A static
 * Builder takes the application instance and fills in default modules, and initialize stores them
 * and creates one Provider per activity and fragment type. No result is stored here, so each
 * getter call rebuilds its whole subtree: Context leads to preferences, language and auth state,
 * those lead to an OkHttpClient, and that client feeds Volley and two Retrofit instances from
 * which the API objects come. Activities are injected by exact class through a 28-entry map of
 * subcomponent builders, and some activities also get a six-entry fragment map.
 */
package be.cymevel.appbusiness.dagger.components;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.BusinessApplication_MembersInjector;
import be.cymevel.appbusiness.api.BusinessStandardService;
import be.cymevel.appbusiness.dagger.modules.BusinessModule;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideApiNameFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideApiPrefixFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideB2BContestApiFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideB2CAccountApiFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideBaseApiUrlFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideCashlessApiUrlFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideConfigurationFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideDomainUrlFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideMemberUpdateServiceConfigFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideMembersUpdateServiceFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideRealmConfigurationFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideRealmFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideRealmUserServiceFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideStandardPreferencesFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvideSupporterStandardServiceFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProviderContextFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_ProvidesPicturesServiceFactory;
import be.cymevel.appbusiness.dagger.modules.BusinessModule_StandardServiceConfigurationFactory;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ConstributeUpdateProfileActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributContestFragmentInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributHomeFragmentInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeActivationQRCodeActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeCashlessActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeCashlessFragmentInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeCashlessNewActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeCashlessNewFragmentInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeChatActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeChatAnswerActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeContactsActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeContestActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeConversationActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeGreenKeyActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeHomeActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeKickerListMatchActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeKickerMatchDetailActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeKickerMatchQRCodeActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeKickerRankingActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeLoginActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeLogoutActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeManOfMatchActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeMemberProfilActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeMembersActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeNewsActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeNoB2CActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeProfilePictureActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeSettingsActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeSignUpActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeSignUpCompleteProfilFragment;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeSplashActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeStadiumMapActivityInjector;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeUpdateProfileFragment;
import be.cymevel.appbusiness.dagger.modules.InjectorsModule_ContributeWelcomeActivityInjector;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity_MembersInjector;
import be.cymevel.appbusiness.features.b2c.NoB2CActivity;
import be.cymevel.appbusiness.features.cashless.CashlessActivity;
import be.cymevel.appbusiness.features.cashless.CashlessActivity_MembersInjector;
import be.cymevel.appbusiness.features.cashless.CashlessFragment;
import be.cymevel.appbusiness.features.cashless.CashlessFragment_MembersInjector;
import be.cymevel.appbusiness.features.cashless.CashlessNewActivity;
import be.cymevel.appbusiness.features.cashless.CashlessNewActivity_MembersInjector;
import be.cymevel.appbusiness.features.cashless.CashlessNewFragment;
import be.cymevel.appbusiness.features.cashless.CashlessNewFragment_MembersInjector;
import be.cymevel.appbusiness.features.contacts.ContactsActivity;
import be.cymevel.appbusiness.features.contest.ContestActivity;
import be.cymevel.appbusiness.features.contest.ContestActivity_MembersInjector;
import be.cymevel.appbusiness.features.contest.ContestFragment;
import be.cymevel.appbusiness.features.contest.ContestFragment_MembersInjector;
import be.cymevel.appbusiness.features.conversation.ConversationActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatActivity;
import be.cymevel.appbusiness.features.conversation.chat.ChatAnswerActivity;
import be.cymevel.appbusiness.features.greenkey.GreenKeyActivity;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.home.HomeActivity_MembersInjector;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.appbusiness.features.home.HomeFragment_MembersInjector;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity;
import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity;
import be.cymevel.appbusiness.features.kicker.ranking.KickerRankingActivity;
import be.cymevel.appbusiness.features.login.LoginActivity;
import be.cymevel.appbusiness.features.login.LoginActivity_MembersInjector;
import be.cymevel.appbusiness.features.login.LogoutActivity;
import be.cymevel.appbusiness.features.login.LogoutActivity_MembersInjector;
import be.cymevel.appbusiness.features.login.ProfilePictureActivity;
import be.cymevel.appbusiness.features.login.ProfilePictureActivity_MembersInjector;
import be.cymevel.appbusiness.features.login.sign_up.RegisterFragment;
import be.cymevel.appbusiness.features.login.sign_up.RegisterFragment_MembersInjector;
import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity;
import be.cymevel.appbusiness.features.login.sign_up.SignUpActivity_MembersInjector;
import be.cymevel.appbusiness.features.member_profil.MemberProfilActivity;
import be.cymevel.appbusiness.features.member_profil.MemberProfilActivity_MembersInjector;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileActivity;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileActivity_MembersInjector;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileFragment;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileFragment_MembersInjector;
import be.cymevel.appbusiness.features.members.MembersActivity;
import be.cymevel.appbusiness.features.news.NewsActivity;
import be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity;
import be.cymevel.appbusiness.features.qrcode.KickerMatchQRCodeActivity;
import be.cymevel.appbusiness.features.rating.ManOfMatchActivity;
import be.cymevel.appbusiness.features.settings.SettingsActivity;
import be.cymevel.appbusiness.features.splash.SplashActivity;
import be.cymevel.appbusiness.features.splash.SplashActivity_MembersInjector;
import be.cymevel.appbusiness.features.splash.WelcomeActivity;
import be.cymevel.appbusiness.features.stadium.StadiumMapActivity;
import be.cymevel.appbusiness.realm.services.RealmUserService;
import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.retrofit.B2BContestApi;
import be.cymevel.appbusiness.services.members.MembersUpdateService;
import be.cymevel.appbusiness.services.pictures.PicturesService;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.dagger.modules.ApplicationModule;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAppAuthConfigurationFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAuthStateManagerFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAuthenticatorFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideAuthorizationServiceFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideBrowserMatcherFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideCashlessApiFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideCashlessPreferencesFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideCashlessRetrofitFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideConnectionBuilderFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideGsonConverterFactoryFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideGsonFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideInterceptorsFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideLanguageFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideOkHttpClientFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideRetrofitFactory;
import be.cymevel.common.dagger.modules.ApplicationModule_ProvideVolleyManagerFactory;
import be.cymevel.common.dagger.modules.NetworkModule;
import be.cymevel.common.dagger.modules.NetworkModule_ProvideBusWrapperFactory;
import be.cymevel.common.dagger.modules.NetworkModule_ProvideNetworkEventsFactory;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;
import be.cymevel.common.ui.abstracts.NetworkActivity_MembersInjector;

import com.github.pwittchen.networkevents.library.NetworkEvents;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Map;

import javax.inject.Provider;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p>
 * Classe de génération du/des singletons de l'application par Dagger2
 * </p>
 *
 */
public final class DaggerBusinessApplicationComponent implements BusinessApplicationComponent {
  /**
   * One provider per injectable activity type, 28 in all, each set once in initialize and read
   * only when an activity map is built. Its get() returns a brand-new subcomponent builder, so no
   * state is shared between two injections of the same activity type.
   */
  private Provider<InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent.Builder> contestActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent.Builder> cashlessActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent.Builder> cashlessNewActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent.Builder> manOfMatchActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeChatActivityInjector.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeKickerMatchDetailActivityInjector.KickerMatchDetailActivitySubcomponent.Builder> kickerMatchDetailActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Builder> conversationActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeMemberProfilActivityInjector.MemberProfilActivitySubcomponent.Builder> memberProfilActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeContactsActivityInjector.ContactsActivitySubcomponent.Builder> contactsActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeChatAnswerActivityInjector.ChatAnswerActivitySubcomponent.Builder> chatAnswerActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeMembersActivityInjector.MembersActivitySubcomponent.Builder> membersActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeKickerRankingActivityInjector.KickerRankingActivitySubcomponent.Builder> kickerRankingActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent.Builder> stadiumMapActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeGreenKeyActivityInjector.GreenKeyActivitySubcomponent.Builder> greenKeyActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeProfilePictureActivityInjector.ProfilePictureActivitySubcomponent.Builder> profilePictureActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeKickerListMatchActivityInjector.KickerListMatchActivitySubcomponent.Builder> kickerListMatchActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeSignUpActivityInjector.SignUpActivitySubcomponent.Builder> signUpActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ConstributeUpdateProfileActivityInjector.UpdateProfileActivitySubcomponent.Builder> updateProfileActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeNoB2CActivityInjector.NoB2CActivitySubcomponent.Builder> noB2CActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeActivationQRCodeActivityInjector.ActivationQRCodeActivitySubcomponent.Builder> activationQRCodeActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeKickerMatchQRCodeActivityInjector.KickerMatchQRCodeActivitySubcomponent.Builder> kickerMatchQRCodeActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent.Builder> newsActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent.Builder> logoutActivitySubcomponentBuilderProvider;

  /**
   * The six fragment providers start here and belong to this outer component rather than to any
   * activity subcomponent. Every activity subcomponent that hosts fragments puts these same six
   * provider objects into its own fragment map.
   */
  private Provider<InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent.Builder> cashlessFragmentSubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent.Builder> cashlessNewFragmentSubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent.Builder> contestFragmentSubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeSignUpCompleteProfilFragment.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

  private Provider<InjectorsModule_ContributeUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Builder> updateProfileFragmentSubcomponentBuilderProvider;

  /**
   * Supplies the business bindings: Context, URLs, Realm, services and APIs. It is copied from the
   * Builder, which replaces a null with a default instance, so it is non-null once construction
   * finishes.
   */
  private BusinessModule businessModule;

  /**
   * The application being injected. Builder.build() refuses to run without it, and it is the
   * source passed to the module for every Context this component and its activity subcomponents
   * produce.
   */
  private BusinessApplication seedInstance;

  /**
   * Supplies the shared network, auth, Gson and cashless bindings, and is defaulted by the Builder
   * like businessModule. Inner classes read this field directly when they need a Gson or a browser
   * matcher.
   */
  private ApplicationModule applicationModule;

  /**
   * Reachable only from Builder.build(), after the seed check has passed, so initialize can rely
   * on all three Builder fields being set.
   */
  private DaggerBusinessApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. The returned builder must receive the application
   * through seedInstance before build() is called, or build() throws IllegalStateException.
   */
  public static BusinessApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Asks the business module for a Context derived from the application instance. Nothing is
   * cached, so every dependency that needs a Context triggers its own module call through here.
   */
  private Context getContext() {
    return BusinessModule_ProviderContextFactory.proxyProviderContext(
        businessModule, seedInstance);
  }

  /**
   * Combines three business-module values, the domain URL, the API name and the API prefix, into
   * the configuration handed to the standard service. Each value is fetched from the module at
   * call time, in that argument order.
   */
  private StandardServiceConfiguration getStandardServiceConfiguration() {
    return BusinessModule_StandardServiceConfigurationFactory.proxyStandardServiceConfiguration(
        businessModule,
        BusinessModule_ProvideDomainUrlFactory.proxyProvideDomainUrl(businessModule),
        BusinessModule_ProvideApiNameFactory.proxyProvideApiName(businessModule),
        BusinessModule_ProvideApiPrefixFactory.proxyProvideApiPrefix(businessModule));
  }

  /**
   * Built from the application Context and handed to the interceptors, the authenticator, the
   * standard service and every activity subcomponent. Whether repeated calls yield the same object
   * is decided inside the module, not by this class.
   */
  private AuthStateManager getAuthStateManager() {
    return ApplicationModule_ProvideAuthStateManagerFactory.proxyProvideAuthStateManager(
        applicationModule, getContext());
  }

  /**
   * Joins the browser matcher and the connection builder, both obtained from the application
   * module, into the AppAuth configuration. It feeds the authorization service and is also
   * injected directly into LoginActivity.
   */
  private AppAuthConfiguration getAppAuthConfiguration() {
    return ApplicationModule_ProvideAppAuthConfigurationFactory.proxyProvideAppAuthConfiguration(
        applicationModule,
        ApplicationModule_ProvideBrowserMatcherFactory.proxyProvideBrowserMatcher(applicationModule),
        ApplicationModule_ProvideConnectionBuilderFactory.proxyProvideConnectionBuilder(
            applicationModule));
  }

  /**
   * Needs both the Context and a freshly assembled AppAuth configuration, so each call also
   * rebuilds the browser matcher and the connection builder underneath it.
   */
  private AuthorizationService getAuthorizationService() {
    return ApplicationModule_ProvideAuthorizationServiceFactory
        .proxyProvideAuthorizationService(
            applicationModule, getContext(), getAppAuthConfiguration());
  }

  /**
   * Reads the AppAuth Configuration from the business module using the application Context. The
   * Login and Logout subcomponents obtain theirs through identical local methods rather than
   * through this one.
   */
  private Configuration getConfiguration() {
    return BusinessModule_ProvideConfigurationFactory.proxyProvideConfiguration(
        businessModule, getContext());
  }

  /**
   * Hands the domain URL, authorization service, auth state manager and configuration to the
   * module that builds the OkHttp Authenticator. Resolving those arguments calls getContext three
   * times: once through the authorization service, once through the auth state manager and once
   * through the configuration.
   */
  private Authenticator getAuthenticator() {
    return ApplicationModule_ProvideAuthenticatorFactory.proxyProvideAuthenticator(
        applicationModule,
        BusinessModule_ProvideDomainUrlFactory.proxyProvideDomainUrl(businessModule),
        getAuthorizationService(),
        getAuthStateManager(),
        getConfiguration());
  }

  /**
   * Preferences opened with the application Context. They feed the language binding below and the
   * cashless preference store further down.
   */
  private StandardPreferences getStandardPreferences() {
    return BusinessModule_ProvideStandardPreferencesFactory.proxyProvideStandardPreferences(
        businessModule, getContext());
  }

  /**
   * Receives the Context and a freshly opened StandardPreferences and returns the language object
   * that goes into the interceptor list.
   */
  private AbstractLanguage getAbstractLanguage() {
    return ApplicationModule_ProvideLanguageFactory.proxyProvideLanguage(
        applicationModule, getContext(), getStandardPreferences());
  }

  /**
   * Collects the request interceptors from the domain URL, the auth state manager and the
   * language. Building this list calls getContext three times: once for the auth state manager,
   * once for the language and once for the preferences inside it.
   */
  private Iterable<Interceptor> getIterableOfInterceptor() {
    return ApplicationModule_ProvideInterceptorsFactory.proxyProvideInterceptors(
        applicationModule,
        BusinessModule_ProvideDomainUrlFactory.proxyProvideDomainUrl(businessModule),
        getAuthStateManager(),
        getAbstractLanguage());
  }

  /**
   * Joins the authenticator and the interceptor list into one client. A single call triggers six
   * getContext calls, three through the authenticator and three through the interceptors, and
   * every Retrofit, Volley manager or standard service built from it repeats all six.
   */
  private OkHttpClient getOkHttpClient() {
    return ApplicationModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
        applicationModule, getAuthenticator(), getIterableOfInterceptor());
  }

  /**
   * Volley manager created from the Context and a freshly built OkHttpClient, so each call costs
   * seven getContext calls in total.
   */
  private VolleyManager getVolleyManager() {
    return ApplicationModule_ProvideVolleyManagerFactory.proxyProvideVolleyManager(
        applicationModule, getContext(), getOkHttpClient());
  }

  /**
   * Standard service assembled from the Context, the URL configuration, the auth state manager and
   * the Volley manager, in that argument order. In this component it is requested only when the
   * application itself is injected.
   */
  private BusinessStandardService getBusinessStandardService() {
    return BusinessModule_ProvideSupporterStandardServiceFactory.proxyProvideSupporterStandardService(
        businessModule,
        getContext(),
        getStandardServiceConfiguration(),
        getAuthStateManager(),
        getVolleyManager());
  }

  /**
   * Realm settings derived from the application Context. They are used to open the Realm below and
   * are also injected on their own into the application.
   */
  private RealmConfiguration getRealmConfiguration() {
    return BusinessModule_ProvideRealmConfigurationFactory.proxyProvideRealmConfiguration(
        businessModule, getContext());
  }

  /**
   * Opens a Realm through the module with a configuration built on the spot. Within this component
   * it is requested only while building the RealmUserService.
   */
  private Realm getRealm() {
    return BusinessModule_ProvideRealmFactory.proxyProvideRealm(
        businessModule, getRealmConfiguration());
  }

  /**
   * User service built around the Realm from getRealm, so each call passes through a new
   * configuration request and a new Realm request.
   */
  private RealmUserService getRealmUserService() {
    return BusinessModule_ProvideRealmUserServiceFactory.proxyProvideRealmUserService(
        businessModule, getRealm());
  }

  /**
   * Member update service built from the Context and a service configuration supplied by the
   * business module. Unlike the network services, it does not pass through the OkHttpClient chain.
   */
  private MembersUpdateService getMembersUpdateService() {
    return BusinessModule_ProvideMembersUpdateServiceFactory.proxyProvideMembersUpdateService(
        businessModule,
        getContext(),
        BusinessModule_ProvideMemberUpdateServiceConfigFactory
            .proxyProvideMemberUpdateServiceConfig(businessModule));
  }

  /**
   * Base URL of the main Retrofit, produced by the module from the domain URL and the API name.
   * The cashless Retrofit does not use it and takes its own URL instead.
   */
  private String getNamedString() {
    return BusinessModule_ProvideBaseApiUrlFactory.proxyProvideBaseApiUrl(
        businessModule,
        BusinessModule_ProvideDomainUrlFactory.proxyProvideDomainUrl(businessModule),
        BusinessModule_ProvideApiNameFactory.proxyProvideApiName(businessModule));
  }

  /**
   * Wraps a Gson from the application module in a Retrofit converter factory. Both Retrofit
   * instances get their converter through this method, so each gets a separate factory and a
   * separate Gson request.
   */
  private GsonConverterFactory getGsonConverterFactory() {
    return ApplicationModule_ProvideGsonConverterFactoryFactory.proxyProvideGsonConverterFactory(
        applicationModule, ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
  }

  /**
   * Main Retrofit for the business APIs, made from an OkHttpClient, the base URL and the Gson
   * converter. Every B2BAccountApi and B2BContestApi in this class, including those in activity
   * and fragment subcomponents, comes from a fresh call here.
   */
  private Retrofit getRetrofit() {
    return ApplicationModule_ProvideRetrofitFactory.proxyProvideRetrofit(
        applicationModule, getOkHttpClient(), getNamedString(), getGsonConverterFactory());
  }

  /**
   * Account API created by the business module from a fresh main Retrofit, so one call builds one
   * OkHttpClient and costs six getContext calls.
   */
  private B2BAccountApi getB2BAccountApi() {
    return BusinessModule_ProvideB2CAccountApiFactory.proxyProvideB2CAccountApi(
        businessModule, getRetrofit());
  }

  /**
   * Pictures service wrapped around a fresh account API; each call therefore builds one Retrofit
   * and one OkHttpClient of its own.
   */
  private PicturesService getPicturesService() {
    return BusinessModule_ProvidesPicturesServiceFactory.proxyProvidesPicturesService(
        businessModule, getB2BAccountApi());
  }

  /**
   * Maps each of the 28 injectable activity classes to the provider of its subcomponent builder.
   * The raw Provider cast is needed because a provider of one specific builder type is not a
   * subtype of a provider of AndroidInjector.Factory under Java generics. Guava's ImmutableMap
   * rejects duplicate keys and null values at build(), so a class listed twice, or a provider
   * field not yet set by initialize, fails here.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>builder()
        .put(ContestActivity.class, (Provider) contestActivitySubcomponentBuilderProvider)
        .put(CashlessActivity.class, (Provider) cashlessActivitySubcomponentBuilderProvider)
        .put(CashlessNewActivity.class, (Provider) cashlessNewActivitySubcomponentBuilderProvider)
        .put(ManOfMatchActivity.class, (Provider) manOfMatchActivitySubcomponentBuilderProvider)
        .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
        .put(KickerMatchDetailActivity.class, (Provider) kickerMatchDetailActivitySubcomponentBuilderProvider)
        .put(ConversationActivity.class, (Provider) conversationActivitySubcomponentBuilderProvider)
        .put(MemberProfilActivity.class, (Provider) memberProfilActivitySubcomponentBuilderProvider)
        .put(ContactsActivity.class, (Provider) contactsActivitySubcomponentBuilderProvider)
        .put(ChatAnswerActivity.class, (Provider) chatAnswerActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(MembersActivity.class, (Provider) membersActivitySubcomponentBuilderProvider)
        .put(KickerRankingActivity.class, (Provider) kickerRankingActivitySubcomponentBuilderProvider)
        .put(StadiumMapActivity.class, (Provider) stadiumMapActivitySubcomponentBuilderProvider)
        .put(GreenKeyActivity.class, (Provider) greenKeyActivitySubcomponentBuilderProvider)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(ProfilePictureActivity.class, (Provider) profilePictureActivitySubcomponentBuilderProvider)
        .put(KickerListMatchActivity.class, (Provider) kickerListMatchActivitySubcomponentBuilderProvider)
        .put(SignUpActivity.class, (Provider) signUpActivitySubcomponentBuilderProvider)
        .put(UpdateProfileActivity.class, (Provider) updateProfileActivitySubcomponentBuilderProvider)
        .put(NoB2CActivity.class, (Provider) noB2CActivitySubcomponentBuilderProvider)
        .put(ActivationQRCodeActivity.class, (Provider) activationQRCodeActivitySubcomponentBuilderProvider)
        .put(KickerMatchQRCodeActivity.class, (Provider) kickerMatchQRCodeActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(NewsActivity.class, (Provider) newsActivitySubcomponentBuilderProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(LogoutActivity.class, (Provider) logoutActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps a new activity map in a dagger.android dispatcher, which looks up the provider by the
   * activity's exact runtime class, asks it for a builder and lets that builder create and run the
   * subcomponent. An activity whose class is absent from the map cannot be injected through it.
   * Each call creates a new dispatcher over a new map.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Second Retrofit, used for the cashless API. It shares the OkHttpClient recipe and the Gson
   * converter with the main one but takes the cashless URL from the business module as its base.
   */
  private Retrofit getNamedRetrofit() {
    return ApplicationModule_ProvideCashlessRetrofitFactory.proxyProvideCashlessRetrofit(
        applicationModule,
        getOkHttpClient(),
        BusinessModule_ProvideCashlessApiUrlFactory.proxyProvideCashlessApiUrl(businessModule),
        getGsonConverterFactory());
  }

  /**
   * Cashless API created from the cashless Retrofit. HomeActivity and both cashless fragments
   * request it, and each request builds its own client chain.
   */
  private CashlessApi getCashlessApi() {
    return ApplicationModule_ProvideCashlessApiFactory.proxyProvideCashlessApi(
        applicationModule, getNamedRetrofit());
  }

  /**
   * Cashless preference store built from freshly opened standard preferences plus a Gson from the
   * application module, so each call costs one getContext call.
   */
  private CashlessPreference getCashlessPreference() {
    return ApplicationModule_ProvideCashlessPreferencesFactory.proxyProvideCashlessPreferences(
        applicationModule,
        getStandardPreferences(),
        ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
  }

  /**
   * Copies the three Builder inputs first, because every getter reads these fields, and then
   * creates the 34 builder providers. The maps assembled later capture these field values when
   * they are built, so this method must finish before any map method runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.businessModule = builder.businessModule;
    this.seedInstance = builder.seedInstance;
    this.applicationModule = builder.applicationModule;
    // Each anonymous provider returns a new builder per get() call, so every activity injection
    // runs in its own subcomponent. The same pattern repeats for all 34 provider fields set below.
    this.contestActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent.Builder get() {
        return new ContestActivitySubcomponentBuilder();
      }
    };
    this.cashlessActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent.Builder get() {
        return new CashlessActivitySubcomponentBuilder();
      }
    };
    this.cashlessNewActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent.Builder get() {
        return new CashlessNewActivitySubcomponentBuilder();
      }
    };
    this.manOfMatchActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent.Builder get() {
        return new ManOfMatchActivitySubcomponentBuilder();
      }
    };
    this.chatActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeChatActivityInjector.ChatActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeChatActivityInjector.ChatActivitySubcomponent.Builder get() {
        return new ChatActivitySubcomponentBuilder();
      }
    };
    this.kickerMatchDetailActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeKickerMatchDetailActivityInjector.KickerMatchDetailActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeKickerMatchDetailActivityInjector.KickerMatchDetailActivitySubcomponent.Builder get() {
        return new KickerMatchDetailActivitySubcomponentBuilder();
      }
    };
    this.conversationActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Builder get() {
        return new ConversationActivitySubcomponentBuilder();
      }
    };
    this.memberProfilActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeMemberProfilActivityInjector.MemberProfilActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeMemberProfilActivityInjector.MemberProfilActivitySubcomponent.Builder get() {
        return new MemberProfilActivitySubcomponentBuilder();
      }
    };
    this.contactsActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeContactsActivityInjector.ContactsActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeContactsActivityInjector.ContactsActivitySubcomponent.Builder get() {
        return new ContactsActivitySubcomponentBuilder();
      }
    };
    this.chatAnswerActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeChatAnswerActivityInjector.ChatAnswerActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeChatAnswerActivityInjector.ChatAnswerActivitySubcomponent.Builder get() {
        return new ChatAnswerActivitySubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.membersActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeMembersActivityInjector.MembersActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeMembersActivityInjector.MembersActivitySubcomponent.Builder get() {
        return new MembersActivitySubcomponentBuilder();
      }
    };
    this.kickerRankingActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeKickerRankingActivityInjector.KickerRankingActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeKickerRankingActivityInjector.KickerRankingActivitySubcomponent.Builder get() {
        return new KickerRankingActivitySubcomponentBuilder();
      }
    };
    this.stadiumMapActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent.Builder get() {
        return new StadiumMapActivitySubcomponentBuilder();
      }
    };
    this.greenKeyActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeGreenKeyActivityInjector.GreenKeyActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeGreenKeyActivityInjector.GreenKeyActivitySubcomponent.Builder get() {
        return new GreenKeyActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.profilePictureActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeProfilePictureActivityInjector.ProfilePictureActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeProfilePictureActivityInjector.ProfilePictureActivitySubcomponent.Builder get() {
        return new ProfilePictureActivitySubcomponentBuilder();
      }
    };
    this.kickerListMatchActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeKickerListMatchActivityInjector.KickerListMatchActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeKickerListMatchActivityInjector.KickerListMatchActivitySubcomponent.Builder get() {
        return new KickerListMatchActivitySubcomponentBuilder();
      }
    };
    this.signUpActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeSignUpActivityInjector.SignUpActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeSignUpActivityInjector.SignUpActivitySubcomponent.Builder get() {
        return new SignUpActivitySubcomponentBuilder();
      }
    };
    this.updateProfileActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ConstributeUpdateProfileActivityInjector.UpdateProfileActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ConstributeUpdateProfileActivityInjector.UpdateProfileActivitySubcomponent.Builder get() {
        return new UpdateProfileActivitySubcomponentBuilder();
      }
    };
    this.noB2CActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeNoB2CActivityInjector.NoB2CActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeNoB2CActivityInjector.NoB2CActivitySubcomponent.Builder get() {
        return new NoB2CActivitySubcomponentBuilder();
      }
    };
    this.activationQRCodeActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeActivationQRCodeActivityInjector.ActivationQRCodeActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeActivationQRCodeActivityInjector.ActivationQRCodeActivitySubcomponent.Builder get() {
        return new ActivationQRCodeActivitySubcomponentBuilder();
      }
    };
    this.kickerMatchQRCodeActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeKickerMatchQRCodeActivityInjector.KickerMatchQRCodeActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeKickerMatchQRCodeActivityInjector.KickerMatchQRCodeActivitySubcomponent.Builder get() {
        return new KickerMatchQRCodeActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.newsActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent.Builder get() {
        return new NewsActivitySubcomponentBuilder();
      }
    };
    this.welcomeActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder get() {
        return new WelcomeActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.logoutActivitySubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent.Builder get() {
        return new LogoutActivitySubcomponentBuilder();
      }
    };
    // From here on the providers are for fragments. Their builders take only a fragment and carry
    // no NetworkModule, unlike the activity builders above.
    this.cashlessFragmentSubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent.Builder get() {
        return new CashlessFragmentSubcomponentBuilder();
      }
    };
    this.cashlessNewFragmentSubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent.Builder get() {
        return new CashlessNewFragmentSubcomponentBuilder();
      }
    };
    this.contestFragmentSubcomponentBuilderProvider = new Provider<InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent.Builder get() {
        return new ContestFragmentSubcomponentBuilder();
      }
    };
    this.homeFragmentSubcomponentBuilderProvider = new Provider<InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.registerFragmentSubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeSignUpCompleteProfilFragment.RegisterFragmentSubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeSignUpCompleteProfilFragment.RegisterFragmentSubcomponent.Builder get() {
        return new RegisterFragmentSubcomponentBuilder();
      }
    };
    this.updateProfileFragmentSubcomponentBuilderProvider = new Provider<InjectorsModule_ContributeUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Builder>() {
      @Override
      public InjectorsModule_ContributeUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Builder get() {
        return new UpdateProfileFragmentSubcomponentBuilder();
      }
    };
  }

  /**
   * Public injection point declared by the component interface; it delegates to the private method
   * that performs the field injection.
   */
  @Override
  public void inject(BusinessApplication application) {
    injectBusinessApplication(application);
  }

  /**
   * Sets the application's six injected members in a fixed order. Nothing is cached, so the
   * standard service and the pictures service each build a separate OkHttpClient, two in all, and
   * the whole injection costs 18 getContext calls: 9 for the standard service, 1 each for the
   * Realm user service, the Realm configuration and the member update service, and 6 for the
   * pictures service.
   */
  @CanIgnoreReturnValue
  private BusinessApplication injectBusinessApplication(BusinessApplication instance) {
    BusinessApplication_MembersInjector.injectMStandardService(
        instance, getBusinessStandardService());
    BusinessApplication_MembersInjector.injectRealmUserService(instance, getRealmUserService());
    // Requested separately from the RealmConfiguration used inside the user service above, so the
    // application receives a second configuration object from the module.
    BusinessApplication_MembersInjector.injectRealmConfiguration(
        instance, getRealmConfiguration());
    BusinessApplication_MembersInjector.injectMembersUpdateService(
        instance, getMembersUpdateService());
    BusinessApplication_MembersInjector.injectPicturesService(instance, getPicturesService());
    // This dispatcher holds all 28 activity entries and is the one stored on the application
    // itself.
    BusinessApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    // Returned so the method can be chained; the @CanIgnoreReturnValue annotation marks discarding
    // it, as inject does, as intended.
    return instance;
  }

  /**
   * Creates the subcomponent that injects one ContestActivity. dagger.android's Builder.create
   * passes the activity to seedInstance and then calls build(), so both run for each injection.
   */
  private final class ContestActivitySubcomponentBuilder
      extends InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent.Builder {
    /**
     * This class offers no setter for it, so it stays null until build() fills in a new
     * NetworkModule.
     */
    private NetworkModule networkModule;

    /**
     * The activity being injected; build() checks that it was set and then passes the builder to
     * the impl.
     */
    private ContestActivity seedInstance;

    @Override
    public InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent build() {
      // Defaulting here means each ContestActivity subcomponent owns a distinct NetworkModule
      // instance, never one shared with another activity.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Without a seed the build fails, for example with the message
      // be.cymevel.appbusiness.features.contest.ContestActivity must be set, built from the
      // class's canonical name.
      if (seedInstance == null) {
        throw new IllegalStateException(ContestActivity.class.getCanonicalName() + " must be set");
      }
      return new ContestActivitySubcomponentImpl(this);
    }

    /**
     * Rejects a null activity at once with a NullPointerException from Dagger's Preconditions, so
     * a null never reaches the check in build().
     */
    @Override
    public void seedInstance(ContestActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent that fills one ContestActivity: network fields from its own NetworkModule, the
   * auth state manager and the activity dispatcher from the outer component, and a fragment
   * dispatcher of its own.
   */
  private final class ContestActivitySubcomponentImpl
      implements InjectorsModule_ContributeContestActivityInjector.ContestActivitySubcomponent {
    /**
     * Copied from the builder in initialize; the bus wrapper and the network events are both
     * requested from this module instance.
     */
    private NetworkModule networkModule;

    private ContestActivitySubcomponentImpl(ContestActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Mirrors the outer getContext: it reads the outer businessModule and the application seed,
     * not the ContestActivity, so the network events receive the application-derived Context.
     */
    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    /**
     * Network events created from this subcomponent's NetworkModule and the Context above, once
     * per injection.
     */
    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Lists the six injectable fragment types with providers owned by the outer component. A
     * fragment type resolves to the same provider object whichever activity subcomponent built the
     * map.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              CashlessFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.cashlessFragmentSubcomponentBuilderProvider)
          .put(
              CashlessNewFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .cashlessNewFragmentSubcomponentBuilderProvider)
          .put(
              ContestFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.contestFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .registerFragmentSubcomponentBuilderProvider)
          .put(
              UpdateProfileFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .updateProfileFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Creates a new fragment dispatcher over a new six-entry map on each call; it is used once, as
     * the activity's fragment injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Only the NetworkModule is carried over from the builder; the seeded activity is not stored
     * in the subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ContestActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    /**
     * Called after build(); it forwards to the private injection method and drops its return
     * value.
     */
    @Override
    public void inject(ContestActivity activity) {
      injectContestActivity(activity);
    }

    /**
     * Fills fields from the base classes downward: the NetworkActivity members first, then the
     * BaseBusinessActivity auth state manager, then ContestActivity's own fragment injector. One
     * injection costs two getContext calls, one for the network events and one for the auth state
     * manager.
     */
    @CanIgnoreReturnValue
    private ContestActivity injectContestActivity(ContestActivity instance) {
      // The bus wrapper is requested from this subcomponent's NetworkModule on each injection.
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      // Each activity receives its own newly built 28-entry dispatcher rather than the instance
      // held by the application.
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      // The auth state manager comes from the outer component, which asks the module for one built
      // from the application Context.
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      // Set last; it is the only member here that is specific to ContestActivity.
      ContestActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for the CashlessActivity subcomponent, with the same contract as the contest builder:
   * the activity must be seeded, and a missing NetworkModule is replaced by a new one.
   */
  private final class CashlessActivitySubcomponentBuilder
      extends InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private CashlessActivity seedInstance;

    @Override
    public InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (seedInstance == null) {
        // Fails with be.cymevel.appbusiness.features.cashless.CashlessActivity must be set when no
        // activity was seeded.
        throw new IllegalStateException(CashlessActivity.class.getCanonicalName() + " must be set");
      }
      return new CashlessActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CashlessActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects CashlessActivity with the network members, the auth state manager, the activity
   * dispatcher and a fragment dispatcher of its own.
   */
  private final class CashlessActivitySubcomponentImpl
      implements InjectorsModule_ContributeCashlessActivityInjector.CashlessActivitySubcomponent {
    private NetworkModule networkModule;

    private CashlessActivitySubcomponentImpl(CashlessActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Returns the same application-derived Context as the outer getContext, through the identical
     * module call with the same two fields.
     */
    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Includes both cashless fragment types, whose injection pulls the cashless preference store
     * and the cashless API from the outer component.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              CashlessFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.cashlessFragmentSubcomponentBuilderProvider)
          .put(
              CashlessNewFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .cashlessNewFragmentSubcomponentBuilderProvider)
          .put(
              ContestFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.contestFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .registerFragmentSubcomponentBuilderProvider)
          .put(
              UpdateProfileFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .updateProfileFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CashlessActivitySubcomponentBuilder builder) {
      // Runs from the constructor, so networkModule is set before inject can be called.
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(CashlessActivity activity) {
      injectCashlessActivity(activity);
    }

    /**
     * The injection order matches the contest activity: network members, activity dispatcher, auth
     * state manager, and then the CashlessActivity fragment injector.
     */
    @CanIgnoreReturnValue
    private CashlessActivity injectCashlessActivity(CashlessActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      // The fragment dispatcher is rebuilt from this subcomponent's own map every time the
      // activity is injected.
      CashlessActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for CashlessNewActivity subcomponents; seedInstance stores the activity, and build()
   * turns the builder into a new impl.
   */
  private final class CashlessNewActivitySubcomponentBuilder
      extends InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private CashlessNewActivity seedInstance;

    @Override
    public InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // Error text built from the canonical name, here
      // be.cymevel.appbusiness.features.cashless.CashlessNewActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CashlessNewActivity.class.getCanonicalName() + " must be set");
      }
      return new CashlessNewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CashlessNewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects CashlessNewActivity and has the same structure as the CashlessActivity subcomponent,
   * including the six-entry fragment map.
   */
  private final class CashlessNewActivitySubcomponentImpl
      implements InjectorsModule_ContributeCashlessNewActivityInjector.CashlessNewActivitySubcomponent {
    private NetworkModule networkModule;

    private CashlessNewActivitySubcomponentImpl(CashlessNewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    /**
     * Only injectCashlessNewActivity calls this, so the network events are built anew on every
     * injection.
     */
    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              CashlessFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.cashlessFragmentSubcomponentBuilderProvider)
          .put(
              CashlessNewFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .cashlessNewFragmentSubcomponentBuilderProvider)
          .put(
              ContestFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.contestFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .registerFragmentSubcomponentBuilderProvider)
          .put(
              UpdateProfileFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .updateProfileFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CashlessNewActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(CashlessNewActivity activity) {
      injectCashlessNewActivity(activity);
    }

    /**
     * Each of the five injected members is requested independently, so the auth state manager and
     * the activity dispatcher are fresh objects for every injection.
     */
    @CanIgnoreReturnValue
    private CashlessNewActivity injectCashlessNewActivity(CashlessNewActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      // The fragment injector is typed for support-library fragments, matching the Fragment class
      // used as the map's key type.
      CashlessNewActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ManOfMatchActivity. Unlike the contest and cashless builders, its impl builds no
   * fragment map.
   */
  private final class ManOfMatchActivitySubcomponentBuilder
      extends InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private ManOfMatchActivity seedInstance;

    @Override
    public InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A missing seed yields be.cymevel.appbusiness.features.rating.ManOfMatchActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ManOfMatchActivity.class.getCanonicalName() + " must be set");
      }
      return new ManOfMatchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ManOfMatchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects only the four members that every activity subcomponent here sets: bus wrapper, network
   * events, activity dispatcher and auth state manager.
   */
  private final class ManOfMatchActivitySubcomponentImpl
      implements InjectorsModule_ContributeManOfMatchActivityInjector.ManOfMatchActivitySubcomponent {
    private NetworkModule networkModule;

    private ManOfMatchActivitySubcomponentImpl(ManOfMatchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * No local getContext exists here, so the outer component's method supplies the Context. The
     * result comes from the same module call with the same two fields as the local variants in
     * other subcomponents.
     */
    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManOfMatchActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(ManOfMatchActivity activity) {
      injectManOfMatchActivity(activity);
    }

    /**
     * Injection stops after the auth state manager, because this subcomponent injects no
     * ManOfMatchActivity-specific member.
     */
    @CanIgnoreReturnValue
    private ManOfMatchActivity injectManOfMatchActivity(ManOfMatchActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for ChatActivity subcomponents, which perform the same four-member injection as
   * ManOfMatchActivity.
   */
  private final class ChatActivitySubcomponentBuilder
      extends InjectorsModule_ContributeChatActivityInjector.ChatActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private ChatActivity seedInstance;

    @Override
    public InjectorsModule_ContributeChatActivityInjector.ChatActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // A missing activity yields be.cymevel.appbusiness.features.conversation.chat.ChatActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds only the NetworkModule; every other dependency is borrowed from the outer component
   * through its qualified this reference.
   */
  private final class ChatActivitySubcomponentImpl
      implements InjectorsModule_ContributeChatActivityInjector.ChatActivitySubcomponent {
    private NetworkModule networkModule;

    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * The bus wrapper and network events come from this subcomponent; the rest goes through
     * DaggerBusinessApplicationComponent.this, which is how this inner class reaches the outer
     * private getters.
     */
    @CanIgnoreReturnValue
    private ChatActivity injectChatActivity(ChatActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for KickerMatchDetailActivity. Each build() call returns a new impl, so calling it
   * twice yields two independent subcomponents.
   */
  private final class KickerMatchDetailActivitySubcomponentBuilder
      extends InjectorsModule_ContributeKickerMatchDetailActivityInjector.KickerMatchDetailActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private KickerMatchDetailActivity seedInstance;

    @Override
    public InjectorsModule_ContributeKickerMatchDetailActivityInjector
        .KickerMatchDetailActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports
      // be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KickerMatchDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new KickerMatchDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KickerMatchDetailActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Four-member injector for KickerMatchDetailActivity, with no fragment map and no
   * activity-specific member.
   */
  private final class KickerMatchDetailActivitySubcomponentImpl
      implements InjectorsModule_ContributeKickerMatchDetailActivityInjector.KickerMatchDetailActivitySubcomponent {
    private NetworkModule networkModule;

    private KickerMatchDetailActivitySubcomponentImpl(
        KickerMatchDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    /**
     * Runs from the constructor, before inject can be called, so networkModule is already set when
     * injection reads it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final KickerMatchDetailActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(KickerMatchDetailActivity activity) {
      injectKickerMatchDetailActivity(activity);
    }

    /**
     * The NetworkModule read here is the one build() created, since this builder offers no way to
     * supply another.
     */
    @CanIgnoreReturnValue
    private KickerMatchDetailActivity injectKickerMatchDetailActivity(
        KickerMatchDetailActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for ConversationActivity subcomponents; seedInstance rejects null before build() runs
   * its own check.
   */
  private final class ConversationActivitySubcomponentBuilder
      extends InjectorsModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private ConversationActivity seedInstance;

    @Override
    public InjectorsModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.conversation.ConversationActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConversationActivity.class.getCanonicalName() + " must be set");
      }
      return new ConversationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConversationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ConversationActivity that sets only the members declared by the two base classes.
   */
  private final class ConversationActivitySubcomponentImpl
      implements InjectorsModule_ContributeConversationActivityInjector.ConversationActivitySubcomponent {
    private NetworkModule networkModule;

    private ConversationActivitySubcomponentImpl(ConversationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The Context comes from the outer component here, through the same module call and arguments
     * as in activities that declare their own getContext.
     */
    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConversationActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(ConversationActivity activity) {
      injectConversationActivity(activity);
    }

    /**
     * Returns the same instance it received; inject discards the result.
     */
    @CanIgnoreReturnValue
    private ConversationActivity injectConversationActivity(ConversationActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for MemberProfilActivity, whose impl adds a pictures service on top of the common
   * members.
   */
  private final class MemberProfilActivitySubcomponentBuilder
      extends InjectorsModule_ContributeMemberProfilActivityInjector.MemberProfilActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private MemberProfilActivity seedInstance;

    @Override
    public InjectorsModule_ContributeMemberProfilActivityInjector.MemberProfilActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.member_profil.MemberProfilActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MemberProfilActivity.class.getCanonicalName() + " must be set");
      }
      return new MemberProfilActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MemberProfilActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects MemberProfilActivity with the common members plus a PicturesService backed by the main
   * Retrofit.
   */
  private final class MemberProfilActivitySubcomponentImpl
      implements InjectorsModule_ContributeMemberProfilActivityInjector.MemberProfilActivitySubcomponent {
    private NetworkModule networkModule;

    private MemberProfilActivitySubcomponentImpl(MemberProfilActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Local copy of the outer Context lookup; the network events below use it.
     */
    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Local copy of the outer getB2BAccountApi: the same module call on the outer business module,
     * with a fresh main Retrofit.
     */
    private B2BAccountApi getB2BAccountApi() {
      return BusinessModule_ProvideB2CAccountApiFactory.proxyProvideB2CAccountApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    /**
     * Pictures service built over the account API above, so each call builds one more Retrofit and
     * OkHttpClient.
     */
    private PicturesService getPicturesService() {
      return BusinessModule_ProvidesPicturesServiceFactory.proxyProvidesPicturesService(
          DaggerBusinessApplicationComponent.this.businessModule, getB2BAccountApi());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MemberProfilActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(MemberProfilActivity activity) {
      injectMemberProfilActivity(activity);
    }

    /**
     * Of the five members, only the pictures service touches the HTTP stack, building one Retrofit
     * and one OkHttpClient per injection, so one injection costs eight getContext calls: two for
     * the common members and six for the client.
     */
    @CanIgnoreReturnValue
    private MemberProfilActivity injectMemberProfilActivity(MemberProfilActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      // Set after the inherited members; it is the only MemberProfilActivity-specific field.
      MemberProfilActivity_MembersInjector.injectPicturesService(instance, getPicturesService());
      return instance;
    }
  }

  /**
   * Builder for ContactsActivity subcomponents, with the seed check and NetworkModule default
   * shared by all activity builders here.
   */
  private final class ContactsActivitySubcomponentBuilder
      extends InjectorsModule_ContributeContactsActivityInjector.ContactsActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private ContactsActivity seedInstance;

    @Override
    public InjectorsModule_ContributeContactsActivityInjector.ContactsActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.contacts.ContactsActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContactsActivity.class.getCanonicalName() + " must be set");
      }
      return new ContactsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContactsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ContactsActivity whose network events use the outer component's Context.
   */
  private final class ContactsActivitySubcomponentImpl
      implements InjectorsModule_ContributeContactsActivityInjector.ContactsActivitySubcomponent {
    private NetworkModule networkModule;

    private ContactsActivitySubcomponentImpl(ContactsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactsActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(ContactsActivity activity) {
      injectContactsActivity(activity);
    }

    /**
     * Common injection order with nothing ContactsActivity-specific added; two getContext calls
     * per injection.
     */
    @CanIgnoreReturnValue
    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for ChatAnswerActivity subcomponents; the builder itself is created by the matching
   * provider in the outer initialize.
   */
  private final class ChatAnswerActivitySubcomponentBuilder
      extends InjectorsModule_ContributeChatAnswerActivityInjector.ChatAnswerActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private ChatAnswerActivity seedInstance;

    @Override
    public InjectorsModule_ContributeChatAnswerActivityInjector.ChatAnswerActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.conversation.chat.ChatAnswerActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChatAnswerActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatAnswerActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatAnswerActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ChatAnswerActivity, built the same way as the ChatActivity injector.
   */
  private final class ChatAnswerActivitySubcomponentImpl
      implements InjectorsModule_ContributeChatAnswerActivityInjector.ChatAnswerActivitySubcomponent {
    private NetworkModule networkModule;

    private ChatAnswerActivitySubcomponentImpl(ChatAnswerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatAnswerActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(ChatAnswerActivity activity) {
      injectChatAnswerActivity(activity);
    }

    /**
     * No fragment injector is set, since this subcomponent has no fragment map.
     */
    @CanIgnoreReturnValue
    private ChatAnswerActivity injectChatAnswerActivity(ChatAnswerActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for SettingsActivity subcomponents.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private SettingsActivity seedInstance;

    @Override
    public InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.settings.SettingsActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for SettingsActivity that sets only the four base-class members.
   */
  private final class SettingsActivitySubcomponentImpl
      implements InjectorsModule_ContributeSettingsActivityInjector.SettingsActivitySubcomponent {
    private NetworkModule networkModule;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * The 28-entry activity dispatcher set here is built fresh for this activity, even though the
     * application already holds one.
     */
    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for MembersActivity subcomponents.
   */
  private final class MembersActivitySubcomponentBuilder
      extends InjectorsModule_ContributeMembersActivityInjector.MembersActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private MembersActivity seedInstance;

    @Override
    public InjectorsModule_ContributeMembersActivityInjector.MembersActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.members.MembersActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MembersActivity.class.getCanonicalName() + " must be set");
      }
      return new MembersActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MembersActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for MembersActivity. It does not receive the MembersUpdateService, which only the
   * application gets.
   */
  private final class MembersActivitySubcomponentImpl
      implements InjectorsModule_ContributeMembersActivityInjector.MembersActivitySubcomponent {
    private NetworkModule networkModule;

    private MembersActivitySubcomponentImpl(MembersActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MembersActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(MembersActivity activity) {
      injectMembersActivity(activity);
    }

    /**
     * The bus wrapper comes from this subcomponent's NetworkModule, which is a new instance for
     * each MembersActivity built.
     */
    @CanIgnoreReturnValue
    private MembersActivity injectMembersActivity(MembersActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for KickerRankingActivity subcomponents.
   */
  private final class KickerRankingActivitySubcomponentBuilder
      extends InjectorsModule_ContributeKickerRankingActivityInjector.KickerRankingActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private KickerRankingActivity seedInstance;

    @Override
    public InjectorsModule_ContributeKickerRankingActivityInjector.KickerRankingActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.kicker.ranking.KickerRankingActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KickerRankingActivity.class.getCanonicalName() + " must be set");
      }
      return new KickerRankingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KickerRankingActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for KickerRankingActivity with only the common members.
   */
  private final class KickerRankingActivitySubcomponentImpl
      implements InjectorsModule_ContributeKickerRankingActivityInjector.KickerRankingActivitySubcomponent {
    private NetworkModule networkModule;

    private KickerRankingActivitySubcomponentImpl(
        KickerRankingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KickerRankingActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(KickerRankingActivity activity) {
      injectKickerRankingActivity(activity);
    }

    /**
     * Network events and the auth state manager each ask the module for a Context, two calls per
     * injection.
     */
    @CanIgnoreReturnValue
    private KickerRankingActivity injectKickerRankingActivity(KickerRankingActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for StadiumMapActivity subcomponents.
   */
  private final class StadiumMapActivitySubcomponentBuilder
      extends InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private StadiumMapActivity seedInstance;

    @Override
    public InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.stadium.StadiumMapActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            StadiumMapActivity.class.getCanonicalName() + " must be set");
      }
      return new StadiumMapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StadiumMapActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for StadiumMapActivity with only the common members and no fragment dispatcher.
   */
  private final class StadiumMapActivitySubcomponentImpl
      implements InjectorsModule_ContributeStadiumMapActivityInjector.StadiumMapActivitySubcomponent {
    private NetworkModule networkModule;

    private StadiumMapActivitySubcomponentImpl(StadiumMapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StadiumMapActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(StadiumMapActivity activity) {
      injectStadiumMapActivity(activity);
    }

    /**
     * Builds nothing from the HTTP stack; the only outer getters used are the activity dispatcher
     * and the auth state manager.
     */
    @CanIgnoreReturnValue
    private StadiumMapActivity injectStadiumMapActivity(StadiumMapActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for GreenKeyActivity subcomponents.
   */
  private final class GreenKeyActivitySubcomponentBuilder
      extends InjectorsModule_ContributeGreenKeyActivityInjector.GreenKeyActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private GreenKeyActivity seedInstance;

    @Override
    public InjectorsModule_ContributeGreenKeyActivityInjector.GreenKeyActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.greenkey.GreenKeyActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            GreenKeyActivity.class.getCanonicalName() + " must be set");
      }
      return new GreenKeyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GreenKeyActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for GreenKeyActivity with only the common members.
   */
  private final class GreenKeyActivitySubcomponentImpl
      implements InjectorsModule_ContributeGreenKeyActivityInjector.GreenKeyActivitySubcomponent {
    private NetworkModule networkModule;

    private GreenKeyActivitySubcomponentImpl(GreenKeyActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GreenKeyActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(GreenKeyActivity activity) {
      injectGreenKeyActivity(activity);
    }

    /**
     * The same four setters are used here as in every other activity injector, so changes to
     * NetworkActivity or BaseBusinessActivity members affect all of these methods.
     */
    @CanIgnoreReturnValue
    private GreenKeyActivity injectGreenKeyActivity(GreenKeyActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for HomeActivity, one of the two activities with nine injected members; LoginActivity
   * is the other.
   */
  private final class HomeActivitySubcomponentBuilder
      extends InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private HomeActivity seedInstance;

    @Override
    public InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.home.HomeActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects HomeActivity with the common members, the contest and cashless APIs, the cashless
   * preference store, a Gson and a fragment dispatcher.
   */
  private final class HomeActivitySubcomponentImpl
      implements InjectorsModule_ContributeHomeActivityInjector.HomeActivitySubcomponent {
    private NetworkModule networkModule;

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Contest API created from a fresh main Retrofit built by the outer component.
     */
    private B2BContestApi getB2BContestApi() {
      return BusinessModule_ProvideB2BContestApiFactory.proxyProvideB2BContestApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    /**
     * The same six fragment entries as the other fragment-hosting activities, so HomeFragment and
     * ContestFragment are both resolvable from here.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              CashlessFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.cashlessFragmentSubcomponentBuilderProvider)
          .put(
              CashlessNewFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .cashlessNewFragmentSubcomponentBuilderProvider)
          .put(
              ContestFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.contestFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .registerFragmentSubcomponentBuilderProvider)
          .put(
              UpdateProfileFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .updateProfileFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomeActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * One injection builds two OkHttpClients, one for the contest API through the main Retrofit
     * and one for the cashless API through the cashless Retrofit, and makes 15 getContext calls: 2
     * for the common members, 6 per client and 1 for the cashless preference store.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      HomeActivity_MembersInjector.injectB2BContestApi(instance, getB2BContestApi());
      HomeActivity_MembersInjector.injectCashlessApi(
          instance, DaggerBusinessApplicationComponent.this.getCashlessApi());
      HomeActivity_MembersInjector.injectCashlessPreference(
          instance, DaggerBusinessApplicationComponent.this.getCashlessPreference());
      // applicationModule here refers to the outer field, reached implicitly because this inner
      // class declares none of its own.
      HomeActivity_MembersInjector.injectGson(
          instance, ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
      // The fragment injector is set last, after all of HomeActivity's own service members.
      HomeActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for ProfilePictureActivity subcomponents.
   */
  private final class ProfilePictureActivitySubcomponentBuilder
      extends InjectorsModule_ContributeProfilePictureActivityInjector.ProfilePictureActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private ProfilePictureActivity seedInstance;

    @Override
    public InjectorsModule_ContributeProfilePictureActivityInjector.ProfilePictureActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.login.ProfilePictureActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ProfilePictureActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfilePictureActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfilePictureActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Like the MemberProfilActivity subcomponent, this one adds a pictures service; here the setter
   * is named injectPictureService.
   */
  private final class ProfilePictureActivitySubcomponentImpl
      implements InjectorsModule_ContributeProfilePictureActivityInjector.ProfilePictureActivitySubcomponent {
    private NetworkModule networkModule;

    private ProfilePictureActivitySubcomponentImpl(
        ProfilePictureActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Local account API lookup that asks the outer component for a new main Retrofit.
     */
    private B2BAccountApi getB2BAccountApi() {
      return BusinessModule_ProvideB2CAccountApiFactory.proxyProvideB2CAccountApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    private PicturesService getPicturesService() {
      return BusinessModule_ProvidesPicturesServiceFactory.proxyProvidesPicturesService(
          DaggerBusinessApplicationComponent.this.businessModule, getB2BAccountApi());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfilePictureActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(ProfilePictureActivity activity) {
      injectProfilePictureActivity(activity);
    }

    @CanIgnoreReturnValue
    private ProfilePictureActivity injectProfilePictureActivity(ProfilePictureActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      // One Retrofit and one OkHttpClient are built for this member alone.
      ProfilePictureActivity_MembersInjector.injectPictureService(instance, getPicturesService());
      return instance;
    }
  }

  /**
   * Builder for KickerListMatchActivity subcomponents.
   */
  private final class KickerListMatchActivitySubcomponentBuilder
      extends InjectorsModule_ContributeKickerListMatchActivityInjector.KickerListMatchActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private KickerListMatchActivity seedInstance;

    @Override
    public InjectorsModule_ContributeKickerListMatchActivityInjector.KickerListMatchActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports
      // be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KickerListMatchActivity.class.getCanonicalName() + " must be set");
      }
      return new KickerListMatchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KickerListMatchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for KickerListMatchActivity with only the common members.
   */
  private final class KickerListMatchActivitySubcomponentImpl
      implements InjectorsModule_ContributeKickerListMatchActivityInjector.KickerListMatchActivitySubcomponent {
    private NetworkModule networkModule;

    private KickerListMatchActivitySubcomponentImpl(
        KickerListMatchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KickerListMatchActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(KickerListMatchActivity activity) {
      injectKickerListMatchActivity(activity);
    }

    /**
     * Each call returns its argument after the four setters; nothing is kept on the subcomponent
     * afterwards.
     */
    @CanIgnoreReturnValue
    private KickerListMatchActivity injectKickerListMatchActivity(
        KickerListMatchActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for SignUpActivity, whose impl supplies a fragment dispatcher that includes
   * RegisterFragment.
   */
  private final class SignUpActivitySubcomponentBuilder
      extends InjectorsModule_ContributeSignUpActivityInjector.SignUpActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private SignUpActivity seedInstance;

    @Override
    public InjectorsModule_ContributeSignUpActivityInjector.SignUpActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.login.sign_up.SignUpActivity must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(SignUpActivity.class.getCanonicalName() + " must be set");
      }
      return new SignUpActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignUpActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects SignUpActivity with the common members plus a fragment dispatcher; it takes its
   * Context from the outer component.
   */
  private final class SignUpActivitySubcomponentImpl
      implements InjectorsModule_ContributeSignUpActivityInjector.SignUpActivitySubcomponent {
    private NetworkModule networkModule;

    private SignUpActivitySubcomponentImpl(SignUpActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    /**
     * Same six entries as every other fragment map in this class; a change to the fragment list
     * has to be made in each copy.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              CashlessFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.cashlessFragmentSubcomponentBuilderProvider)
          .put(
              CashlessNewFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .cashlessNewFragmentSubcomponentBuilderProvider)
          .put(
              ContestFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.contestFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .registerFragmentSubcomponentBuilderProvider)
          .put(
              UpdateProfileFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .updateProfileFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(SignUpActivity activity) {
      injectSignUpActivity(activity);
    }

    /**
     * Five members, with the fragment injector last; no HTTP client is built for this activity.
     */
    @CanIgnoreReturnValue
    private SignUpActivity injectSignUpActivity(SignUpActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      SignUpActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for UpdateProfileActivity subcomponents, whose impl also hosts a fragment map.
   */
  private final class UpdateProfileActivitySubcomponentBuilder
      extends InjectorsModule_ConstributeUpdateProfileActivityInjector.UpdateProfileActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private UpdateProfileActivity seedInstance;

    @Override
    public InjectorsModule_ConstributeUpdateProfileActivityInjector.UpdateProfileActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.member_profil.UpdateProfileActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpdateProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new UpdateProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateProfileActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects UpdateProfileActivity with the common members and a fragment dispatcher that can
   * resolve UpdateProfileFragment.
   */
  private final class UpdateProfileActivitySubcomponentImpl
      implements InjectorsModule_ConstributeUpdateProfileActivityInjector.UpdateProfileActivitySubcomponent {
    private NetworkModule networkModule;

    private UpdateProfileActivitySubcomponentImpl(
        UpdateProfileActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    /**
     * Six-entry fragment map built on each call from the outer component's providers.
     */
    private Map<Class<? extends Fragment>,
        Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
          .put(
              CashlessFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.cashlessFragmentSubcomponentBuilderProvider)
          .put(
              CashlessNewFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .cashlessNewFragmentSubcomponentBuilderProvider)
          .put(
              ContestFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.contestFragmentSubcomponentBuilderProvider)
          .put(
              HomeFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this.homeFragmentSubcomponentBuilderProvider)
          .put(
              RegisterFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .registerFragmentSubcomponentBuilderProvider)
          .put(
              UpdateProfileFragment.class,
              (Provider)
                  DaggerBusinessApplicationComponent.this
                      .updateProfileFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UpdateProfileActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(UpdateProfileActivity activity) {
      injectUpdateProfileActivity(activity);
    }

    /**
     * The UpdateProfileActivity-specific fragment injector is set after the base-class members.
     */
    @CanIgnoreReturnValue
    private UpdateProfileActivity injectUpdateProfileActivity(UpdateProfileActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      UpdateProfileActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  /**
   * Builder for NoB2CActivity subcomponents.
   */
  private final class NoB2CActivitySubcomponentBuilder
      extends InjectorsModule_ContributeNoB2CActivityInjector.NoB2CActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private NoB2CActivity seedInstance;

    @Override
    public InjectorsModule_ContributeNoB2CActivityInjector.NoB2CActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.b2c.NoB2CActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(NoB2CActivity.class.getCanonicalName() + " must be set");
      }
      return new NoB2CActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoB2CActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for NoB2CActivity with only the common members.
   */
  private final class NoB2CActivitySubcomponentImpl
      implements InjectorsModule_ContributeNoB2CActivityInjector.NoB2CActivitySubcomponent {
    private NetworkModule networkModule;

    private NoB2CActivitySubcomponentImpl(NoB2CActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoB2CActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(NoB2CActivity activity) {
      injectNoB2CActivity(activity);
    }

    /**
     * No account or contest API is injected here; only the base-class members are set.
     */
    @CanIgnoreReturnValue
    private NoB2CActivity injectNoB2CActivity(NoB2CActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for ActivationQRCodeActivity subcomponents.
   */
  private final class ActivationQRCodeActivitySubcomponentBuilder
      extends InjectorsModule_ContributeActivationQRCodeActivityInjector.ActivationQRCodeActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private ActivationQRCodeActivity seedInstance;

    @Override
    public InjectorsModule_ContributeActivationQRCodeActivityInjector.ActivationQRCodeActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.qrcode.ActivationQRCodeActivity must
      // be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ActivationQRCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ActivationQRCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivationQRCodeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for ActivationQRCodeActivity with only the common members.
   */
  private final class ActivationQRCodeActivitySubcomponentImpl
      implements InjectorsModule_ContributeActivationQRCodeActivityInjector.ActivationQRCodeActivitySubcomponent {
    private NetworkModule networkModule;

    private ActivationQRCodeActivitySubcomponentImpl(
        ActivationQRCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivationQRCodeActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(ActivationQRCodeActivity activity) {
      injectActivationQRCodeActivity(activity);
    }

    /**
     * Two getContext calls per injection, one through the network events and one through the auth
     * state manager.
     */
    @CanIgnoreReturnValue
    private ActivationQRCodeActivity injectActivationQRCodeActivity(
        ActivationQRCodeActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for KickerMatchQRCodeActivity subcomponents.
   */
  private final class KickerMatchQRCodeActivitySubcomponentBuilder
      extends InjectorsModule_ContributeKickerMatchQRCodeActivityInjector.KickerMatchQRCodeActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private KickerMatchQRCodeActivity seedInstance;

    @Override
    public InjectorsModule_ContributeKickerMatchQRCodeActivityInjector.KickerMatchQRCodeActivitySubcomponent
        build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.qrcode.KickerMatchQRCodeActivity
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            KickerMatchQRCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new KickerMatchQRCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(KickerMatchQRCodeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for KickerMatchQRCodeActivity with only the common members.
   */
  private final class KickerMatchQRCodeActivitySubcomponentImpl
      implements InjectorsModule_ContributeKickerMatchQRCodeActivityInjector.KickerMatchQRCodeActivitySubcomponent {
    private NetworkModule networkModule;

    private KickerMatchQRCodeActivitySubcomponentImpl(
        KickerMatchQRCodeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final KickerMatchQRCodeActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(KickerMatchQRCodeActivity activity) {
      injectKickerMatchQRCodeActivity(activity);
    }

    /**
     * Identical in shape to the ActivationQRCodeActivity injector; only the activity type differs.
     */
    @CanIgnoreReturnValue
    private KickerMatchQRCodeActivity injectKickerMatchQRCodeActivity(
        KickerMatchQRCodeActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for SplashActivity subcomponents, whose impl adds an account API and a Gson.
   */
  private final class SplashActivitySubcomponentBuilder
      extends InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private SplashActivity seedInstance;

    @Override
    public InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.splash.SplashActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects SplashActivity with the common members, an account API and a Gson.
   */
  private final class SplashActivitySubcomponentImpl
      implements InjectorsModule_ContributeSplashActivityInjector.SplashActivitySubcomponent {
    private NetworkModule networkModule;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Account API from a fresh main Retrofit, so each SplashActivity injection builds one
     * OkHttpClient.
     */
    private B2BAccountApi getB2BAccountApi() {
      return BusinessModule_ProvideB2CAccountApiFactory.proxyProvideB2CAccountApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * One injection costs eight getContext calls: two for the common members and six for the
     * client behind the account API.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      SplashActivity_MembersInjector.injectB2BAccountApi(instance, getB2BAccountApi());
      // The Gson comes straight from the application module, separate from the one inside the
      // Retrofit converter.
      SplashActivity_MembersInjector.injectGson(
          instance, ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
      return instance;
    }
  }

  /**
   * Builder for NewsActivity subcomponents.
   */
  private final class NewsActivitySubcomponentBuilder
      extends InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private NewsActivity seedInstance;

    @Override
    public InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.news.NewsActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(NewsActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for NewsActivity with only the common members.
   */
  private final class NewsActivitySubcomponentImpl
      implements InjectorsModule_ContributeNewsActivityInjector.NewsActivitySubcomponent {
    private NetworkModule networkModule;

    private NewsActivitySubcomponentImpl(NewsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(NewsActivity activity) {
      injectNewsActivity(activity);
    }

    /**
     * Nothing NewsActivity-specific is injected; data access, if any, is not supplied by this
     * component.
     */
    @CanIgnoreReturnValue
    private NewsActivity injectNewsActivity(NewsActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for WelcomeActivity subcomponents.
   */
  private final class WelcomeActivitySubcomponentBuilder
      extends InjectorsModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private WelcomeActivity seedInstance;

    @Override
    public InjectorsModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.splash.WelcomeActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injector for WelcomeActivity with only the common members.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements InjectorsModule_ContributeWelcomeActivityInjector.WelcomeActivitySubcomponent {
    private NetworkModule networkModule;

    private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, DaggerBusinessApplicationComponent.this.getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WelcomeActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * Same four setters as the other plain activity injectors, so this activity gets a bus wrapper
     * from its own NetworkModule.
     */
    @CanIgnoreReturnValue
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      return instance;
    }
  }

  /**
   * Builder for LoginActivity, which receives the AppAuth configuration, the Configuration, the
   * browser matcher, an account API and a Gson in addition to the common members.
   */
  private final class LoginActivitySubcomponentBuilder
      extends InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private LoginActivity seedInstance;

    @Override
    public InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.login.LoginActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects LoginActivity with nine members; only the account API builds an HTTP client.
   */
  private final class LoginActivitySubcomponentImpl
      implements InjectorsModule_ContributeLoginActivityInjector.LoginActivitySubcomponent {
    private NetworkModule networkModule;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Local Configuration lookup using this subcomponent's Context; it matches the outer
     * getConfiguration call for call.
     */
    private Configuration getConfiguration() {
      return BusinessModule_ProvideConfigurationFactory.proxyProvideConfiguration(
          DaggerBusinessApplicationComponent.this.businessModule, getContext());
    }

    /**
     * Account API from a fresh main Retrofit built by the outer component.
     */
    private B2BAccountApi getB2BAccountApi() {
      return BusinessModule_ProvideB2CAccountApiFactory.proxyProvideB2CAccountApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * One injection costs nine getContext calls: two for the common members, one for the
     * Configuration and six for the client behind the account API.
     */
    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      // The AppAuth configuration assembled by the outer component, built from a new browser
      // matcher and connection builder.
      LoginActivity_MembersInjector.injectAppAuthConfiguration(
          instance, DaggerBusinessApplicationComponent.this.getAppAuthConfiguration());
      LoginActivity_MembersInjector.injectConfiguration(instance, getConfiguration());
      // A separate browser matcher from the one inside the AppAuth configuration above, since each
      // is requested from the module on its own.
      LoginActivity_MembersInjector.injectBrowserMatcher(
          instance,
          ApplicationModule_ProvideBrowserMatcherFactory.proxyProvideBrowserMatcher(applicationModule));
      LoginActivity_MembersInjector.injectB2BAccountApi(instance, getB2BAccountApi());
      LoginActivity_MembersInjector.injectGson(
          instance, ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
      return instance;
    }
  }

  /**
   * Builder for LogoutActivity, which adds a browser matcher and a Configuration to the common
   * members.
   */
  private final class LogoutActivitySubcomponentBuilder
      extends InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent.Builder {
    private NetworkModule networkModule;

    private LogoutActivity seedInstance;

    @Override
    public InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent build() {
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      // An unset seed reports be.cymevel.appbusiness.features.login.LogoutActivity must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(LogoutActivity.class.getCanonicalName() + " must be set");
      }
      return new LogoutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LogoutActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Injects LogoutActivity; no HTTP client is built for this activity, only Context-based objects.
   */
  private final class LogoutActivitySubcomponentImpl
      implements InjectorsModule_ContributeLogoutActivityInjector.LogoutActivitySubcomponent {
    private NetworkModule networkModule;

    private LogoutActivitySubcomponentImpl(LogoutActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Context getContext() {
      return BusinessModule_ProviderContextFactory.proxyProviderContext(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.seedInstance);
    }

    private NetworkEvents getNetworkEvents() {
      return NetworkModule_ProvideNetworkEventsFactory.proxyProvideNetworkEvents(
          networkModule, getContext());
    }

    /**
     * Configuration read with this subcomponent's Context, as in the login subcomponent.
     */
    private Configuration getConfiguration() {
      return BusinessModule_ProvideConfigurationFactory.proxyProvideConfiguration(
          DaggerBusinessApplicationComponent.this.businessModule, getContext());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LogoutActivitySubcomponentBuilder builder) {
      this.networkModule = builder.networkModule;
    }

    @Override
    public void inject(LogoutActivity activity) {
      injectLogoutActivity(activity);
    }

    /**
     * Three getContext calls per injection: network events, the auth state manager and the
     * Configuration.
     */
    @CanIgnoreReturnValue
    private LogoutActivity injectLogoutActivity(LogoutActivity instance) {
      NetworkActivity_MembersInjector.injectBusWrapper(
          instance, NetworkModule_ProvideBusWrapperFactory.proxyProvideBusWrapper(networkModule));
      NetworkActivity_MembersInjector.injectNetworkEvents(
          instance, getNetworkEvents());
      NetworkActivity_MembersInjector.injectActivityInjector(
          instance, DaggerBusinessApplicationComponent.this.getDispatchingAndroidInjectorOfActivity());
      BaseBusinessActivity_MembersInjector.injectAuthStateManager(
          instance, DaggerBusinessApplicationComponent.this.getAuthStateManager());
      LogoutActivity_MembersInjector.injectBrowserMatcher(
          instance,
          ApplicationModule_ProvideBrowserMatcherFactory.proxyProvideBrowserMatcher(applicationModule));
      LogoutActivity_MembersInjector.injectConfiguration(instance, getConfiguration());
      return instance;
    }
  }

  /**
   * Builder for CashlessFragment subcomponents. Fragment builders carry no NetworkModule, only the
   * seeded fragment.
   */
  private final class CashlessFragmentSubcomponentBuilder
      extends InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent.Builder {
    private CashlessFragment seedInstance;

    @Override
    public InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent build() {
      // An unset seed reports be.cymevel.appbusiness.features.cashless.CashlessFragment must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CashlessFragment.class.getCanonicalName() + " must be set");
      }
      return new CashlessFragmentSubcomponentImpl(this);
    }

    /**
     * Rejects a null fragment immediately, before build() is ever reached.
     */
    @Override
    public void seedInstance(CashlessFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects CashlessFragment with the cashless preference store and the cashless API, both taken
   * from the outer component.
   */
  private final class CashlessFragmentSubcomponentImpl
      implements InjectorsModule_ContributeCashlessFragmentInjector.CashlessFragmentSubcomponent {
    /**
     * The constructor ignores the builder because this subcomponent needs no state of its own.
     */
    private CashlessFragmentSubcomponentImpl(CashlessFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CashlessFragment fragment) {
      injectCashlessFragment(fragment);
    }

    /**
     * The cashless API builds a cashless Retrofit and an OkHttpClient on each injection, so seven
     * getContext calls in total including the preference store.
     */
    @CanIgnoreReturnValue
    private CashlessFragment injectCashlessFragment(CashlessFragment instance) {
      CashlessFragment_MembersInjector.injectCashlessPreference(
          instance, DaggerBusinessApplicationComponent.this.getCashlessPreference());
      CashlessFragment_MembersInjector.injectCashlessApi(
          instance, DaggerBusinessApplicationComponent.this.getCashlessApi());
      return instance;
    }
  }

  /**
   * Builder for CashlessNewFragment subcomponents.
   */
  private final class CashlessNewFragmentSubcomponentBuilder
      extends InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent.Builder {
    private CashlessNewFragment seedInstance;

    @Override
    public InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent
        build() {
      // An unset seed reports be.cymevel.appbusiness.features.cashless.CashlessNewFragment must be
      // set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            CashlessNewFragment.class.getCanonicalName() + " must be set");
      }
      return new CashlessNewFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CashlessNewFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects CashlessNewFragment with the same two cashless members as CashlessFragment.
   */
  private final class CashlessNewFragmentSubcomponentImpl
      implements InjectorsModule_ContributeCashlessNewFragmentInjector.CashlessNewFragmentSubcomponent {
    private CashlessNewFragmentSubcomponentImpl(
        CashlessNewFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(CashlessNewFragment fragment) {
      injectCashlessNewFragment(fragment);
    }

    /**
     * The preference store is set before the API; the two are built independently and neither
     * receives the other.
     */
    @CanIgnoreReturnValue
    private CashlessNewFragment injectCashlessNewFragment(CashlessNewFragment instance) {
      CashlessNewFragment_MembersInjector.injectCashlessPreference(
          instance, DaggerBusinessApplicationComponent.this.getCashlessPreference());
      CashlessNewFragment_MembersInjector.injectCashlessApi(
          instance, DaggerBusinessApplicationComponent.this.getCashlessApi());
      return instance;
    }
  }

  /**
   * Builder for ContestFragment subcomponents.
   */
  private final class ContestFragmentSubcomponentBuilder
      extends InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent.Builder {
    private ContestFragment seedInstance;

    @Override
    public InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent build() {
      // An unset seed reports be.cymevel.appbusiness.features.contest.ContestFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContestFragment.class.getCanonicalName() + " must be set");
      }
      return new ContestFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContestFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects ContestFragment with a contest API from the main Retrofit.
   */
  private final class ContestFragmentSubcomponentImpl
      implements InjectorsModule_ContributContestFragmentInjector.ContestFragmentSubcomponent {
    private ContestFragmentSubcomponentImpl(ContestFragmentSubcomponentBuilder builder) {
    }

    /**
     * Same module call as the HomeActivity subcomponent's contest API lookup, giving one
     * OkHttpClient per call.
     */
    private B2BContestApi getB2BContestApi() {
      return BusinessModule_ProvideB2BContestApiFactory.proxyProvideB2BContestApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    @Override
    public void inject(ContestFragment fragment) {
      injectContestFragment(fragment);
    }

    /**
     * The injected member is named with B2C while its value comes from the B2B contest API
     * factory; the types are as declared by the injector.
     */
    @CanIgnoreReturnValue
    private ContestFragment injectContestFragment(ContestFragment instance) {
      ContestFragment_MembersInjector.injectB2CContestApi(instance, getB2BContestApi());
      return instance;
    }
  }

  /**
   * Builder for HomeFragment subcomponents.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent build() {
      // An unset seed reports be.cymevel.appbusiness.features.home.HomeFragment must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects HomeFragment with the cashless preference store only, so no HTTP client is built for
   * it.
   */
  private final class HomeFragmentSubcomponentImpl
      implements InjectorsModule_ContributHomeFragmentInjector.HomeFragmentSubcomponent {
    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * One getContext call per injection, through the standard preferences behind the cashless
     * store.
     */
    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectCashlessPreference(
          instance, DaggerBusinessApplicationComponent.this.getCashlessPreference());
      return instance;
    }
  }

  /**
   * Builder for RegisterFragment subcomponents, registered under the
   * InjectorsModule_ContributeSignUpCompleteProfilFragment subcomponent type.
   */
  private final class RegisterFragmentSubcomponentBuilder
      extends InjectorsModule_ContributeSignUpCompleteProfilFragment.RegisterFragmentSubcomponent.Builder {
    private RegisterFragment seedInstance;

    @Override
    public InjectorsModule_ContributeSignUpCompleteProfilFragment.RegisterFragmentSubcomponent
        build() {
      // An unset seed reports be.cymevel.appbusiness.features.login.sign_up.RegisterFragment must
      // be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RegisterFragment.class.getCanonicalName() + " must be set");
      }
      return new RegisterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects RegisterFragment with a pictures service, an account API and a Gson.
   */
  private final class RegisterFragmentSubcomponentImpl
      implements InjectorsModule_ContributeSignUpCompleteProfilFragment.RegisterFragmentSubcomponent {
    private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {
    }

    private B2BAccountApi getB2BAccountApi() {
      return BusinessModule_ProvideB2CAccountApiFactory.proxyProvideB2CAccountApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    /**
     * Pictures service over its own account API, so it does not share the account API injected
     * separately below.
     */
    private PicturesService getPicturesService() {
      return BusinessModule_ProvidesPicturesServiceFactory.proxyProvidesPicturesService(
          DaggerBusinessApplicationComponent.this.businessModule, getB2BAccountApi());
    }

    @Override
    public void inject(RegisterFragment fragment) {
      injectRegisterFragment(fragment);
    }

    /**
     * Two account API requests mean two main Retrofits and two OkHttpClients per injection, 12
     * getContext calls in all.
     */
    @CanIgnoreReturnValue
    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      RegisterFragment_MembersInjector.injectPictureService(instance, getPicturesService());
      RegisterFragment_MembersInjector.injectAccountApi(instance, getB2BAccountApi());
      RegisterFragment_MembersInjector.injectGson(
          instance, ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
      return instance;
    }
  }

  /**
   * Builder for UpdateProfileFragment subcomponents.
   */
  private final class UpdateProfileFragmentSubcomponentBuilder
      extends InjectorsModule_ContributeUpdateProfileFragment.UpdateProfileFragmentSubcomponent.Builder {
    private UpdateProfileFragment seedInstance;

    @Override
    public InjectorsModule_ContributeUpdateProfileFragment.UpdateProfileFragmentSubcomponent
        build() {
      // An unset seed reports be.cymevel.appbusiness.features.member_profil.UpdateProfileFragment
      // must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpdateProfileFragment.class.getCanonicalName() + " must be set");
      }
      return new UpdateProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpdateProfileFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects UpdateProfileFragment with the same three members as RegisterFragment, in the same
   * order.
   */
  private final class UpdateProfileFragmentSubcomponentImpl
      implements InjectorsModule_ContributeUpdateProfileFragment.UpdateProfileFragmentSubcomponent {
    private UpdateProfileFragmentSubcomponentImpl(
        UpdateProfileFragmentSubcomponentBuilder builder) {
    }

    private B2BAccountApi getB2BAccountApi() {
      return BusinessModule_ProvideB2CAccountApiFactory.proxyProvideB2CAccountApi(
          DaggerBusinessApplicationComponent.this.businessModule,
          DaggerBusinessApplicationComponent.this.getRetrofit());
    }

    private PicturesService getPicturesService() {
      return BusinessModule_ProvidesPicturesServiceFactory.proxyProvidesPicturesService(
          DaggerBusinessApplicationComponent.this.businessModule, getB2BAccountApi());
    }

    @Override
    public void inject(UpdateProfileFragment fragment) {
      injectUpdateProfileFragment(fragment);
    }

    /**
     * As with RegisterFragment, the pictures service and the account API each build their own
     * Retrofit and OkHttpClient.
     */
    @CanIgnoreReturnValue
    private UpdateProfileFragment injectUpdateProfileFragment(UpdateProfileFragment instance) {
      UpdateProfileFragment_MembersInjector.injectPictureService(instance, getPicturesService());
      UpdateProfileFragment_MembersInjector.injectAccountApi(instance, getB2BAccountApi());
      UpdateProfileFragment_MembersInjector.injectGson(
          instance, ApplicationModule_ProvideGsonFactory.proxyProvideGson(applicationModule));
      return instance;
    }
  }

  /**
   * Collects the application instance and the two modules before the component exists; only
   * seedInstance has a setter in this class, so the modules normally take their defaults.
   */
  private static final class Builder extends BusinessApplicationComponent.Builder {
    private BusinessModule businessModule;

    private BusinessApplication seedInstance;

    private ApplicationModule applicationModule;

    @Override
    public BusinessApplicationComponent build() {
      // A missing BusinessModule is replaced with a new one, so the component never holds a null
      // module.
      if (businessModule == null) {
        this.businessModule = new BusinessModule();
      }
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Build fails with be.cymevel.appbusiness.BusinessApplication must be set when seedInstance
      // was not called first.
      if (seedInstance == null) {
        throw new IllegalStateException(
            BusinessApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerBusinessApplicationComponent(this);
    }

    @Override
    public void seedInstance(BusinessApplication application) {
      // A null application is rejected here with a NullPointerException rather than at build().
      this.seedInstance = Preconditions.checkNotNull(application);
    }
  }
}
