/*
 * Sets the two injected fields of a BookGroupAppointmentViewModel, which takes no constructor
 * parameters for them. Either create factory builds one; the javax.inject overload first wraps its
 * arguments with Providers.asDaggerProvider. injectMembers must run before the view model's
 * booking methods, which use the service and the tracker without null checks.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BookGroupAppointmentViewModel_MembersInjector implements MembersInjector<BookGroupAppointmentViewModel> {
  /**
   * Read once per injectMembers call. A null provider fails only at that point.
   */
  private final Provider<GroupAppointmentService> groupAppointmentServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public BookGroupAppointmentViewModel_MembersInjector(
      Provider<GroupAppointmentService> groupAppointmentServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.groupAppointmentServiceProvider = groupAppointmentServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<BookGroupAppointmentViewModel> create(
      Provider<GroupAppointmentService> groupAppointmentServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BookGroupAppointmentViewModel_MembersInjector(groupAppointmentServiceProvider, analyticsTrackerProvider);
  }

  public static MembersInjector<BookGroupAppointmentViewModel> create(
      javax.inject.Provider<GroupAppointmentService> groupAppointmentServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new BookGroupAppointmentViewModel_MembersInjector(Providers.asDaggerProvider(groupAppointmentServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * The service is set first and the tracker second. If getting the service throws, neither field
   * is set.
   */
  @Override
  public void injectMembers(BookGroupAppointmentViewModel instance) {
    injectGroupAppointmentService(instance, groupAppointmentServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Writes the package-visible field directly. It can be called alone to replace just the service,
   * for example with a fake.
   */
  public static void injectGroupAppointmentService(BookGroupAppointmentViewModel instance,
      GroupAppointmentService groupAppointmentService) {
    instance.groupAppointmentService = groupAppointmentService;
  }

  /**
   * Works the same way for the tracker, which the success handlers use to log events.
   */
  public static void injectAnalyticsTracker(BookGroupAppointmentViewModel instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
