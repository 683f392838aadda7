/*
 * Fills the @Inject fields of AppSettingsActivity for Dagger. The constructor keeps one provider
 * per dependency. injectMembers takes a value from each provider and writes it in a fixed order:
 * first the base activity's fields (analytics tracker, event bus, session), then the
 * connection-check activity's fields (connection manager, error dialog), and last this activity's
 * own preference manager and donor repository. Both create overloads build the same injector; the
 * javax.inject overload first wraps each provider with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.account;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck_MembersInjector;
import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  /**
   * Each provider's get() is called once per injectMembers call; whether that yields a shared or a
   * new object depends on how the binding is scoped in the component.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * The parameter order has to match the argument order in both create methods, because all seven
   * arguments are positional.
   */
  public AppSettingsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<AppSettingsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new AppSettingsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider, errorDialogProvider, preferenceManagerProvider, donorRepositoryProvider);
  }

  public static MembersInjector<AppSettingsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    // Converting to Dagger's Provider type lets callers that hold only javax.inject providers use
    // the single constructor.
    return new AppSettingsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    // Superclass fields are written before subclass fields, following the class hierarchy from the
    // base activity down.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectConnectionManager(instance, connectionManagerProvider.get());
    BaseActivityWithConnectionCheck_MembersInjector.injectErrorDialog(instance, errorDialogProvider.get());
    // These static setters assign the package-private fields directly, which is why
    // preferenceManager and donorRepository in AppSettingsActivity are not private.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  public static void injectPreferenceManager(AppSettingsActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(AppSettingsActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
