/*
 * Supplies the PicturesService binding. get() fetches a B2BAccountApi from its Provider and passes
 * it to BusinessModule.providesPicturesService, so the service is built on whatever B2BAccountApi
 * the graph binds. Each get() asks the module again; no instance is kept here.
 */
package be.cymevel.appbusiness.dagger.modules;

import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.services.pictures.PicturesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BusinessModule_ProvidesPicturesServiceFactory implements Factory<PicturesService> {
  private final BusinessModule module;

  private final Provider<B2BAccountApi> b2BAccountApiProvider;

  public BusinessModule_ProvidesPicturesServiceFactory(BusinessModule module,
      Provider<B2BAccountApi> b2BAccountApiProvider) {
    this.module = module;
    this.b2BAccountApiProvider = b2BAccountApiProvider;
  }

  @Override
  public PicturesService get() {
    return provideInstance(module, b2BAccountApiProvider);
  }

  public static PicturesService provideInstance(BusinessModule module,
      Provider<B2BAccountApi> b2BAccountApiProvider) {
    // The B2BAccountApi is resolved before the module runs. An exception from its provider stops
    // the service from being built.
    return proxyProvidesPicturesService(module, b2BAccountApiProvider.get());
  }

  public static BusinessModule_ProvidesPicturesServiceFactory create(BusinessModule module,
      Provider<B2BAccountApi> b2BAccountApiProvider) {
    return new BusinessModule_ProvidesPicturesServiceFactory(module, b2BAccountApiProvider);
  }

  public static PicturesService proxyProvidesPicturesService(BusinessModule instance,
      B2BAccountApi b2BAccountApi) {
    // A null PicturesService from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPicturesService(b2BAccountApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
