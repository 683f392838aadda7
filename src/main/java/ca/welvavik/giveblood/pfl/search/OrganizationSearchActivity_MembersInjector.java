/*
 * Dagger members injector for OrganizationSearchActivity: it holds one provider per injected
 * field, and injectMembers asks each for a value and assigns it, starting with the BaseActivity
 * fields, then the connection-check fields, then the two fields the activity declares. Both create
 * overloads lead to the same constructor.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class OrganizationSearchActivity_MembersInjector implements MembersInjector<OrganizationSearchActivity> {
  /**
   * One provider per injected field, stored in the order the constructor takes them.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public OrganizationSearchActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  /**
   * Builds the injector from Dagger's own Provider type.
   */
  public static MembersInjector<OrganizationSearchActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new OrganizationSearchActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, serverErrorFactoryProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads produce the same injector; arguments must keep the same order as the constructor
   * parameters.
   */
  public static MembersInjector<OrganizationSearchActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new OrganizationSearchActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  @Override
  public void injectMembers(OrganizationSearchActivity instance) {
    // Superclass fields are filled first, then subclass fields. get() is called on every
    // injection, so whether the same instance is reused depends on how each provider is scoped.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  public static void injectServerErrorFactory(OrganizationSearchActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  /**
   * Same direct assignment for the repository, used by the activity to check existing memberships
   * before any search.
   */
  public static void injectPflOrganizationRepository(OrganizationSearchActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
