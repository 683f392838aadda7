/*
 * Fills the Dagger-injected fields of QPassDisplayActivity from eleven providers held since
 * construction. Either create factory builds the injector; the second one first wraps javax.inject
 * providers into Dagger's own provider type. Each injectMembers call asks every provider for a
 * value and assigns it. The five fields declared on the base activity classes go to those classes'
 * own injectors, and the six QPass-screen fields are set through the static helpers here. The
 * helpers write the activity's fields directly, so those fields must stay visible to this package.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state besides the providers, so one instance can inject any number of activities. It
 * calls get() again on every injection rather than caching the results.
 */
public final class QPassDisplayActivity_MembersInjector implements MembersInjector<QPassDisplayActivity> {
  /**
   * One provider per injected field, each kept final and matched by type to a constructor
   * parameter and to a step in injectMembers.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<QPassService> qPassServiceProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public QPassDisplayActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<QPassService> qPassServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.qPassServiceProvider = qPassServiceProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances; they pass straight
   * to the constructor.
   */
  public static MembersInjector<QPassDisplayActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<QPassService> qPassServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new QPassDisplayActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, preferenceManagerProvider, donorRepositoryProvider, serverErrorFactoryProvider, qPassServiceProvider, globalConfigRepositoryProvider, timeServerProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider instances. Each one is wrapped by
   * Providers.asDaggerProvider so the constructor only ever sees Dagger's provider type.
   */
  public static MembersInjector<QPassDisplayActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<QPassService> qPassServiceProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new QPassDisplayActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(qPassServiceProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Base-class fields are set first, BaseActivity before BaseActivityWithConnectionCheck, and the
   * QPass-screen fields last. If any get() throws, every field after it stays unset.
   */
  @Override
  public void injectMembers(QPassDisplayActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The connection manager and error dialog belong to BaseActivityWithConnectionCheck, so they
    // go through that class's injector rather than a helper here.
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // The remaining six fields are declared on QPassDisplayActivity itself and use the static
    // helpers below.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectQPassService(instance, qPassServiceProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * Each static helper assigns one field with no null check. It can be called on its own to set
   * that field without touching the others.
   */
  public static void injectPreferenceManager(QPassDisplayActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(QPassDisplayActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectServerErrorFactory(QPassDisplayActivity instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  /**
   * The display fragment's injector fills a field of the same QPassService type, but it draws from
   * its own separate provider reference.
   */
  public static void injectQPassService(QPassDisplayActivity instance, QPassService qPassService) {
    instance.qPassService = qPassService;
  }

  public static void injectGlobalConfigRepository(QPassDisplayActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectTimeServer(QPassDisplayActivity instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
