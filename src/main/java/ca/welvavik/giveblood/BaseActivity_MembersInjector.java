/*
 * Fills the analyticsTracker, eventBus and session fields of a BaseActivity from three providers.
 * create builds the injector from dagger.internal providers or, in the second overload, from
 * javax.inject providers wrapped by Providers.asDaggerProvider. injectMembers reads each provider
 * once and assigns through the static setters.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  public BaseActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider) {
    return new BaseActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider);
  }

  public static MembersInjector<BaseActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider) {
    // Adapts each javax.inject provider so the constructor only ever stores dagger.internal
    // providers.
    return new BaseActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Sets the three fields in declaration order. Each get() happens once per call, so injecting the
   * same instance twice may replace the values with new ones.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSession(instance, sessionProvider.get());
  }

  /**
   * These setters are public and static so injectors for subclasses, such as
   * BaseActivityWithNavDrawer_MembersInjector, can fill the inherited fields without creating this
   * injector.
   */
  public static void injectAnalyticsTracker(BaseActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSession(BaseActivity instance, Session session) {
    instance.session = session;
  }
}
