/*
 * Fills GroupAppointmentsListActivity's injected fields from a set of providers. A factory method
 * builds the injector either from Dagger providers directly or from javax.inject providers, which
 * it wraps first. injectMembers then asks each provider for a value on every call and assigns it.
 * The BaseActivity fields (analytics tracker, event bus, session) are handled through that class's
 * own injector before the two fields declared on the activity.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class GroupAppointmentsListActivity_MembersInjector implements MembersInjector<GroupAppointmentsListActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps providers rather than values, so each injectMembers call runs get() on them again.
   */
  public GroupAppointmentsListActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.myGroupAppointmentRepositoryProvider = myGroupAppointmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<GroupAppointmentsListActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider,
      Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GroupAppointmentsListActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, myGroupAppointmentRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Accepts javax.inject providers and adapts each with Providers.asDaggerProvider, so callers
   * holding either provider type get the same injector.
   */
  public static MembersInjector<GroupAppointmentsListActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new GroupAppointmentsListActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(myGroupAppointmentRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(GroupAppointmentsListActivity instance) {
    // Inherited fields go first through BaseActivity_MembersInjector, so this injector only has to
    // know the two fields the activity declares itself.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectMyGroupAppointmentRepository(instance, myGroupAppointmentRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, which is why the activity's field is package-private; making it
   * private would break this assignment.
   */
  public static void injectMyGroupAppointmentRepository(GroupAppointmentsListActivity instance,
      MyGroupAppointmentRepository myGroupAppointmentRepository) {
    instance.myGroupAppointmentRepository = myGroupAppointmentRepository;
  }

  /**
   * Same direct assignment for the repository that onCreate reads for the champion check and donor
   * lookup.
   */
  public static void injectUserRepository(GroupAppointmentsListActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
