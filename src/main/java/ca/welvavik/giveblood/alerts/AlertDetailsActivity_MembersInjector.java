/*
 * Fills the injectable fields of an AlertDetailsActivity from providers. injectMembers first sets
 * the three fields inherited from BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own analyticsTracker and alertUrlHandler, calling get on each provider once per
 * injection. The two create methods build it from either Dagger's Provider type or
 * javax.inject.Provider; the second wraps each provider with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.alerts;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class AlertDetailsActivity_MembersInjector implements MembersInjector<AlertDetailsActivity> {
  /**
   * Supplies the analyticsTracker field declared in BaseActivity.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the analyticsTracker field declared in AlertDetailsActivity itself, which is a
   * separate field from the one of the same name in BaseActivity.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<AlertUrlHandler> alertUrlHandlerProvider;

  public AlertDetailsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<AlertUrlHandler> alertUrlHandlerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.alertUrlHandlerProvider = alertUrlHandlerProvider;
  }

  public static MembersInjector<AlertDetailsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<AlertUrlHandler> alertUrlHandlerProvider) {
    return new AlertDetailsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, analyticsTrackerProvider2, alertUrlHandlerProvider);
  }

  public static MembersInjector<AlertDetailsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<AlertUrlHandler> alertUrlHandlerProvider) {
    return new AlertDetailsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(alertUrlHandlerProvider));
  }

  @Override
  public void injectMembers(AlertDetailsActivity instance) {
    // Base class fields are set first, in the same order as the constructor takes their providers.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectAlertUrlHandler(instance, alertUrlHandlerProvider.get());
  }

  /**
   * These static setters write the fields directly, so those fields in AlertDetailsActivity must
   * stay non-private and in this package.
   */
  public static void injectAnalyticsTracker(AlertDetailsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAlertUrlHandler(AlertDetailsActivity instance,
      AlertUrlHandler alertUrlHandler) {
    instance.alertUrlHandler = alertUrlHandler;
  }
}
