/*
 * Sets the fields that Dagger fills in ChampionToolsOptionsActivity, holding one provider for each
 * dependency. injectMembers first sets the base class members, then the three fields this activity
 * declares. The providers are asked for values only when injection runs, so whether an instance is
 * new or shared depends on the bindings behind them. The static inject methods write the fields
 * directly, which is why those fields in the activity are not private.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheckNoBackHandling_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ChampionToolsOptionsActivity_MembersInjector implements MembersInjector<ChampionToolsOptionsActivity> {
  /**
   * Supplies the tracker kept by the base activity. The tracker field declared in this activity
   * gets its value from analyticsTrackerProvider2.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * The constructor's argument order matches both create methods, so base class providers come
   * first and this activity's three providers come last.
   */
  public ChampionToolsOptionsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  /**
   * Factory for providers that are already Dagger providers; they are stored as given.
   */
  public static MembersInjector<ChampionToolsOptionsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new ChampionToolsOptionsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, analyticsTrackerProvider2, globalConfigRepositoryProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before
   * it is stored, so injectMembers only deals with one provider type.
   */
  public static MembersInjector<ChampionToolsOptionsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new ChampionToolsOptionsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  @Override
  public void injectMembers(ChampionToolsOptionsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheckNoBackHandling_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // Writes the tracker field in this activity, which is separate from the one the base class
    // injector set two lines up, and it comes from its own provider.
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  /**
   * Public and static so other injectors can set this one field without building a
   * MembersInjector.
   */
  public static void injectAnalyticsTracker(ChampionToolsOptionsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Sets the repository that onItemClick reads for the group reservation limits.
   */
  public static void injectGlobalConfigRepository(ChampionToolsOptionsActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  /**
   * Sets the repository that onCreate needs before it builds the option list.
   */
  public static void injectPflOrganizationRepository(ChampionToolsOptionsActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
