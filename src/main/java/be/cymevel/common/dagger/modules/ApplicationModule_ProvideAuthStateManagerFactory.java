/*
 * Factory that produces an AuthStateManager through ApplicationModule.provideAuthStateManager and
 * fetches the Context from its provider on each call to get. The result passes through
 * Preconditions.checkNotNull, so a null from the module method fails with a NullPointerException
 * instead of being injected. Whether instances are shared depends on AuthStateManager.getInstance,
 * not on this factory.
 */
package be.cymevel.common.dagger.modules;

import android.content.Context;

import be.cymevel.common.appauth.AuthStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthStateManagerFactory implements Factory<AuthStateManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAuthStateManagerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthStateManager get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * Resolves the context when the method is called rather than when the factory is created.
   */
  public static AuthStateManager provideInstance(
      ApplicationModule module, Provider<Context> contextProvider) {
    return proxyProvideAuthStateManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAuthStateManagerFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAuthStateManagerFactory(module, contextProvider);
  }

  public static AuthStateManager proxyProvideAuthStateManager(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAuthStateManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
