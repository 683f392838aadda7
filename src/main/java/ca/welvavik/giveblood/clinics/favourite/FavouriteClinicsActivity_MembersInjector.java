/*
 * Injects a FavouriteClinicsActivity's dependency fields from eleven providers. injectMembers
 * first runs the BaseActivity and BaseActivityWithConnectionCheck injectors for the fields they
 * handle, then sets the activity's own fields through the static inject methods below. The
 * analytics tracker, error dialog and connection manager each have two providers: one feeds the
 * base-class injector and one feeds this class's injector. The activity must already exist,
 * because only fields are written and no constructor arguments are passed.
 */
package ca.welvavik.giveblood.clinics.favourite;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class FavouriteClinicsActivity_MembersInjector implements MembersInjector<FavouriteClinicsActivity> {
  /**
   * Five providers feed the base-class injectors: this one, eventBusProvider, sessionProvider,
   * connectionManagerProvider and errorDialogProvider. The other six feed this class's own inject
   * methods.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  /**
   * Same type as analyticsTrackerProvider but a separate provider. Its value goes through this
   * class's injectAnalyticsTracker after the base-class tracker has been set, and
   * errorDialogProvider2 and connectionManagerProvider2 follow the same pattern.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<ErrorDialog> errorDialogProvider2;

  private final Provider<ConnectionManager> connectionManagerProvider2;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Arguments are stored as given, in a fixed order that both create overloads rely on. Three
   * pairs share a type, so swapping errorDialogProvider with errorDialogProvider2, for example,
   * still compiles but sends each value through the other injector.
   */
  public FavouriteClinicsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider, Provider<ErrorDialog> errorDialogProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2, Provider<ErrorDialog> errorDialogProvider2, Provider<ConnectionManager> connectionManagerProvider2, Provider<DonorRepository> donorRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<TimeServer> timeServerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.errorDialogProvider2 = errorDialogProvider2;
    this.connectionManagerProvider2 = connectionManagerProvider2;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * Factory for callers that already hold Dagger's own Provider type. It passes the eleven
   * providers straight to the constructor in the same order.
   */
  public static MembersInjector<FavouriteClinicsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ErrorDialog> errorDialogProvider2,
      Provider<ConnectionManager> connectionManagerProvider2,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new FavouriteClinicsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, analyticsTrackerProvider2, errorDialogProvider2, connectionManagerProvider2, donorRepositoryProvider, userRepositoryProvider, timeServerProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each argument is adapted with
   * Providers.asDaggerProvider before construction, so the injector stores only Dagger providers,
   * and the argument order matches the other create.
   */
  public static MembersInjector<FavouriteClinicsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ErrorDialog> errorDialogProvider2,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider2,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new FavouriteClinicsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(errorDialogProvider2), Providers.asDaggerProvider(connectionManagerProvider2), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Calls get() on all eleven providers on every injection. Whether each call hands back a fresh
   * or a shared object depends on how that provider is bound, not on this method.
   */
  @Override
  public void injectMembers(FavouriteClinicsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The connection-check base fields are set after the BaseActivity ones and before this class's
    // own. Where two writes land on the same field, the later write from this class's injectors is
    // the value that stays.
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // From here the activity's own fields are set. The tracker, dialog and connection manager come
    // from the second providers, not from the ones used just above.
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectErrorDialog(instance, errorDialogProvider2.get());
    injectConnectionManager(instance, connectionManagerProvider2.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * These public static setters let other generated code set a single field without building an
   * injector. They write straight to the field, so it must be visible from this package, and a
   * null argument is stored as it is.
   */
  public static void injectDonorRepository(FavouriteClinicsActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectUserRepository(FavouriteClinicsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTimeServer(FavouriteClinicsActivity instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  public static void injectAnalyticsTracker(FavouriteClinicsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectErrorDialog(FavouriteClinicsActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(FavouriteClinicsActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
