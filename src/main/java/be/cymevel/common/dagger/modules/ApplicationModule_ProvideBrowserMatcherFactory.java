/*
 * Supplies the BrowserMatcher from ApplicationModule.provideBrowserMatcher, which takes no
 * dependencies. get, provideInstance and proxyProvideBrowserMatcher simply forward to the module
 * and null-check its result.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.browser.BrowserMatcher;

public final class ApplicationModule_ProvideBrowserMatcherFactory implements Factory<BrowserMatcher> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBrowserMatcherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BrowserMatcher get() {
    return provideInstance(module);
  }

  public static BrowserMatcher provideInstance(ApplicationModule module) {
    return proxyProvideBrowserMatcher(module);
  }

  public static ApplicationModule_ProvideBrowserMatcherFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBrowserMatcherFactory(module);
  }

  /**
   * Each call invokes the module method again; a null result throws NullPointerException with this
   * message.
   */
  public static BrowserMatcher proxyProvideBrowserMatcher(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideBrowserMatcher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
