/*
 * Fills the dependency fields of a BloodTypeActivity from five Dagger providers. injectMembers
 * first hands three values to BaseActivity_MembersInjector's static injectors, which set the
 * base-class fields. It then sets the activity's own donorRepository and analyticsTracker fields
 * through the static methods below. Each field is filled by its own call to a provider's get().
 */
package ca.welvavik.giveblood.bloodtype;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class BloodTypeActivity_MembersInjector implements MembersInjector<BloodTypeActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Kept apart from analyticsTrackerProvider. That provider fills the base-class tracker, while
   * this one fills BloodTypeActivity's own analyticsTracker field.
   */
  private final Provider<AnalyticsTracker> activityAnalyticsTrackerProvider;

  public BloodTypeActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<DonorRepository> donorRepositoryProvider, Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {  
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.activityAnalyticsTrackerProvider = activityAnalyticsTrackerProvider;
  }

  public static MembersInjector<BloodTypeActivity> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<DonorRepository> donorRepositoryProvider, Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {  
    return new BloodTypeActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, donorRepositoryProvider, activityAnalyticsTrackerProvider);
  }

  /**
   * Overload for javax.inject providers. It wraps each one with Providers.asDaggerProvider so that
   * both create methods reach the same constructor, with the arguments in the same order.
   */
  public static MembersInjector<BloodTypeActivity> create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<DonorRepository> donorRepositoryProvider, javax.inject.Provider<AnalyticsTracker> activityAnalyticsTrackerProvider) {  
    return new BloodTypeActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(activityAnalyticsTrackerProvider));
  }

  @Override
  public void injectMembers(BloodTypeActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, activityAnalyticsTrackerProvider.get());
  }

  /**
   * Static so the assignment can be made without an injector instance. It writes the field
   * directly, so donorRepository must not be private.
   */
  public static void injectDonorRepository(BloodTypeActivity instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  /**
   * Sets only the field declared for BloodTypeActivity. The base-class tracker is set through
   * BaseActivity_MembersInjector.injectAnalyticsTracker.
   */
  public static void injectAnalyticsTracker(BloodTypeActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
