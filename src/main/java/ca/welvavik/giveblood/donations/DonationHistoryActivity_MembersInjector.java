/*
 * Dagger members injector for DonationHistoryActivity, holding one provider for each of its four
 * injected dependencies. injectMembers sets the analytics tracker, event bus and session through
 * BaseActivity_MembersInjector's static methods, then sets the activity's own connectionManager
 * field. The create overloads accept Dagger or javax.inject providers and adapt the latter with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.donations;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class DonationHistoryActivity_MembersInjector
    implements MembersInjector<DonationHistoryActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public DonationHistoryActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<DonationHistoryActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<ConnectionManager> connectionManagerProvider) {
    return new DonationHistoryActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, connectionManagerProvider);
  }

  public static MembersInjector<DonationHistoryActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    // Wraps each javax.inject provider so that both overloads produce the same injector type.
    return new DonationHistoryActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(DonationHistoryActivity instance) {
    // Base-activity members are set before the subclass field, and each one gets a value from its
    // provider on every call.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  public static void injectConnectionManager(DonationHistoryActivity instance,
      ConnectionManager connectionManager) {
    // Writes the package-private field directly, which depends on this class sharing the
    // activity's package.
    instance.connectionManager = connectionManager;
  }
}
