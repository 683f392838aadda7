/*
 * Fills the dependency fields of a SignUpFragment from eight providers. An instance is built
 * through either create overload and keeps one provider per field. injectMembers then asks each
 * provider for a value once and passes it to the matching static setter, which writes the
 * fragment's field directly. The static setters can also be called on their own to set a single
 * field. Two providers both supply GlobalConfigRepository and feed two separate fields,
 * configRepository and globalConfigRepository.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.account.service.AccountService;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only providers and no fragment state, so one instance can inject any number of fragments;
 * each call asks the providers again.
 */
public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GlobalConfigRepository> configRepositoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * A second GlobalConfigRepository source, kept apart from configRepositoryProvider so each field
   * is served by its own provider; whether both yield the same object depends on how the providers
   * are bound.
   */
  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * Stores the providers in field order; the argument order matters because two parameters share
   * the GlobalConfigRepository type, and swapping them would still compile.
   */
  public SignUpFragment_MembersInjector(Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> configRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  /**
   * Entry point for callers that already hold Dagger providers; it only forwards them to the
   * constructor.
   */
  public static MembersInjector<SignUpFragment> create(
      Provider<AccountService> accountServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> configRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new SignUpFragment_MembersInjector(accountServiceProvider, analyticsTrackerProvider, configRepositoryProvider, errorDialogProvider, connectionManagerProvider, userRepositoryProvider, loginCredentialsServiceProvider, globalConfigRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider so
   * the stored fields keep a single provider type.
   */
  public static MembersInjector<SignUpFragment> create(
      javax.inject.Provider<AccountService> accountServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GlobalConfigRepository> configRepositoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new SignUpFragment_MembersInjector(Providers.asDaggerProvider(accountServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(configRepositoryProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Asks each provider for its value in field declaration order and assigns it; a provider that
   * throws stops the sequence and leaves the later fields unset.
   */
  @Override
  public void injectMembers(SignUpFragment instance) {
    injectAccountService(instance, accountServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field cannot be private for this assignment to
   * compile.
   */
  public static void injectAccountService(SignUpFragment instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  public static void injectAnalyticsTracker(SignUpFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Fills configRepository only; globalConfigRepository has the same type but is filled separately
   * by injectGlobalConfigRepository.
   */
  public static void injectConfigRepository(SignUpFragment instance,
      GlobalConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }

  public static void injectErrorDialog(SignUpFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(SignUpFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectUserRepository(SignUpFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsService(SignUpFragment instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectGlobalConfigRepository(SignUpFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }
}
