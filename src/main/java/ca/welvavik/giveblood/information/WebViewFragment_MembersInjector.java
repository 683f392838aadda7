/*
 * Sets the analyticsTracker field of a WebViewFragment from a Dagger provider. Both create
 * overloads build the same injector; the javax.inject one first wraps its provider with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.information;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public WebViewFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WebViewFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static MembersInjector<WebViewFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WebViewFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The provider is asked for a value on every injection, so whether fragments share one tracker
    // depends on how that provider is scoped.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(WebViewFragment instance,
      AnalyticsTracker analyticsTracker) {
    // Assigns the field directly, which works because analyticsTracker is package-private in the
    // same package.
    instance.analyticsTracker = analyticsTracker;
  }
}
