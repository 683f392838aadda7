/*
 * Sets the package-visible userRepository field of an existing AppShortcutsManager from a
 * provider. The factory calls the static injectUserRepository directly with a value it already
 * holds. injectMembers calls the provider once on each injection.
 */
package ca.welvavik.giveblood.shortcuts;

import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppShortcutsManager_MembersInjector implements MembersInjector<AppShortcutsManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  public AppShortcutsManager_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<AppShortcutsManager> create(Provider<UserRepository> userRepositoryProvider) {
    return new AppShortcutsManager_MembersInjector(userRepositoryProvider);
  }

  public static MembersInjector<AppShortcutsManager> create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new AppShortcutsManager_MembersInjector(Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(AppShortcutsManager instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(AppShortcutsManager instance,
      UserRepository userRepository) {
    // A direct field write, which works only because the field is package-private and this class
    // is in the same package.
    instance.userRepository = userRepository;
  }
}
