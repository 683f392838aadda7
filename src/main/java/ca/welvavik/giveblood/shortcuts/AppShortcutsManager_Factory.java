/*
 * Dagger factory that builds an AppShortcutsManager. get() first constructs it with the provided
 * Context and then sets its userRepository field through the members injector. The create
 * overloads accept either Dagger or javax.inject providers and wrap the latter.
 */
package ca.welvavik.giveblood.shortcuts;

import android.content.Context;

import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppShortcutsManager_Factory implements Factory<AppShortcutsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public AppShortcutsManager_Factory(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppShortcutsManager get() {
    // The constructor already injects userRepository through the app component, so the value
    // assigned on the next line replaces it and is the one that remains.
    AppShortcutsManager instance = newInstance(contextProvider.get());
    AppShortcutsManager_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static AppShortcutsManager_Factory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new AppShortcutsManager_Factory(
        Providers.asDaggerProvider(contextProvider),
        Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static AppShortcutsManager_Factory create(
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new AppShortcutsManager_Factory(contextProvider, userRepositoryProvider);
  }

  public static AppShortcutsManager newInstance(Context context) {
    return new AppShortcutsManager(context);
  }
}
