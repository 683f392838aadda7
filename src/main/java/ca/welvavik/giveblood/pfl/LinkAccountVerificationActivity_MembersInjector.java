/*
 * Fills the activity's injected fields from six providers. injectMembers asks each provider for a
 * value at injection time, sets the analytics tracker, event bus and session through
 * BaseActivity_MembersInjector first, and then sets the activity's own repository, credentials
 * service and connection manager. The two create factories differ only in provider type. The
 * static inject methods write the package-visible fields directly, so they only work from this
 * package and can also set a single field on their own.
 */
package ca.welvavik.giveblood.pfl;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LinkAccountVerificationActivity_MembersInjector implements MembersInjector<LinkAccountVerificationActivity> {
  // One provider per injected field, held for the injector's lifetime and queried on every
  // injectMembers call; whether that yields a new or a shared instance depends on the provider.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  // Stores the providers without calling them; nothing is resolved until injectMembers runs.
  public LinkAccountVerificationActivity_MembersInjector(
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

  public static MembersInjector<LinkAccountVerificationActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new LinkAccountVerificationActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, userRepositoryProvider, loginCredentialsServiceProvider, connectionManagerProvider);
  }

  // Accepts javax.inject providers and wraps each with Providers.asDaggerProvider into the type
  // the constructor expects; the argument order matches the other overload.
  public static MembersInjector<LinkAccountVerificationActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new LinkAccountVerificationActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  // Base class fields are set before this class's fields. Each get call may build an object, and a
  // provider that throws leaves every later field unset.
  @Override
  public void injectMembers(LinkAccountVerificationActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  // Plain field assignment with no null check, shared by injectMembers and any direct caller.
  public static void injectUserRepository(LinkAccountVerificationActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsService(LinkAccountVerificationActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  public static void injectConnectionManager(LinkAccountVerificationActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
