/*
 * Supplies the StandardPreferences binding. get() pulls a Context from its Provider and passes it
 * to BusinessModule.provideStandardPreferences, then returns the instance that method builds. The
 * factory keeps no value between calls, so each get() goes back to the module.
 */
package be.cymevel.appbusiness.dagger.modules;

import android.content.Context;

import be.cymevel.common.preferences.StandardPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvideStandardPreferencesFactory implements Factory<StandardPreferences> {
  private final BusinessModule module;

  private final Provider<Context> contextProvider;

  public BusinessModule_ProvideStandardPreferencesFactory(BusinessModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StandardPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static StandardPreferences provideInstance(BusinessModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved on every call, before the module method runs. If the Context
    // provider throws, the call stops here and the module is never reached.
    return proxyProvideStandardPreferences(module, contextProvider.get());
  }

  public static BusinessModule_ProvideStandardPreferencesFactory create(BusinessModule module,
      Provider<Context> contextProvider) {
    return new BusinessModule_ProvideStandardPreferencesFactory(module, contextProvider);
  }

  public static StandardPreferences proxyProvideStandardPreferences(BusinessModule instance,
      Context context) {
    // If the module returns null, this throws a NullPointerException with the message below, so
    // null is never handed to the class being injected.
    return Preconditions.checkNotNull(instance.provideStandardPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
