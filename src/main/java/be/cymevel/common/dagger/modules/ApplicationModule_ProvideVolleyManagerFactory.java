/*
 * Supplies VolleyManager instances by getting a Context and an OkHttpClient from their providers
 * and passing both to ApplicationModule.provideVolleyManager. get() delegates to the static
 * provideInstance, which resolves both providers and hands the results to
 * proxyProvideVolleyManager. The static create method builds the factory from the same three
 * inputs.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvideVolleyManagerFactory implements Factory<VolleyManager> {
    private final ApplicationModule module;

    private final Provider<Context> contextProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApplicationModule_ProvideVolleyManagerFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public VolleyManager get() {
        return provideInstance(module, contextProvider, okHttpClientProvider);
    }

    public static VolleyManager provideInstance(ApplicationModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        // Both providers are asked again on every call. Any reuse of instances therefore comes
        // from the providers passed in, because this factory keeps no cache.
        return proxyProvideVolleyManager(module, contextProvider.get(), okHttpClientProvider.get());
    }

    public static ApplicationModule_ProvideVolleyManagerFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new ApplicationModule_ProvideVolleyManagerFactory(module, contextProvider, okHttpClientProvider);
    }

    public static VolleyManager proxyProvideVolleyManager(ApplicationModule instance, Context context, OkHttpClient okHttpClient) {
        // If the module method returns null, checkNotNull throws a NullPointerException with this
        // message, so null never reaches the injection graph.
        return Preconditions.checkNotNull(instance.provideVolleyManager(context, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
