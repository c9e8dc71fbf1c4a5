/*
 * Sets RegisterFragment's three injected fields from dagger Providers. injectMembers asks each
 * provider for a value once per call, in the order picture service, account API, Gson, and hands
 * each value to a static setter. The setters write the package-private fields directly, which
 * works because this class shares the fragment's package.
 */
package be.cymevel.appbusiness.features.login.sign_up;

import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.services.pictures.PicturesService;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector
    implements MembersInjector<RegisterFragment> {
  private final Provider<PicturesService> pictureServiceProvider;
  private final Provider<B2BAccountApi> accountApiProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs.
   */
  public RegisterFragment_MembersInjector(
      Provider<PicturesService> pictureServiceProvider,
      Provider<B2BAccountApi> accountApiProvider,
      Provider<Gson> gsonProvider) {
    this.pictureServiceProvider = pictureServiceProvider;
    this.accountApiProvider = accountApiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<PicturesService> pictureServiceProvider,
      Provider<B2BAccountApi> accountApiProvider,
      Provider<Gson> gsonProvider) {
    return new RegisterFragment_MembersInjector(
        pictureServiceProvider, accountApiProvider, gsonProvider);
  }

  /**
   * Each call takes new values from the providers, so whether instances are shared depends on how
   * those providers are scoped.
   */
  @Override
  public void injectMembers(RegisterFragment instance) {
    injectPictureService(instance, pictureServiceProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPictureService(
      RegisterFragment instance, PicturesService pictureService) {
    instance.pictureService = pictureService;
  }

  public static void injectAccountApi(RegisterFragment instance, B2BAccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectGson(RegisterFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
