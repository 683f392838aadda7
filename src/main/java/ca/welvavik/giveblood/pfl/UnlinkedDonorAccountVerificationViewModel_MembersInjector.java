/*
 * Sets the userService field of an UnlinkedDonorAccountVerificationViewModel from a single Dagger
 * provider, which is how a view model built with the no-argument constructor gets its service.
 * Both create methods yield the same kind of injector; the javax.inject variant wraps its provider
 * first.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnlinkedDonorAccountVerificationViewModel_MembersInjector implements MembersInjector<UnlinkedDonorAccountVerificationViewModel> {
  private final Provider<UserService> userServiceProvider;

  public UnlinkedDonorAccountVerificationViewModel_MembersInjector(
      Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<UnlinkedDonorAccountVerificationViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new UnlinkedDonorAccountVerificationViewModel_MembersInjector(userServiceProvider);
  }

  public static MembersInjector<UnlinkedDonorAccountVerificationViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider) {
    return new UnlinkedDonorAccountVerificationViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider));
  }

  @Override
  public void injectMembers(UnlinkedDonorAccountVerificationViewModel instance) {
    // get() is called once per injectMembers call, so injecting the same view model twice replaces
    // the service with whatever the provider returns at that moment.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(UnlinkedDonorAccountVerificationViewModel instance,
      UserService userService) {
    instance.userService = userService;
  }
}
