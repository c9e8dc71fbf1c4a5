/*
 * Supplies AppAuth's ConnectionBuilder from ApplicationModule.provideConnectionBuilder, which
 * needs no inputs, so every method here just forwards to the module and checks the result for
 * null.
 */
package be.cymevel.common.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.openid.appauth.connectivity.ConnectionBuilder;

public final class ApplicationModule_ProvideConnectionBuilderFactory implements Factory<ConnectionBuilder> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectionBuilderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectionBuilder get() {
    return provideInstance(module);
  }

  public static ConnectionBuilder provideInstance(ApplicationModule module) {
    return proxyProvideConnectionBuilder(module);
  }

  public static ApplicationModule_ProvideConnectionBuilderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideConnectionBuilderFactory(module);
  }

  /**
   * Called anew on each get, so the module decides whether the same builder is returned each time;
   * null raises NullPointerException.
   */
  public static ConnectionBuilder proxyProvideConnectionBuilder(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectionBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
