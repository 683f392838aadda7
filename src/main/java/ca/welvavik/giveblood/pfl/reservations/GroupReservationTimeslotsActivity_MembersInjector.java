/*
 * Fills the injected fields of GroupReservationTimeslotsActivity: the analytics tracker, event bus
 * and session that BaseActivity declares, plus the activity's own global config repository. Each
 * Provider is stored at construction and asked for a value with get() only when injectMembers
 * runs. The two create overloads differ only in taking Dagger's own Provider or
 * javax.inject.Provider; the latter is wrapped with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.pfl.reservations;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class GroupReservationTimeslotsActivity_MembersInjector implements MembersInjector<GroupReservationTimeslotsActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public GroupReservationTimeslotsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  public static MembersInjector<GroupReservationTimeslotsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GroupReservationTimeslotsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, globalConfigRepositoryProvider);
  }

  public static MembersInjector<GroupReservationTimeslotsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new GroupReservationTimeslotsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider));
  }

  /**
   * Base-class fields are set first, through BaseActivity_MembersInjector, and then the activity's
   * own field. The activity's onCreate depends on globalConfigRepository being set by this call.
   */
  @Override
  public void injectMembers(GroupReservationTimeslotsActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which works only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectGlobalConfigRepository(GroupReservationTimeslotsActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }
}
