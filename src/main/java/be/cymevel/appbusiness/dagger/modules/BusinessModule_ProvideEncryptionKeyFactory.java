/*
 * Supplies a byte[] by calling BusinessModule.provideEncryptionKey. Since nothing is cached, each
 * get() yields a newly filled random 64-byte array.
 */
package be.cymevel.appbusiness.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusinessModule_ProvideEncryptionKeyFactory implements Factory<byte[]> {
  private final BusinessModule module;

  public BusinessModule_ProvideEncryptionKeyFactory(BusinessModule module) {
    this.module = module;
  }

  @Override
  public byte[] get() {
    return provideInstance(module);
  }

  public static byte[] provideInstance(BusinessModule module) {
    return proxyProvideEncryptionKey(module);
  }

  public static BusinessModule_ProvideEncryptionKeyFactory create(BusinessModule module) {
    return new BusinessModule_ProvideEncryptionKeyFactory(module);
  }

  /**
   * A null array from the module causes a NullPointerException with the message below.
   */
  public static byte[] proxyProvideEncryptionKey(BusinessModule instance) {
    return Preconditions.checkNotNull(
        instance.provideEncryptionKey(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
