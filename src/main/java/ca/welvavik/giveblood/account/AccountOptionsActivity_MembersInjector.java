/*
 * Fills AccountOptionsActivity's injected fields from twelve providers. The constructor and both
 * create factories only store the providers. Nothing is fetched until injectMembers runs, which
 * calls get once on each provider. injectMembers sets the BaseActivity fields first, then the
 * BaseActivityWithConnectionCheck fields, then the activity's own seven fields. Those last seven
 * go through static setters that write the package-private fields directly.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class AccountOptionsActivity_MembersInjector implements MembersInjector<AccountOptionsActivity> {
  /**
   * Supplies the tracker stored on the BaseActivity field.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DonorDeviceDataService> donorDeviceDataServiceProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * Supplies the activity's own analyticsTracker field. It is a separate provider from the base
   * one, so the two fields may receive different instances.
   */
  private final Provider<AnalyticsTracker> accountAnalyticsTrackerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  /**
   * Both AnalyticsTracker arguments have the same type, so swapping them would still compile but
   * would assign each provider to the other field. The argument order must match the field
   * assignments below.
   */
  public AccountOptionsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AnalyticsTracker> accountAnalyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.userServiceProvider = userServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.donorDeviceDataServiceProvider = donorDeviceDataServiceProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.accountAnalyticsTrackerProvider = accountAnalyticsTrackerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
  }

  /**
   * Takes dagger.internal.Provider values and passes them unchanged to the constructor.
   */
  public static MembersInjector<AccountOptionsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<UserService> userServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<AnalyticsTracker> accountAnalyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new AccountOptionsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, userServiceProvider, userRepositoryProvider, donorDeviceDataServiceProvider, loginCredentialsServiceProvider, accountAnalyticsTrackerProvider, globalConfigRepositoryProvider, loginCredentialsStoreProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider, so both factories build the
   * injector from the same provider type.
   */
  public static MembersInjector<AccountOptionsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<AnalyticsTracker> accountAnalyticsTrackerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new AccountOptionsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(donorDeviceDataServiceProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(accountAnalyticsTrackerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider));
  }

  @Override
  public void injectMembers(AccountOptionsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectDonorDeviceDataService(instance, donorDeviceDataServiceProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectAnalyticsTracker(instance, accountAnalyticsTrackerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
  }

  /**
   * These setters are static and need no injector instance. They can assign the fields only
   * because they are in the activity's package and the fields are package-private.
   */
  public static void injectUserService(AccountOptionsActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectUserRepository(AccountOptionsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectDonorDeviceDataService(AccountOptionsActivity instance,
      DonorDeviceDataService donorDeviceDataService) {
    instance.donorDeviceDataService = donorDeviceDataService;
  }

  public static void injectLoginCredentialsService(AccountOptionsActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  /**
   * Writes the subclass's own field. BaseActivity_MembersInjector's method of the same name writes
   * the base class field.
   */
  public static void injectAnalyticsTracker(AccountOptionsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGlobalConfigRepository(AccountOptionsActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectLoginCredentialsStore(AccountOptionsActivity instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }
}
