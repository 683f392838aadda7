/*
 * Sets the @Inject fields of DonatingInfoActivity from providers. Besides the base-class tracker,
 * event bus and session, it fills provisioningDataStore and the analyticsTracker field declared in
 * DonatingInfoActivity itself. That field hides the base-class field of the same name, which is
 * why two separate AnalyticsTracker providers are held. Each field is filled from one get() call
 * per injection.
 */
package ca.welvavik.giveblood.information;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class DonatingInfoActivity_MembersInjector implements MembersInjector<DonatingInfoActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Supplies the analyticsTracker field declared in DonatingInfoActivity. analyticsTrackerProvider
   * feeds the base-class field instead.
   */
  private final Provider<AnalyticsTracker> secondAnalyticsTrackerProvider;

  public DonatingInfoActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.secondAnalyticsTrackerProvider = secondAnalyticsTrackerProvider;
  }

  /**
   * Factory for Dagger's own Provider type. The arguments are passed straight to the constructor
   * in the same order.
   */
  public static MembersInjector<DonatingInfoActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    return new DonatingInfoActivity_MembersInjector(
        analyticsTrackerProvider,
        eventBusProvider,
        sessionProvider,
        provisioningDataStoreProvider,
        secondAnalyticsTrackerProvider);
  }

  /**
   * Overload for javax.inject providers, each adapted with Providers.asDaggerProvider before it is
   * stored.
   */
  public static MembersInjector<DonatingInfoActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<AnalyticsTracker> secondAnalyticsTrackerProvider) {
    return new DonatingInfoActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider),
        Providers.asDaggerProvider(secondAnalyticsTrackerProvider));
  }

  @Override
  public void injectMembers(DonatingInfoActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectAnalyticsTracker(instance, secondAnalyticsTrackerProvider.get());
  }

  public static void injectProvisioningDataStore(DonatingInfoActivity instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  /**
   * instance is typed as DonatingInfoActivity, so this assigns the field declared in that class,
   * not the base-class field set by BaseActivity_MembersInjector.injectAnalyticsTracker.
   */
  public static void injectAnalyticsTracker(DonatingInfoActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
