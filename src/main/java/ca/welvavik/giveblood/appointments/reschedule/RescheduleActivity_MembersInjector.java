/*
 * Fills RescheduleActivity's injected fields. injectMembers first sets the session, the event bus
 * and an analytics tracker through BaseActivity_MembersInjector. It then sets the activity's own
 * analyticsTracker from a separate provider. Two create overloads build the injector: one takes
 * dagger.internal.Provider directly, and the other wraps javax.inject.Provider instances with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.appointments.reschedule;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class RescheduleActivity_MembersInjector implements MembersInjector<RescheduleActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Separate from analyticsTrackerProvider: this one supplies the activity's own analyticsTracker
   * field, while the other goes to the base-class injection.
   */
  private final Provider<AnalyticsTracker> activityAnalyticsTrackerProvider;

  public RescheduleActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.activityAnalyticsTrackerProvider = activityAnalyticsTrackerProvider;
  }

  public static MembersInjector<RescheduleActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    return new RescheduleActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, activityAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(RescheduleActivity instance) {
    // Each get() runs at injection time. Base-class members are set before the activity's own
    // field.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, activityAnalyticsTrackerProvider.get());
  }

  public static MembersInjector<RescheduleActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    // Adapts each javax.inject.Provider so both overloads end up with the same constructor.
    return new RescheduleActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(activityAnalyticsTrackerProvider));
  }

  /**
   * Writes the field directly, which is why analyticsTracker in RescheduleActivity is not private.
   */
  public static void injectAnalyticsTracker(RescheduleActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
