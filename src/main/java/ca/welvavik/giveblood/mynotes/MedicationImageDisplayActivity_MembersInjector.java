/*
 * Fills a MedicationImageDisplayActivity's injected fields from five providers. create wraps the
 * providers into an injector. injectMembers first sets the three fields declared on BaseActivity
 * through BaseActivity_MembersInjector, then the two declared on the activity itself.
 */
package ca.welvavik.giveblood.mynotes;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MedicationImageDisplayActivity_MembersInjector implements MembersInjector<MedicationImageDisplayActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  // Second AnalyticsTracker source, used only for the activity's own analyticsTracker field. The
  // first one feeds the field set through BaseActivity_MembersInjector.
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  public MedicationImageDisplayActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
  }

  public static MembersInjector<MedicationImageDisplayActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new MedicationImageDisplayActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, preferenceManagerProvider, analyticsTrackerProvider2);
  }

  // Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider and
  // passed on in the same order.
  public static MembersInjector<MedicationImageDisplayActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new MedicationImageDisplayActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider2));
  }

  @Override
  public void injectMembers(MedicationImageDisplayActivity instance) {
    // Base-class fields are set before subclass fields. get() is called once per field per
    // injection, so whether both tracker fields receive the same object depends on how the two
    // providers are bound.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
  }

  // Writes the field directly, which needs the field to be non-private and reachable from this
  // package.
  public static void injectPreferenceManager(MedicationImageDisplayActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsTracker(MedicationImageDisplayActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
