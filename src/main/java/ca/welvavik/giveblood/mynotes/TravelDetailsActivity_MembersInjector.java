/*
 * Supplies the activity's injected fields from one provider per dependency. injectMembers first
 * fills the base-class fields (analytics tracker, event bus, session) through
 * BaseActivity_MembersInjector, then this class's own three fields through its static inject
 * methods. The two create overloads accept either provider type, wrapping javax providers first.
 * There are two AnalyticsTracker providers because the base class and the activity each declare
 * their own tracker field.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelDetailsActivity_MembersInjector implements MembersInjector<TravelDetailsActivity> {
  // Feeds the tracker field declared on BaseActivity.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  // Feeds the analyticsTracker field declared on TravelDetailsActivity itself, which is the one
  // its onResume uses.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  public TravelDetailsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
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

  public static MembersInjector<TravelDetailsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new TravelDetailsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, preferenceManagerProvider, donorRepositoryProvider, analyticsTrackerProvider2);
  }

  // Wraps each javax provider with Providers.asDaggerProvider, so the constructor only has to
  // handle one provider type.
  public static MembersInjector<TravelDetailsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new TravelDetailsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2));
  }

  @Override
  public void injectMembers(TravelDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
  }

  // These static helpers assign the activity's package-private fields directly, so those fields
  // must stay non-private and in this package.
  public static void injectPreferenceManager(TravelDetailsActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(TravelDetailsActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectAnalyticsTracker(TravelDetailsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
