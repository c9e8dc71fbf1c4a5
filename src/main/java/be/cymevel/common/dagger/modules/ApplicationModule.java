/*
 * Dagger module that wires the app's networking and auth objects. One Gson with custom EnumSet
 * adapters feeds both CashlessPreference and the Retrofit converter. An OkHttpClient built from
 * logging, access-token and language interceptors plus a refresh-token authenticator backs two
 * Retrofit instances: one on apiBaseUrl and one qualified "Cashless" on cashlessApiUrl, and the
 * second one produces CashlessApi. AppAuth's AuthorizationService accepts any browser and uses the
 * default connection builder. None of these providers has a scope annotation, so Dagger calls them
 * again for each injection.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.common.appauth.AuthStateManager;
import be.cymevel.common.appauth.Configuration;
import be.cymevel.common.cashless.CashlessPreference;
import be.cymevel.common.cashless.api.CashlessApi;
import be.cymevel.common.dagger.okhttp.LanguageInterceptor;
import be.cymevel.common.dagger.okhttp.OkHttp3Stack;
import be.cymevel.common.deserializer.CashlessCardTypeAdapter;
import be.cymevel.common.deserializer.ClubCardStateTypeAdapter;
import be.cymevel.common.deserializer.UserB2COptinTypeAdapter;
import be.cymevel.common.deserializer.UserChatStatusTypeAdapter;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.language.StandardLanguage;
import be.cymevel.common.models.account.ClubCardState;
import be.cymevel.common.models.account.UserB2COptin;
import be.cymevel.common.models.account.UserChatStatus;
import be.cymevel.common.models.cashless.CashlessCardTypes;
import be.cymevel.common.okhttp.interceptors.FilteredAccessTokenInterceptor;
import be.cymevel.common.okhttp.interceptors.FilteredRefreshTokenAuthenticator;
import be.cymevel.common.preferences.StandardPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dagger.Provides;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.browser.AnyBrowserMatcher;
import net.openid.appauth.browser.BrowserMatcher;
import net.openid.appauth.connectivity.ConnectionBuilder;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApplicationModule
{
    @Provides
    AbstractLanguage provideLanguage(Context context, StandardPreferences standardPreference)
    {

        // Any failure while building the language is rethrown unchecked, so injection fails
        // instead of supplying null, which Dagger's null check would reject anyway.
        try
        {
            return new StandardLanguage(context, standardPreference);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    @Provides
    CashlessPreference provideCashlessPreferences(StandardPreferences standardPreferences, Gson gson){
        return new CashlessPreference(standardPreferences, gson);
    }

    @Provides
    VolleyManager provideVolleyManager(Context context, OkHttpClient okHttpClient){
        return VolleyManager.Init(context, new OkHttp3Stack(okHttpClient));
    }

    /**
     * OkHttp runs application interceptors in the order they are added, so logging sees each
     * request before the token and language interceptors act on it. BASIC logging records only the
     * request and response lines, without headers or bodies.
     */
    @Provides
    Iterable<Interceptor> provideInterceptors(@Named("domainUrl") String domainBaseUrl, AuthStateManager authStateManager, AbstractLanguage abstractLanguage){
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        interceptors.add(logging);
        interceptors.add(new FilteredAccessTokenInterceptor(domainBaseUrl, authStateManager.getCurrent()));
        interceptors.add(new LanguageInterceptor(abstractLanguage.getConfiguredLanguageCode()));
        return interceptors;
    }

    @Provides
    AuthStateManager provideAuthStateManager(Context context){
        return AuthStateManager.getInstance(context);
    }

    @Provides
    Authenticator provideAuthenticator(@Named("domainUrl") String domainBaseUrl,AuthorizationService authorizationService, AuthStateManager authStateManager, Configuration configuration)
    {
        return new FilteredRefreshTokenAuthenticator(domainBaseUrl, authorizationService, authStateManager, configuration);
    }

    /**
     * A null interceptor list just gives a client with no interceptors. OkHttp calls the
     * authenticator when a response asks for authentication, such as a 401. The connect, read and
     * write timeouts are each 30 seconds.
     */
    @Provides
    OkHttpClient provideOkHttpClient(Authenticator authenticator, Iterable<Interceptor> interceptors) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        if (interceptors != null)
            for (Interceptor interceptor : interceptors)
                okHttpClientBuilder.addInterceptor(interceptor);

        okHttpClientBuilder.authenticator(authenticator);
        okHttpClientBuilder.readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        return okHttpClientBuilder.build();
    }


    @Provides
    AuthorizationService provideAuthorizationService(Context context, AppAuthConfiguration appAuthConfiguration){
        return new AuthorizationService(context, appAuthConfiguration);
    }

    @Provides
    AppAuthConfiguration provideAppAuthConfiguration(BrowserMatcher browserMatcher, ConnectionBuilder connectionBuilder) {
        return new AppAuthConfiguration.Builder()
                .setBrowserMatcher(browserMatcher)
                .setConnectionBuilder(connectionBuilder)
                .build();
    }

    @Provides
    BrowserMatcher provideBrowserMatcher(){
        return AnyBrowserMatcher.INSTANCE;
    }

    @Provides
    ConnectionBuilder provideConnectionBuilder(){
        return DefaultConnectionBuilder.INSTANCE;
    }

    /**
     * The value is read from the current auth state each time it is injected.
     */
    @Provides
    AuthorizationServiceConfiguration provideAuthorizationServiceConfiguration(AuthStateManager authStateManager) {
        return authStateManager.getCurrent().getAuthorizationServiceConfiguration();
    }

    @Provides
    GsonConverterFactory provideGsonConverterFactory(Gson gson){

        return GsonConverterFactory.create(gson);
    }

    /**
     * Each adapter is registered for the exact EnumSet type, so it applies only to values declared
     * as an EnumSet of that enum and not to single enum values. Dates are read and written as
     * year-month-day hour:minute:second, with no time zone in the pattern.
     */
    @Provides
    Gson provideGson(){

        return new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(new TypeToken<EnumSet<UserB2COptin>>(){}.getType(), new UserB2COptinTypeAdapter())
                .registerTypeAdapter(new TypeToken<EnumSet<ClubCardState>>(){}.getType(), new ClubCardStateTypeAdapter())
                .registerTypeAdapter(new TypeToken<EnumSet<UserChatStatus>>(){}.getType(), new UserChatStatusTypeAdapter())
                .registerTypeAdapter(new TypeToken<EnumSet<CashlessCardTypes>>(){}.getType(), new CashlessCardTypeAdapter())
        .create();
    }

    /**
     * Retrofit for the main API; both Retrofit instances share the same client and converter and
     * differ only in their base URL.
     */
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, @Named("apiBaseUrl") String baseUrl, GsonConverterFactory gsonConverterFactory){
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

    /**
     * Takes the Cashless-qualified Retrofit, so card calls go to cashlessApiUrl.
     */
    @Provides
    CashlessApi provideCashlessApi(@Named("Cashless") Retrofit retrofit){
        return retrofit.create(CashlessApi.class);
    }

    @Provides
    @Named("Cashless")
    Retrofit provideCashlessRetrofit(OkHttpClient okHttpClient, @Named("cashlessApiUrl") String baseUrl, GsonConverterFactory gsonConverterFactory){
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .build();
    }

}
