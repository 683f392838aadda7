/*
 * Fills a FindGroupReservationsActivity's injected fields from eight providers. injectMembers
 * takes one value from each provider and hands it on in class order: three fields through
 * BaseActivity_MembersInjector, two through the connection-check base class's injector, then the
 * activity's own three fields through the static setters here. The create overloads take either
 * Dagger or javax.inject providers, adapting the latter, and both reach the same constructor. The
 * activity's onCreate reads userRepository, loginCredentialsService and providerFactory right
 * after its component inject call, so all three must be set by then.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

public final class FindGroupReservationsActivity_MembersInjector implements MembersInjector<FindGroupReservationsActivity> {
  /**
   * Each provider is queried on every injection, so the objects received follow each binding's
   * scope.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * Feeds the activity's providerFactory field, which is declared with the
   * GROUP_RESERVATIONS_SEARCH_RESULTS name.
   */
  private final Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider;

  public FindGroupReservationsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  /**
   * Dagger providers are stored unchanged.
   */
  public static MembersInjector<FindGroupReservationsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider) {
    return new FindGroupReservationsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, userRepositoryProvider, loginCredentialsServiceProvider, providerFactoryProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it.
   */
  public static MembersInjector<FindGroupReservationsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<SearchCentresViewModelProviderFactory> providerFactoryProvider) {
    return new FindGroupReservationsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(providerFactoryProvider));
  }

  @Override
  public void injectMembers(FindGroupReservationsActivity instance) {
    // Inherited fields from BaseActivity are set first, then the connection-check base class's
    // fields, then this activity's own; get() runs once per provider.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLoginCredentialsService(instance, loginCredentialsServiceProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private and in this package.
   */
  public static void injectUserRepository(FindGroupReservationsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLoginCredentialsService(FindGroupReservationsActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  /**
   * The qualifier on this method only marks which binding the field expects; the assignment itself
   * ignores it.
   */
  @Named("GROUP_RESERVATIONS_SEARCH_RESULTS")
  public static void injectProviderFactory(FindGroupReservationsActivity instance,
      SearchCentresViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }
}
