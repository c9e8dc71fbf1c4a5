/*
 * Sets the fragment's package-visible b2CContestApi field from a provider. injectMembers fetches
 * one B2BContestApi per call and hands it to the static injectB2CContestApi setter;
 * ContestFragment triggers this through AndroidSupportInjection.inject in onAttach.
 */
package be.cymevel.appbusiness.features.contest;

import be.cymevel.appbusiness.retrofit.B2BContestApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContestFragment_MembersInjector implements MembersInjector<ContestFragment> {
  private final Provider<B2BContestApi> b2CContestApiProvider;

  public ContestFragment_MembersInjector(Provider<B2BContestApi> b2CContestApiProvider) {
    this.b2CContestApiProvider = b2CContestApiProvider;
  }

  public static MembersInjector<ContestFragment> create(Provider<B2BContestApi> b2CContestApiProvider) {
    return new ContestFragment_MembersInjector(b2CContestApiProvider);
  }

  @Override
  public void injectMembers(ContestFragment instance) {
    injectB2CContestApi(instance, b2CContestApiProvider.get());
  }

  /**
   * Writes the field directly, which works because it is not private and shares the package.
   */
  public static void injectB2CContestApi(ContestFragment instance, B2BContestApi b2CContestApi) {
    instance.b2CContestApi = b2CContestApi;
  }
}
