/*
 * Sets the injected fields of MemberReportActivity: the analytics tracker, event bus and session
 * through BaseActivity_MembersInjector, and the organization repository and connection manager
 * directly. The injector holds one provider per field and calls get() on each of them every time
 * injectMembers runs. What each call returns then depends on how the provider is scoped.
 */
package ca.welvavik.giveblood.pfl.manage;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds five providers, one for each field it fills.
 */
public final class MemberReportActivity_MembersInjector implements MembersInjector<MemberReportActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public MemberReportActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Returns a new injector over the given providers without wrapping them.
   */
  public static MembersInjector<MemberReportActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new MemberReportActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, pflOrganizationRepositoryProvider, connectionManagerProvider);
  }

  /**
   * Overload for javax.inject providers: each one is adapted with Providers.asDaggerProvider, so
   * both create methods yield the same kind of injector.
   */
  public static MembersInjector<MemberReportActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new MemberReportActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * The base-class fields are set first, then the activity's own. All five are assigned before
   * this returns, so they can be used right after the inject call in onCreate.
   */
  @Override
  public void injectMembers(MemberReportActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * Assigns the package-private field directly, without any provider, so a caller can set it on
   * its own.
   */
  public static void injectPflOrganizationRepository(MemberReportActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectConnectionManager(MemberReportActivity instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
