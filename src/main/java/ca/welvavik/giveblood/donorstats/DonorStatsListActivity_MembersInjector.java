/*
 * Fills the six injected fields of a DonorStatsListActivity. Three are declared in its base class
 * and are set through the static setters of BaseActivity_MembersInjector; the other three are
 * declared in the activity itself and are set through the setters here. Providers are stored at
 * construction and only called inside injectMembers, one get per field per call. The two create
 * factories differ only in whether they take dagger or javax.inject providers, and the
 * javax.inject ones are wrapped with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class DonorStatsListActivity_MembersInjector implements MembersInjector<DonorStatsListActivity> {
  /**
   * Feeds the base class's analytics field through BaseActivity_MembersInjector.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * A second AnalyticsTracker source, for the field DonorStatsListActivity declares itself. The
   * base class's field is filled from the first provider and each field gets its own get call, so
   * whether they hold the same object depends on the providers.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<DonorRepository> donorRepositoryProvider;

  public DonorStatsListActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  public static MembersInjector<DonorStatsListActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new DonorStatsListActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, preferenceManagerProvider, analyticsTrackerProvider2, donorRepositoryProvider);
  }

  public static MembersInjector<DonorStatsListActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new DonorStatsListActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * Base class fields are set first, then the activity's own. If a provider throws partway
   * through, the fields after it keep their previous values.
   */
  @Override
  public void injectMembers(DonorStatsListActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    // Sets DonorStatsListActivity.analyticsTracker, the field onResume uses to report the screen
    // name.
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field has to stay visible within this package.
   */
  public static void injectPreferenceManager(DonorStatsListActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Takes its value from analyticsTrackerProvider2 when called from injectMembers.
   */
  public static void injectAnalyticsTracker(DonorStatsListActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectDonorRepository(DonorStatsListActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
