/*
 * Fills the dependencies of a BookGroupAppointmentActivity from five Dagger providers. Analytics,
 * event bus and session go through the BaseActivity injector helpers, then the user and PFL
 * organization repositories are set by direct field assignment. Providers are stored at
 * construction, the javax.inject overload adapting each with Providers.asDaggerProvider, and they
 * are called only when injectMembers runs.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class BookGroupAppointmentActivity_MembersInjector implements MembersInjector<BookGroupAppointmentActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  /**
   * Stores the providers without calling them, so a provider that cannot supply its value fails
   * only at injection.
   */
  public BookGroupAppointmentActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  public static MembersInjector<BookGroupAppointmentActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new BookGroupAppointmentActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, userRepositoryProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Wraps each javax.inject provider so the instance keeps only Dagger Provider fields, whichever
   * create is used.
   */
  public static MembersInjector<BookGroupAppointmentActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new BookGroupAppointmentActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  /**
   * Calls get() once on each provider per injection, setting the base-class fields first. Both
   * repositories are read in the activity's onCreate, so this must have run before that code.
   */
  @Override
  public void injectMembers(BookGroupAppointmentActivity instance) {
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }

  /**
   * Direct assignment, so the activity's userRepository and pflOrganizationRepository fields must
   * stay non-private and in this package. A null value is stored without a check.
   */
  public static void injectUserRepository(BookGroupAppointmentActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPflOrganizationRepository(BookGroupAppointmentActivity instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }
}
