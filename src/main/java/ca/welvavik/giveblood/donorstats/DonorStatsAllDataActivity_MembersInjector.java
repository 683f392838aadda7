/*
 * Fills the injected fields of DonorStatsAllDataActivity with Dagger's MembersInjector. Four
 * providers are held: three for the fields declared by the base activity, and one for the
 * activity's own analytics tracker. The static create methods build the injector from either
 * Dagger or javax.inject providers. injectMembers sets the base fields first, then the activity's
 * own field.
 */
package ca.welvavik.giveblood.donorstats;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class DonorStatsAllDataActivity_MembersInjector implements MembersInjector<DonorStatsAllDataActivity> {
  /**
   * Supplies the tracker for the base activity's field, separate from the activity's own tracker
   * below.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the AnalyticsTracker for the field declared in DonorStatsAllDataActivity, which hides
   * the base class field of the same type.
   */
  private final Provider<AnalyticsTracker> activityAnalyticsTrackerProvider;

  public DonorStatsAllDataActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.activityAnalyticsTrackerProvider = activityAnalyticsTrackerProvider;
  }

  public static MembersInjector<DonorStatsAllDataActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    return new DonorStatsAllDataActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, activityAnalyticsTrackerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the same
   * injector as the first factory.
   */
  public static MembersInjector<DonorStatsAllDataActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {
    return new DonorStatsAllDataActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(activityAnalyticsTrackerProvider));
  }

  /**
   * Base class fields come first, then the subclass field, so each class gets its own value from
   * its own provider.
   */
  @Override
  public void injectMembers(DonorStatsAllDataActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectAnalyticsTracker(instance, activityAnalyticsTrackerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class and the
   * activity share a package.
   */
  public static void injectAnalyticsTracker(DonorStatsAllDataActivity activity,
      AnalyticsTracker analyticsTracker) {
    activity.analyticsTracker = analyticsTracker;
  }
}
