/*
 * Sets the two injectable fields of a HighPriorityAlertDialog, alertUrlHandler and then
 * analyticsTracker, taking one instance from each provider on every injectMembers call. The
 * javax.inject factory wraps its providers with Providers.asDaggerProvider. The static setters
 * write the fields directly, so those fields must stay non-private and in this package.
 */
package ca.welvavik.giveblood.alerts;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HighPriorityAlertDialog_MembersInjector implements MembersInjector<HighPriorityAlertDialog> {
  private final Provider<AlertUrlHandler> alertUrlHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public HighPriorityAlertDialog_MembersInjector(Provider<AlertUrlHandler> alertUrlHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.alertUrlHandlerProvider = alertUrlHandlerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<HighPriorityAlertDialog> create(
      Provider<AlertUrlHandler> alertUrlHandlerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HighPriorityAlertDialog_MembersInjector(alertUrlHandlerProvider, analyticsTrackerProvider);
  }

  public static MembersInjector<HighPriorityAlertDialog> create(
      javax.inject.Provider<AlertUrlHandler> alertUrlHandlerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new HighPriorityAlertDialog_MembersInjector(Providers.asDaggerProvider(alertUrlHandlerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(HighPriorityAlertDialog instance) {
    injectAlertUrlHandler(instance, alertUrlHandlerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAlertUrlHandler(HighPriorityAlertDialog instance,
      AlertUrlHandler alertUrlHandler) {
    instance.alertUrlHandler = alertUrlHandler;
  }

  public static void injectAnalyticsTracker(HighPriorityAlertDialog instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
