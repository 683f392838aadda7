/*
 * Fills the account service, analytics tracker and global config repository fields of a
 * ForgotUsernameViewModel. Because the fragment builds the view model through ViewModelProvider,
 * these fields are set by a separate injection call rather than through a constructor. The
 * javax.inject create overload wraps each provider with Providers.asDaggerProvider. injectMembers
 * draws one value per provider and assigns it through static setters that write the
 * package-visible fields.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ForgotUsernameViewModel_MembersInjector implements MembersInjector<ForgotUsernameViewModel> {
  /**
   * A provider is kept rather than a value, so every injectMembers call gets a new value from it,
   * and each view creation in the fragment triggers one such call.
   */
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public ForgotUsernameViewModel_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  public static MembersInjector<ForgotUsernameViewModel> create(
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ForgotUsernameViewModel_MembersInjector(accountServiceProvider, analyticsTrackerProvider, globalConfigRepositoryProvider);
  }

  /**
   * Adapts javax.inject providers into the internal provider type used by the fields.
   */
  public static MembersInjector<ForgotUsernameViewModel> create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new ForgotUsernameViewModel_MembersInjector(Providers.asDaggerProvider(accountServiceProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  @Override
  public void injectMembers(ForgotUsernameViewModel instance) {
    // Order matters only if a provider throws: the earlier fields stay assigned and the later ones
    // do not.
    injectAccountService(instance, accountServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  public static void injectAccountService(ForgotUsernameViewModel instance,
      AccountService accountService) {
    // Replaces whatever service was there before, including one passed to the view model's test
    // constructor.
    instance.accountService = accountService;
  }

  public static void injectAnalyticsTracker(ForgotUsernameViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGlobalConfigRepository(ForgotUsernameViewModel instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }
}
