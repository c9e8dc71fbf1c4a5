/*
 * Supplies the business-layer bindings: URL strings, service configuration, preferences, the Realm
 * database chain, an update-service config and Retrofit API interfaces. Named strings feed one
 * another: domainUrl and apiName combine into apiBaseUrl, and the same two plus apiPrefix build
 * the StandardServiceConfiguration. The Realm chain runs from Context to RealmConfiguration, then
 * to Realm, then to RealmUserService. Context itself comes from the bound BusinessApplication. No
 * provider here carries a scope annotation, so each request runs its method again.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.BusinessServiceConfiguration;
import be.cymevel.appbusiness.api.BusinessStandardService;
import be.cymevel.appbusiness.preferences.BusinessStandardNotificationPreferences;
import be.cymevel.appbusiness.realm.services.RealmUserService;
import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.retrofit.B2BContestApi;
import be.cymevel.appbusiness.services.IUpdateServiceConfig;
import be.cymevel.appbusiness.services.members.MembersUpdateService;
import be.cymevel.appbusiness.services.pictures.PicturesService;
import be.cymevel.common.Config;
import be.cymevel.common.api.StandardServiceConfiguration;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.preferences.StandardPreferences;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.security.SecureRandom;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class BusinessModule {

    @Provides
    @Named("apiBaseUrl")
    String provideBaseApiUrl(@Named("domainUrl") String host, @Named("apiName") String apiName) {
        if (host.endsWith("/") && apiName.startsWith("/")) {
            apiName = apiName.substring(1);
        }
        return host + apiName + "/";
    }

    @Provides
    StandardServiceConfiguration standardServiceConfiguration(@Named("domainUrl") String host, @Named("apiName") String apiName, @Named("apiPrefix") String apiPrefix) {
        return new BusinessServiceConfiguration(host, apiName, apiPrefix);
    }

    @Provides
    Context providerContext(BusinessApplication businessApplication) {
        return businessApplication.getApplicationContext();
    }

    @Provides
    StandardPreferences provideStandardPreferences(Context context){
        return new BusinessStandardNotificationPreferences(context);
    }

    @Provides
    Configuration provideConfiguration(Context context) {
        return Configuration.getInstance(context,
                R.raw.auth_config);
    }

    @Provides
    BusinessStandardService provideSupporterStandardService(Context context, StandardServiceConfiguration serviceConfiguration, AuthStateManager authStateManager, VolleyManager volleyManager) {
        return new BusinessStandardService(context, serviceConfiguration, authStateManager, volleyManager);
    }

    @Provides
    public RealmUserService provideRealmUserService(Realm realm) {
        return new RealmUserService(realm);
    }

    @Provides
    public Realm provideRealm(RealmConfiguration realmConfiguration) {
        // Sets this configuration as Realm's default before opening it, so default-instance
        // lookups use the same file. Each call opens a new Realm instance.
        Realm.setDefaultConfiguration(realmConfiguration);
        final Realm realm = Realm.getInstance(realmConfiguration);
        return realm;
    }

    @Provides
    public RealmConfiguration provideRealmConfiguration(Context context) {
        // Realm.init must run before RealmConfiguration.Builder is used, which is why it comes
        // first here.
        Realm.init(context);

        // With schema version 2 and deleteRealmIfMigrationNeeded, a stored file whose schema needs
        // migrating is deleted and recreated empty instead of migrated.
        final RealmConfiguration config = new RealmConfiguration.Builder()
                .name("standard.appbusiness.realm")
                .schemaVersion(2L)
                .deleteRealmIfMigrationNeeded()
                .build();
        return config;
    }

    @Provides
    public byte[] provideEncryptionKey() {
        // Each call fills a fresh 64-byte array from SecureRandom, so separate requests get
        // independent random bytes.
        byte[] key = new byte[64];
        new SecureRandom().nextBytes(key);
        return key;
    }

    @Provides
    public MembersUpdateService provideMembersUpdateService(Context context, IUpdateServiceConfig updateServiceConfig) {
        return new MembersUpdateService(context, updateServiceConfig);
    }

    @Provides
    public IUpdateServiceConfig provideMemberUpdateServiceConfig() {
        // Fixed values: a timeout of 15 * 1000 = 15000, and alwaysAllowRefresh returns false.
        return new IUpdateServiceConfig() {
            @Override
            public long getTimeout() {
                return 15 * 1000;
            }

            @Override
            public boolean alwaysAllowRefresh() {
                return false;
            }
        };
    }

    @Provides
    public PicturesService providesPicturesService(B2BAccountApi b2BAccountApi) {
        return new PicturesService(b2BAccountApi);
    }

    @Provides
    B2BAccountApi provideB2CAccountApi(Retrofit retrofit) {
        // Retrofit.create returns a proxy that implements B2BAccountApi. PicturesService receives
        // this binding through providesPicturesService.
        return retrofit.create(B2BAccountApi.class);
    }

    @Provides
    B2BContestApi provideB2BContestApi(Retrofit retrofit) {
        return retrofit.create(B2BContestApi.class);
    }

    @Provides
    @Named("apiName")
    String provideApiName(){
        // provideBaseApiUrl strips this leading slash when domainUrl already ends with one.
        return "/api";
    }

    @Provides
    @Named("apiPrefix")
    String provideApiPrefix(){
        return "B2B";
    }

    @Provides
    @Named("cashlessApiUrl")
    String provideCashlessApiUrl() {
        return Config.serverUrl("https://cashless.club.example/api/");
    }

    @Provides
    @Named("domainUrl")
    String provideDomainUrl() {
        // domainUrl feeds both apiBaseUrl and the service configuration. Its value is whatever
        // Config.serverUrl returns for the literal.
        return Config.serverUrl("https://app.club.example/");
    }

}
