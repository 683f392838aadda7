/*
 * Fills the injected fields of a WelcomeActivity. injectMembers first sets the three fields
 * declared on BaseActivity through that class's injector, then this class's analytics tracker and
 * location helper. Each provider is asked once per injection, so the providers' own scoping
 * decides whether instances are shared. The static inject methods write the package-private fields
 * directly.
 */
package ca.welvavik.giveblood.welcome;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * Feeds the BaseActivity field, while analyticsTrackerProvider2 feeds the field WelcomeActivity
   * itself declares; the two same-typed fields come from separate providers.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  /**
   * The argument order matches injectMembers: the three base-class providers first, then this
   * class's two.
   */
  public WelcomeActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2, Provider<LocationServicesHelper> locationServicesHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2, Provider<LocationServicesHelper> locationServicesHelperProvider) {
    return new WelcomeActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, analyticsTrackerProvider2, locationServicesHelperProvider);
  }

  /**
   * Takes javax.inject providers and wraps each with Providers.asDaggerProvider before building
   * the same injector as the overload above.
   */
  public static MembersInjector<WelcomeActivity> create(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2, javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider) {
    return new WelcomeActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(locationServicesHelperProvider));
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // The subclass's own tracker field is written after the base-class one and from its own
    // provider, even though both have the same type.
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
  }

  /**
   * Direct assignment from this class needs the field to be non-private and in the same package,
   * as WelcomeActivity's injected fields are.
   */
  public static void injectAnalyticsTracker(WelcomeActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectLocationServicesHelper(WelcomeActivity instance, LocationServicesHelper locationServicesHelper) {
    instance.locationServicesHelper = locationServicesHelper;
  }
}
