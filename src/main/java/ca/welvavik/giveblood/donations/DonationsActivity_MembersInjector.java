/*
 * Fills the injected fields of DonationsActivity from six providers. It sets the event bus,
 * session and first analytics tracker through BaseActivity_MembersInjector, then this class's
 * donor repository, its own analytics tracker field and its connection manager. The two create
 * factories build the same injector, one first adapting javax.inject providers. Each provider's
 * get is called only inside injectMembers, which must run before the activity reads these fields,
 * as DonationsActivity.onCreate arranges through the component.
 */
package ca.welvavik.giveblood.donations;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class DonationsActivity_MembersInjector implements MembersInjector<DonationsActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * A separate provider for the AnalyticsTracker field DonationsActivity declares itself, apart
   * from the one passed to BaseActivity_MembersInjector.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public DonationsActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  public static MembersInjector<DonationsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new DonationsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, donorRepositoryProvider, analyticsTrackerProvider2, connectionManagerProvider);
  }

  /**
   * Adapts each javax.inject provider with Providers.asDaggerProvider before calling the
   * constructor.
   */
  public static MembersInjector<DonationsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new DonationsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(DonationsActivity instance) {
    // The three BaseActivity_MembersInjector calls come first, then this class's own fields; each
    // analytics field gets its own get() call.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly; those fields are package-private in
   * DonationsActivity, so this same-package class can assign them.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.donations.DonationsActivity.donorRepository")
  public static void injectDonorRepository(DonationsActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.donations.DonationsActivity.analyticsTracker")
  public static void injectAnalyticsTracker(DonationsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.donations.DonationsActivity.connectionManager")
  public static void injectConnectionManager(DonationsActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
