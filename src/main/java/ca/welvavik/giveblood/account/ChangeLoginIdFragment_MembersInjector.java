/*
 * Fills the six injected fields of a ChangeLoginIdFragment from providers that are fixed when the
 * injector is built. Each injectMembers call asks every provider for a value with get() and passes
 * it to a static setter, which writes the matching fragment field directly, so those fields must
 * be visible from this package. The two create overloads accept either dagger.internal or
 * javax.inject providers; the javax ones are wrapped with Providers.asDaggerProvider first. The
 * static setters can also be called alone to set a single field on an existing fragment.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangeLoginIdFragment_MembersInjector implements MembersInjector<ChangeLoginIdFragment> {
  /**
   * Providers are stored as given and only read inside injectMembers. Whether repeated injections
   * share one instance or get fresh ones depends on each provider's scoping, not on this class.
   */
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ErrorDialog> errorDialogProvider;
  private final Provider<ConnectionManager> connectionManagerProvider;
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;
  public ChangeLoginIdFragment_MembersInjector(Provider<UserRepository> userRepositoryProvider, Provider<GlobalConfigRepository> globalConfigRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ErrorDialog> errorDialogProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  /**
   * Takes dagger providers directly, so it is the same as calling the constructor with the
   * arguments in the same order.
   */
  public static MembersInjector<ChangeLoginIdFragment> create(
      Provider<UserRepository> userRepositoryProvider, Provider<GlobalConfigRepository> globalConfigRepositoryProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ErrorDialog> errorDialogProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new ChangeLoginIdFragment_MembersInjector(userRepositoryProvider, globalConfigRepositoryProvider, analyticsTrackerProvider, errorDialogProvider, connectionManagerProvider, loginCredentialsServiceProvider);
  }

  /**
   * Takes javax.inject providers and adapts each one with Providers.asDaggerProvider, so callers
   * that only hold the standard interface can still build the injector.
   */
  public static MembersInjector<ChangeLoginIdFragment> create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new ChangeLoginIdFragment_MembersInjector(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  /**
   * Fields are set one at a time in the listed order, and each provider is queried once per call.
   * If a get() throws, the fields assigned before it stay set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(ChangeLoginIdFragment instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
  }

  /**
   * Each setter assigns without checks: passing null clears the field, and a second call
   * overwrites the first value.
   */
  public static void injectUserRepository(ChangeLoginIdFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectGlobalConfigRepository(ChangeLoginIdFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectAnalyticsTracker(ChangeLoginIdFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectErrorDialog(ChangeLoginIdFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(ChangeLoginIdFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectLoginCredentialsService(ChangeLoginIdFragment instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }
}
