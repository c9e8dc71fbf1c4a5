/*
 * Assigns the fragment's three injected fields, picture service, account API and Gson, from Dagger
 * providers kept since construction. injectMembers takes one value from each provider on every
 * call. The static per-field methods perform the same assignment alone, and create is a factory
 * matching the constructor.
 */
package be.cymevel.appbusiness.features.member_profil;

import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.services.pictures.PicturesService;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateProfileFragment_MembersInjector
    implements MembersInjector<UpdateProfileFragment> {
  private final Provider<PicturesService> pictureServiceProvider;

  private final Provider<B2BAccountApi> accountApiProvider;

  private final Provider<Gson> gsonProvider;

  public UpdateProfileFragment_MembersInjector(
      Provider<PicturesService> pictureServiceProvider,
      Provider<B2BAccountApi> accountApiProvider,
      Provider<Gson> gsonProvider) {
    this.pictureServiceProvider = pictureServiceProvider;
    this.accountApiProvider = accountApiProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<UpdateProfileFragment> create(
      Provider<PicturesService> pictureServiceProvider,
      Provider<B2BAccountApi> accountApiProvider,
      Provider<Gson> gsonProvider) {
    return new UpdateProfileFragment_MembersInjector(
        pictureServiceProvider, accountApiProvider, gsonProvider);
  }

  @Override
  public void injectMembers(UpdateProfileFragment instance) {
    // The fragment triggers this through AndroidSupportInjection.inject in onAttach, so the fields
    // are set before init builds the view model or any API call is made.
    injectPictureService(instance, pictureServiceProvider.get());
    injectAccountApi(instance, accountApiProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectPictureService(
      UpdateProfileFragment instance, PicturesService pictureService) {
    // Assigning the package-private field directly means this injector has to share the fragment's
    // package.
    instance.pictureService = pictureService;
  }

  public static void injectAccountApi(
      UpdateProfileFragment instance, B2BAccountApi accountApi) {
    instance.accountApi = accountApi;
  }

  public static void injectGson(UpdateProfileFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
