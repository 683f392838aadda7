/*
 * Sets the fields of an EligibilityQuizIneligibleFragment in two steps. First,
 * BaseFragment_MembersInjector writes the event bus and analytics tracker into the fields that
 * BaseFragment declares. Then this class writes a tracker into the fragment's own analyticsTracker
 * field. Each tracker comes from its own provider, so the two fields hold the same object only if
 * both providers resolve to one shared binding.
 */
package ca.welvavik.giveblood.quiz;

import ca.welvavik.giveblood.BaseFragment_MembersInjector;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class EligibilityQuizIneligibleFragment_MembersInjector implements MembersInjector<EligibilityQuizIneligibleFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Used only for the subclass's analyticsTracker field; the base field takes its value from
   * analyticsTrackerProvider.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  public EligibilityQuizIneligibleFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
  }

  public static MembersInjector<EligibilityQuizIneligibleFragment> create(Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new EligibilityQuizIneligibleFragment_MembersInjector(eventBusProvider, analyticsTrackerProvider, analyticsTrackerProvider2);
  }

  public static MembersInjector<EligibilityQuizIneligibleFragment> create(javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new EligibilityQuizIneligibleFragment_MembersInjector(Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(analyticsTrackerProvider2));
  }

  /**
   * Every call pulls a fresh value from all three providers, base fields first and the subclass
   * field last.
   */
  @Override
  public void injectMembers(EligibilityQuizIneligibleFragment instance) {
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
  }

  /**
   * Assigns the field directly, which needs the field to be non-private and this class to sit in
   * the fragment's package.
   */
  public static void injectAnalyticsTracker(EligibilityQuizIneligibleFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
