/*
 * Sets the analytics tracker on a ShareMessageFragment from a Dagger provider; the fragment's
 * onCreate passes that tracker to its broadcast receiver right after injection. Both create
 * overloads yield the same injector, and the javax.inject overload wraps its provider first. Each
 * injectMembers call takes a value from the provider and assigns the fragment's package-visible
 * field directly.
 */
package ca.welvavik.giveblood.share;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ShareMessageFragment_MembersInjector implements MembersInjector<ShareMessageFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ShareMessageFragment_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ShareMessageFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ShareMessageFragment_MembersInjector(analyticsTrackerProvider);
  }

  public static MembersInjector<ShareMessageFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ShareMessageFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(ShareMessageFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(ShareMessageFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
