/*
 * Fills the seven @Inject fields of EmailVerificationFragment from Dagger providers. The create
 * overloads build an injector from either Dagger's own Provider type or javax.inject.Provider, and
 * the javax ones are wrapped with Providers.asDaggerProvider so that only one provider type is
 * stored. injectMembers takes one instance from each provider and assigns it through the static
 * inject methods. The fragment's fields are package-private, which lets this class in the same
 * package write them directly.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class EmailVerificationFragment_MembersInjector implements MembersInjector<EmailVerificationFragment> {
  /**
   * One provider per injected field, kept for the injector's lifetime; every injectMembers call
   * asks each provider again, so whether instances are shared depends on how each provider is
   * scoped.
   */
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * The parameters follow the declaration order of the fragment's fields, and the stored fields
   * keep that order.
   */
  public EmailVerificationFragment_MembersInjector(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Overload that takes Dagger's internal Provider type and uses it as is.
   */
  public static MembersInjector<EmailVerificationFragment> create(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new EmailVerificationFragment_MembersInjector(
        loginCredentialsServiceProvider,
        accountServiceProvider,
        donorServiceProvider,
        preferenceManagerProvider,
        analyticsTrackerProvider,
        errorDialogProvider,
        connectionManagerProvider);
  }

  /**
   * Overload for javax.inject.Provider; the adapter lets callers hand over standard providers
   * while the injector keeps a single provider type.
   */
  public static MembersInjector<EmailVerificationFragment> create(
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new EmailVerificationFragment_MembersInjector(
        Providers.asDaggerProvider(loginCredentialsServiceProvider),
        Providers.asDaggerProvider(accountServiceProvider),
        Providers.asDaggerProvider(donorServiceProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * Resolves and assigns each dependency in field order. If a provider's get throws, the fields
   * after it stay unset and earlier ones remain assigned.
   */
  @Override
  public void injectMembers(EmailVerificationFragment instance) {
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    injectDonorService(instance, donorServiceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * The static setters let a component assign a single field without building an injector; each
   * one writes the package-private field directly with no null check.
   */
  public static void injectLoginCredentialsService(EmailVerificationFragment instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectAccountService(EmailVerificationFragment instance,
      AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectDonorService(EmailVerificationFragment instance,
      DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectPreferenceManager(EmailVerificationFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsTracker(EmailVerificationFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Same pattern as the other setters; the ErrorDialog instance is used by the fragment's
   * confirmation-failure path.
   */
  public static void injectErrorDialog(EmailVerificationFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(EmailVerificationFragment instance,
      ConnectionManager connectionManager) {
    // The last field in injectMembers' order; the fragment uses it to build connection-error
    // messages.
    instance.connectionManager = connectionManager;
  }
}
