/*
 * Fills the confirmation activity's injected fields. It holds one provider per dependency, and
 * injectMembers takes a value from each and assigns it. The three fields declared on BaseActivity
 * are set through BaseActivity_MembersInjector, and the three declared on the activity through the
 * static setters below. The static setters write the fields directly, so those fields must stay
 * non-private and in this package.
 */
package ca.welvavik.giveblood.pfl.reservations;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * The six providers are set once in the constructor and read on every injectMembers call.
 */
public final class GroupReservationConfirmationActivity_MembersInjector implements MembersInjector<GroupReservationConfirmationActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public GroupReservationConfirmationActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  /**
   * Factory for providers that are already of the dagger.internal type; they are used as given.
   */
  public static MembersInjector<GroupReservationConfirmationActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GroupReservationConfirmationActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, errorDialogProvider, connectionManagerProvider, globalConfigRepositoryProvider);
  }

  /**
   * Factory for javax.inject providers; each one is wrapped by Providers.asDaggerProvider before
   * it is stored, so both factories produce the same kind of injector.
   */
  public static MembersInjector<GroupReservationConfirmationActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GroupReservationConfirmationActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Each call asks every provider for a value with get(); the three base-class fields are assigned
   * first, then the three fields this activity declares.
   */
  @Override
  public void injectMembers(GroupReservationConfirmationActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  /**
   * Static so the field can be set on an instance without building the full injector.
   */
  public static void injectErrorDialog(GroupReservationConfirmationActivity instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(GroupReservationConfirmationActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectGlobalConfigRepository(GroupReservationConfirmationActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }
}
