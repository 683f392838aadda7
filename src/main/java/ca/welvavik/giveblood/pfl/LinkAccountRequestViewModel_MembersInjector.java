/*
 * Supplies the userService field of LinkAccountRequestViewModel from a Dagger provider. The
 * activity obtains the view model through ViewModelProvider, whose default factory uses the
 * no-argument constructor and leaves userService unset, and then calls inject on it. Both create
 * overloads end in the same constructor, wrapping a javax.inject.Provider when needed.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LinkAccountRequestViewModel_MembersInjector implements MembersInjector<LinkAccountRequestViewModel> {
  private final Provider<UserService> userServiceProvider;

  public LinkAccountRequestViewModel_MembersInjector(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  public static MembersInjector<LinkAccountRequestViewModel> create(
      Provider<UserService> userServiceProvider) {
    return new LinkAccountRequestViewModel_MembersInjector(userServiceProvider);
  }

  public static MembersInjector<LinkAccountRequestViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider) {
    return new LinkAccountRequestViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider));
  }

  @Override
  public void injectMembers(LinkAccountRequestViewModel instance) {
    // get() is called on each injection, so injecting again after a recreation reassigns the
    // field.
    injectUserService(instance, userServiceProvider.get());
  }

  public static void injectUserService(LinkAccountRequestViewModel instance,
      UserService userService) {
    instance.userService = userService;
  }
}
