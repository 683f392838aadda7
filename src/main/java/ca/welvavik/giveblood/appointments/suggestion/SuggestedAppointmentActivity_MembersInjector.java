/*
 * Dagger members injector for SuggestedAppointmentActivity. It keeps four providers: three for
 * fields of the base activity (analytics tracker, event bus and session) and one for the
 * activity's own analyticsTracker field. injectMembers fills the base fields through
 * BaseActivity_MembersInjector first, then this activity's field. Each injection requests a fresh
 * value from every provider. The two create overloads differ only in provider type: the
 * javax.inject versions are wrapped into Dagger providers.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class SuggestedAppointmentActivity_MembersInjector implements MembersInjector<SuggestedAppointmentActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Separate from analyticsTrackerProvider because the activity declares its own analyticsTracker
   * field in addition to the one injected into the base activity.
   */
  private final Provider<AnalyticsTracker> activityAnalyticsTrackerProvider;

  public SuggestedAppointmentActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.activityAnalyticsTrackerProvider = activityAnalyticsTrackerProvider;
  }

  public static MembersInjector<SuggestedAppointmentActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    return new SuggestedAppointmentActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, activityAnalyticsTrackerProvider);
  }

  /**
   * Overload for javax.inject providers; each is adapted by Providers.asDaggerProvider before
   * reaching the constructor.
   */
  public static MembersInjector<SuggestedAppointmentActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    return new SuggestedAppointmentActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(activityAnalyticsTrackerProvider));
  }

  @Override
  public void injectMembers(SuggestedAppointmentActivity instance) {
    // Base activity fields are set first, and the activity's own field is set last.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, activityAnalyticsTrackerProvider.get());
  }

  /**
   * Assigns the field directly, which is why analyticsTracker in the activity cannot be private.
   */
  public static void injectAnalyticsTracker(SuggestedAppointmentActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
