/*
 * Injects SelfieActivity's fields from eight providers. injectMembers first fills the three fields
 * inherited from the base activity through BaseActivity_MembersInjector, then the five that
 * SelfieActivity declares, using one static helper per field. The two create overloads differ only
 * in taking Dagger's own Provider or javax.inject.Provider, the latter wrapped through
 * Providers.asDaggerProvider. Each injection calls get() on every provider, so whether instances
 * are shared is decided by the providers, not here.
 */
package ca.welvavik.giveblood.selfie;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class SelfieActivity_MembersInjector implements MembersInjector<SelfieActivity> {
  /**
   * Supplies the tracker for the base-class field; analyticsTrackerProvider2 supplies the one
   * SelfieActivity declares itself, so both are set on each injection.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Providers are stored as given and not resolved until injectMembers runs.
   */
  public SelfieActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<TimeServer> timeServerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.timeServerProvider = timeServerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Only forwards to the constructor, so each call yields a new injector.
   */
  public static MembersInjector<SelfieActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<TimeServer> timeServerProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new SelfieActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, donorRepositoryProvider, errorDialogProvider, analyticsTrackerProvider2, timeServerProvider, preferenceManagerProvider);
  }

  /**
   * Overload for callers holding javax.inject.Provider; each is adapted to Dagger's Provider
   * before reaching the same constructor.
   */
  public static MembersInjector<SelfieActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider) {
    return new SelfieActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(preferenceManagerProvider));
  }

  /**
   * Base-class fields are filled first; a provider that throws from get() leaves every later field
   * unset.
   */
  @Override
  public void injectMembers(SelfieActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectTimeServer(instance, timeServerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static so a caller can set one field without building an injector; it writes the field
   * directly, so the field must be visible from this package.
   */
  public static void injectDonorRepository(SelfieActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectErrorDialog(SelfieActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  /**
   * Writes the analyticsTracker field as seen from SelfieActivity, separately from
   * BaseActivity_MembersInjector.injectAnalyticsTracker, which handles the base-class field.
   */
  public static void injectAnalyticsTracker(SelfieActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectTimeServer(SelfieActivity instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  public static void injectPreferenceManager(SelfieActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
