/*
 * Fills the injected fields of VerifyNewEmailActivity from Dagger providers. injectMembers first
 * sets the three BaseActivity fields (analytics tracker, event bus, session) through
 * BaseActivity_MembersInjector. It then sets the activity's own user repository, login credentials
 * service and connection manager, calling each provider's get once per injection. The static
 * inject methods can assign the fields directly because those fields are package-private and this
 * class is in the same package.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider for each injected field, in the order that injectMembers uses them.
 */
public final class VerifyNewEmailActivity_MembersInjector implements MembersInjector<VerifyNewEmailActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Stores the six providers without calling any of them; values are fetched only when
   * injectMembers runs.
   */
  public VerifyNewEmailActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Factory that takes Dagger's own Provider type; it is the same as calling the constructor.
   */
  public static MembersInjector<VerifyNewEmailActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new VerifyNewEmailActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, userRepositoryProvider, loginCredentialsServiceProvider, connectionManagerProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each argument is wrapped with
   * Providers.asDaggerProvider before construction, so both factories build the same kind of
   * injector.
   */
  public static MembersInjector<VerifyNewEmailActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new VerifyNewEmailActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * Each call fetches values from the providers again; whether those values are new objects or
   * shared ones depends on how the bindings are scoped.
   */
  @Override
  public void injectMembers(VerifyNewEmailActivity instance) {
    // The inherited fields are set first, through BaseActivity_MembersInjector, and the activity's
    // own fields after them.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * Static so that a field can be set without an injector instance; each call writes one value.
   */
  public static void injectUserRepository(VerifyNewEmailActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsService(VerifyNewEmailActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectConnectionManager(VerifyNewEmailActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
