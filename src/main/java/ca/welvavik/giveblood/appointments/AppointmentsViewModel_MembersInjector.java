/*
 * Injects the repository and service fields of AppointmentsViewModel through Dagger's
 * MembersInjector contract. A create method stores one provider per field. injectMembers takes a
 * value from each provider and assigns it through the static setters, which write the
 * package-visible fields directly and can also be called on their own.
 */
package ca.welvavik.giveblood.appointments;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentsViewModel_MembersInjector implements MembersInjector<AppointmentsViewModel> {
  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  /**
   * Stores the providers only; no dependency is requested until injectMembers runs.
   */
  public AppointmentsViewModel_MembersInjector(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentService> appointmentServiceProvider) {
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
  }

  public static MembersInjector<AppointmentsViewModel> create(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentService> appointmentServiceProvider) {
    return new AppointmentsViewModel_MembersInjector(appointmentCollectionRepositoryProvider, appointmentServiceProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, which are adapted with
   * Providers.asDaggerProvider before being stored.
   */
  public static MembersInjector<AppointmentsViewModel> create(
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider) {
    return new AppointmentsViewModel_MembersInjector(Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(appointmentServiceProvider));
  }

  /**
   * Each call asks both providers for a value and overwrites the fields, so injecting the same
   * ViewModel twice replaces the earlier objects.
   */
  @Override
  public void injectMembers(AppointmentsViewModel instance) {
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectAppointmentService(instance, appointmentServiceProvider.get());
  }

  public static void injectAppointmentCollectionRepository(AppointmentsViewModel instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectAppointmentService(AppointmentsViewModel instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }
}
