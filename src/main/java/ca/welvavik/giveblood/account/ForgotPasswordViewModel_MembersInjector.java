/*
 * Fills the three injected fields of a ForgotPasswordViewModel with an account service, an
 * analytics tracker and a global config repository. Either create factory builds the injector; the
 * javax.inject overload first wraps each provider with Providers.asDaggerProvider. injectMembers
 * asks each provider for one value and passes it to the matching static setter, which writes the
 * view model's package-visible field directly. Those setters can also be called alone to set one
 * field without touching the others.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  /**
   * Holds a provider rather than a value, so get() runs again on every injectMembers call; whether
   * callers share one instance depends on how the provider is scoped.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public ForgotPasswordViewModel_MembersInjector(
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ForgotPasswordViewModel_MembersInjector(accountServiceProvider, analyticsTrackerProvider, globalConfigRepositoryProvider);
  }

  /**
   * Accepts plain javax.inject providers and adapts each one, so both kinds of provider end up as
   * the same internal type.
   */
  public static MembersInjector<ForgotPasswordViewModel> create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ForgotPasswordViewModel_MembersInjector(Providers.asDaggerProvider(accountServiceProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    // Fetches and assigns one field at a time in declaration order, so a provider that throws
    // leaves the earlier fields already set and the later ones untouched.
    injectAccountService(instance, accountServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  public static void injectAccountService(ForgotPasswordViewModel instance,
      AccountService accountService) {
    // Assigns the field directly, which only compiles because the field is not private and this
    // class is in the same package.
    instance.accountService = accountService;
  }

  public static void injectAnalyticsTracker(ForgotPasswordViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGlobalConfigRepository(ForgotPasswordViewModel instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }
}
