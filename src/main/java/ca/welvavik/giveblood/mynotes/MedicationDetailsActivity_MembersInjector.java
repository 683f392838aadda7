/*
 * Assigns the @Inject fields of MedicationDetailsActivity, one provider per field. Three fields go
 * through BaseActivity_MembersInjector and three belong to the activity itself. Two separate
 * AnalyticsTracker providers exist because both levels have their own field: the first is handed
 * to BaseActivity_MembersInjector, the second to the activity's analyticsTracker. injectMembers
 * sets the base-class fields first, then the activity's own. The static inject methods assign
 * package-private fields directly, which is why those fields must stay visible in this package.
 */
package ca.welvavik.giveblood.mynotes;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class MedicationDetailsActivity_MembersInjector implements MembersInjector<MedicationDetailsActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  /**
   * Providers are stored as given. Their order decides which AnalyticsTracker reaches which field:
   * the first goes to the base class, the sixth to the activity.
   */
  public MedicationDetailsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
  }

  public static MembersInjector<MedicationDetailsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new MedicationDetailsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, preferenceManagerProvider, donorRepositoryProvider, analyticsTrackerProvider2);
  }

  /**
   * Overload for javax.inject providers. Each is adapted with Providers.asDaggerProvider before
   * reaching the constructor.
   */
  public static MembersInjector<MedicationDetailsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new MedicationDetailsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2));
  }

  /**
   * Each field gets one get call per injection; whether repeated injections share an instance
   * depends on the binding's scope.
   */
  @Override
  public void injectMembers(MedicationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
  }

  /**
   * Direct field write with no checks, usable apart from injectMembers.
   */
  public static void injectPreferenceManager(MedicationDetailsActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Sets donorRepository on the activity directly.
   */
  public static void injectDonorRepository(MedicationDetailsActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  /**
   * Writes only the activity's own tracker field. The base class receives its tracker from the
   * first provider in injectMembers.
   */
  public static void injectAnalyticsTracker(MedicationDetailsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
