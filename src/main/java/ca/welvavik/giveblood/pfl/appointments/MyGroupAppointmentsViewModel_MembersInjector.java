/*
 * Fills the three @Inject fields of MyGroupAppointmentsViewModel from stored providers. The
 * providers are kept at construction, and each is asked for a value only when injectMembers runs,
 * in the order repository, service, tracker. The two create overloads differ only in the provider
 * type they accept; javax.inject providers are wrapped with Providers.asDaggerProvider. Each
 * static inject method writes one field and can be called on its own.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;
import ca.welvavik.giveblood.pfl.appointments.service.MyGroupAppointmentRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyGroupAppointmentsViewModel_MembersInjector implements MembersInjector<MyGroupAppointmentsViewModel> {
  private final Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider;

  private final Provider<GroupAppointmentService> groupAppointmentServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MyGroupAppointmentsViewModel_MembersInjector(
      Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
      Provider<GroupAppointmentService> groupAppointmentServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.myGroupAppointmentRepositoryProvider = myGroupAppointmentRepositoryProvider;
    this.groupAppointmentServiceProvider = groupAppointmentServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Takes dagger.internal providers as they are, with no wrapping.
   */
  public static MembersInjector<MyGroupAppointmentsViewModel> create(
      Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
      Provider<GroupAppointmentService> groupAppointmentServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MyGroupAppointmentsViewModel_MembersInjector(myGroupAppointmentRepositoryProvider, groupAppointmentServiceProvider, analyticsTrackerProvider);
  }

  /**
   * Wraps each javax.inject provider so the stored fields all share the dagger.internal.Provider
   * type.
   */
  public static MembersInjector<MyGroupAppointmentsViewModel> create(
      javax.inject.Provider<MyGroupAppointmentRepository> myGroupAppointmentRepositoryProvider,
      javax.inject.Provider<GroupAppointmentService> groupAppointmentServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MyGroupAppointmentsViewModel_MembersInjector(Providers.asDaggerProvider(myGroupAppointmentRepositoryProvider), Providers.asDaggerProvider(groupAppointmentServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(MyGroupAppointmentsViewModel instance) {
    // A fresh get() is made on every injection; whether it returns a shared instance depends on
    // how that binding is scoped.
    injectMyGroupAppointmentRepository(instance, myGroupAppointmentRepositoryProvider.get());
    injectGroupAppointmentService(instance, groupAppointmentServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectMyGroupAppointmentRepository(MyGroupAppointmentsViewModel instance,
      MyGroupAppointmentRepository myGroupAppointmentRepository) {
    // Direct assignment works because the field is package-private and this class is in the same
    // package.
    instance.myGroupAppointmentRepository = myGroupAppointmentRepository;
  }

  public static void injectGroupAppointmentService(MyGroupAppointmentsViewModel instance,
      GroupAppointmentService groupAppointmentService) {
    instance.groupAppointmentService = groupAppointmentService;
  }

  public static void injectAnalyticsTracker(MyGroupAppointmentsViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
