/*
 * Fills the eventBus and analyticsTracker fields of a BaseFragment from two providers, built
 * through either create overload. injectMembers reads each provider once and assigns the values
 * through the public static setters.
 */
package ca.welvavik.giveblood;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BaseFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BaseFragment_MembersInjector(eventBusProvider, analyticsTrackerProvider);
  }

  public static MembersInjector<BaseFragment> create(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Wraps both javax.inject providers with Providers.asDaggerProvider so the stored fields share
    // one provider type.
    return new BaseFragment_MembersInjector(Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * eventBus must be non-null by the time BaseFragment.onStart registers with it, so this
   * injection has to finish during onCreate.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the field directly with no null check, and can be called without an injector instance.
   */
  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAnalyticsTracker(BaseFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
