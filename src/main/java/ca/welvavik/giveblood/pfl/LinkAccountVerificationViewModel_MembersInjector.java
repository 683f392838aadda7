/*
 * Sets the view model's userService and session from two providers, fetching each value when
 * injectMembers runs. The javax.inject create overload wraps its providers with
 * Providers.asDaggerProvider and otherwise matches the other factory. The static inject methods
 * assign the package-visible fields directly, so a view model built with its no-argument
 * constructor can receive both fields afterwards.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAccountVerificationViewModel_MembersInjector implements MembersInjector<LinkAccountVerificationViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<Session> sessionProvider;

  public LinkAccountVerificationViewModel_MembersInjector(
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    this.userServiceProvider = userServiceProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<LinkAccountVerificationViewModel> create(
      Provider<UserService> userServiceProvider, Provider<Session> sessionProvider) {
    return new LinkAccountVerificationViewModel_MembersInjector(userServiceProvider, sessionProvider);
  }

  public static MembersInjector<LinkAccountVerificationViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new LinkAccountVerificationViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(sessionProvider));
  }

  // userService is set before session, so a provider that throws leaves the later field unset.
  @Override
  public void injectMembers(LinkAccountVerificationViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  public static void injectUserService(LinkAccountVerificationViewModel instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectSession(LinkAccountVerificationViewModel instance, Session session) {
    instance.session = session;
  }
}
