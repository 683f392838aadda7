/*
 * Fills a PFLOrganizationDetailsActivity with its eleven dependencies. The providers are stored
 * when the object is built, and nothing is read from them until injectMembers runs. That method
 * takes one value from each provider and writes it into the activity. It fills the base-class
 * fields first (analytics tracker, event bus, session, connection manager, error dialog), using
 * setters from the base-class injectors, and then fills the activity's own fields with the static
 * setters declared here. The activity receives an AnalyticsTracker twice, each time from a
 * separate provider.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the providers and keeps no other state, so one instance can inject any number of
 * activities.
 */
public final class PFLOrganizationDetailsActivity_MembersInjector implements MembersInjector<PFLOrganizationDetailsActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Feeds the activity's own analyticsTracker field, which injectMembers sets separately from the
   * base-class tracker supplied by analyticsTrackerProvider.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  /**
   * Stores the providers without calling get(), so no dependency is created until injectMembers
   * runs.
   */
  public PFLOrganizationDetailsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
  }

  /**
   * Builds the injector from providers that already have the dagger.internal.Provider type,
   * passing them through unchanged.
   */
  public static MembersInjector<PFLOrganizationDetailsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    return new PFLOrganizationDetailsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, pflOrganizationRepositoryProvider, analyticsTrackerProvider2, serverErrorFactoryProvider, userRepositoryProvider, provisioningDataStoreProvider, myPFLOrganizationServiceProvider);
  }

  /**
   * Takes javax.inject.Provider values and wraps each with Providers.asDaggerProvider so they fit
   * the constructor's field types. The order must match the constructor: the two AnalyticsTracker
   * providers sit first and seventh, and swapping them would put each tracker into the other field
   * without any error.
   */
  public static MembersInjector<PFLOrganizationDetailsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    return new PFLOrganizationDetailsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(myPFLOrganizationServiceProvider));
  }

  /**
   * Calls get() on each provider exactly once per injected activity; whether that returns a fresh
   * or a shared object is up to the provider.
   */
  @Override
  public void injectMembers(PFLOrganizationDetailsActivity instance) {
    // Base-class fields go in first, so they are already set when the activity's own fields are
    // assigned below.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    // This is the second tracker, written to the activity's own analyticsTracker field and not to
    // the base-class one set above.
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectMyPFLOrganizationService(instance, myPFLOrganizationServiceProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null argument is stored as it is; this
   * needs the field to be visible from this package.
   */
  public static void injectPflOrganizationRepository(PFLOrganizationDetailsActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectAnalyticsTracker(PFLOrganizationDetailsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectServerErrorFactory(PFLOrganizationDetailsActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectUserRepository(PFLOrganizationDetailsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectProvisioningDataStore(PFLOrganizationDetailsActivity instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectMyPFLOrganizationService(PFLOrganizationDetailsActivity instance,
      MyPFLOrganizationService myPFLOrganizationService) {
    instance.myPFLOrganizationService = myPFLOrganizationService;
  }
}
