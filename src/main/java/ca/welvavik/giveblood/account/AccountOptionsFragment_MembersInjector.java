/*
 * Fills the four @Inject fields of AccountOptionsFragment from providers held since construction.
 * The create factories build an injector either from Dagger providers or from javax.inject
 * providers, each wrapped with Providers.asDaggerProvider. Each call to injectMembers calls get
 * once on every provider, in a fixed order, and assigns the results through the static setters.
 * The setters write the fragment's package-private fields directly, so this class must stay in the
 * fragment's package.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class AccountOptionsFragment_MembersInjector implements MembersInjector<AccountOptionsFragment> {
  // Kept for the injector's lifetime. Whether two fragments receive the same instance depends on
  // what each provider's get returns, not on this class.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  public AccountOptionsFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
  }

  public static MembersInjector<AccountOptionsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new AccountOptionsFragment_MembersInjector(analyticsTrackerProvider, globalConfigRepositoryProvider, userRepositoryProvider, loginCredentialsStoreProvider);
  }

  // Overload for javax.inject providers. Wrapping them lets the constructor and injectMembers work
  // with a single Provider type.
  public static MembersInjector<AccountOptionsFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new AccountOptionsFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider));
  }

  @Override
  public void injectMembers(AccountOptionsFragment instance) {
    // The order matches the constructor. There is no null check, so a provider that returns null
    // leaves that field null.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
  }

  // Each setter assigns one field with no other work, so a single dependency can be set without
  // building the whole injector.
  public static void injectAnalyticsTracker(AccountOptionsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGlobalConfigRepository(AccountOptionsFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectUserRepository(AccountOptionsFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsStore(AccountOptionsFragment instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }
}
