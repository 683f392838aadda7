/*
 * Fills the five injected fields of a ChangePasswordFragment from providers fixed at construction.
 * injectMembers asks each provider for a value with get() and passes it to a static setter that
 * writes the fragment's package-visible field directly. The create overloads accept either
 * dagger.internal or javax.inject providers, wrapping the latter with Providers.asDaggerProvider.
 * ChangePasswordFragment relies on this injection happening before it reads globalConfigRepository
 * in onCreateView.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Stored as given; each is queried once per injectMembers call, and scoping decides whether
   * instances are shared.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<ErrorDialog> errorDialogProvider;
  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<ConnectionManager> connectionManagerProvider;
  public ChangePasswordFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ErrorDialog> errorDialogProvider, Provider<GlobalConfigRepository> globalConfigRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Same as the constructor with identical argument order.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ErrorDialog> errorDialogProvider, Provider<GlobalConfigRepository> globalConfigRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<ConnectionManager> connectionManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(analyticsTrackerProvider, errorDialogProvider, globalConfigRepositoryProvider, userRepositoryProvider, connectionManagerProvider);
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider so either provider type can
   * build the injector.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * Assigns fields in the listed order. If one provider's get() throws, the earlier fields stay
   * assigned and the later ones are left unchanged.
   */
  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * The setters assign without checks, so null clears a field and a repeat call overwrites it.
   */
  public static void injectAnalyticsTracker(ChangePasswordFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectErrorDialog(ChangePasswordFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectGlobalConfigRepository(ChangePasswordFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectUserRepository(ChangePasswordFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectConnectionManager(ChangePasswordFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
