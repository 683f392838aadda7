/*
 * Fills the four @Inject fields of EmailVerificationViewModel from providers held since
 * construction. injectMembers asks each provider for a value in a fixed order: user service,
 * account service, analytics tracker, donor repository. It writes each value straight into the
 * package-visible field through the matching static inject method, which can also be called alone
 * to set one field. The second create overload accepts javax.inject providers and wraps each with
 * Providers.asDaggerProvider, so both provider kinds end up behind the same constructor.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.user.service.UserService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmailVerificationViewModel_MembersInjector implements MembersInjector<EmailVerificationViewModel> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Providers are only stored here, not invoked; no dependency is obtained until injectMembers
   * runs.
   */
  public EmailVerificationViewModel_MembersInjector(Provider<UserService> userServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<EmailVerificationViewModel> create(
      Provider<UserService> userServiceProvider, Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    // Returns a new injector on every call; nothing is cached.
    return new EmailVerificationViewModel_MembersInjector(userServiceProvider, accountServiceProvider, analyticsTrackerProvider, donorRepositoryProvider);
  }

  public static MembersInjector<EmailVerificationViewModel> create(
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new EmailVerificationViewModel_MembersInjector(Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * Each call asks every provider again, so whether the view model gets a shared or a new instance
   * depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(EmailVerificationViewModel instance) {
    injectUserService(instance, userServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * Assigns without a null check, so passing null leaves the field null until the next injection.
   */
  public static void injectUserService(EmailVerificationViewModel instance,
      UserService userService) {
    instance.userService = userService;
  }

  public static void injectAccountService(EmailVerificationViewModel instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectAnalyticsTracker(EmailVerificationViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectDonorRepository(EmailVerificationViewModel instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
