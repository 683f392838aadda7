/*
 * Dagger members injector that fills UserRepository's package-private timeServer field. It can
 * assign that field only because it shares UserRepository's package. injectMembers fetches a new
 * value from its provider on each call, while the static injectTimeServer sets the field directly
 * and is what the factory calls after construction.
 */
package ca.welvavik.giveblood.user.service;

import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<TimeServer> timeServerProvider;

  public UserRepository_MembersInjector(Provider<TimeServer> timeServerProvider) {
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<TimeServer> timeServerProvider) {
    return new UserRepository_MembersInjector(timeServerProvider);
  }

  /**
   * Accepts a javax.inject provider and adapts it with Providers.asDaggerProvider.
   */
  public static MembersInjector<UserRepository> create(
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new UserRepository_MembersInjector(Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(UserRepository instance) {
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * Overwrites any value already in the field; passing null clears it.
   */
  public static void injectTimeServer(UserRepository instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
