/*
 * Injects ShareMessageActivity: the base activity's tracker, event bus and session go through
 * BaseActivity_MembersInjector, then the activity's own analyticsTracker comes from a second
 * provider. The two create overloads accept Dagger or javax.inject providers, wrapping the latter.
 */
package ca.welvavik.giveblood.share;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class ShareMessageActivity_MembersInjector implements MembersInjector<ShareMessageActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Feeds the field ShareMessageActivity declares; analyticsTrackerProvider feeds the base-class
   * field.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  /**
   * Keeps providers unresolved; nothing is fetched until injectMembers runs.
   */
  public ShareMessageActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
  }

  public static MembersInjector<ShareMessageActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new ShareMessageActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, analyticsTrackerProvider2);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider so both overloads reach the same
   * constructor.
   */
  public static MembersInjector<ShareMessageActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new ShareMessageActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider2));
  }

  /**
   * Must complete before the activity reads analyticsTracker; a provider that throws leaves later
   * fields unset.
   */
  @Override
  public void injectMembers(ShareMessageActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
  }

  /**
   * Static setter writing the package-visible field directly, usable without an injector instance.
   */
  public static void injectAnalyticsTracker(ShareMessageActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
