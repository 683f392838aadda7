/*
 * Fills the appointmentCollectionRepository field of an existing QPassRefreshAppointmentsViewModel
 * from a provider held by this injector. Both create overloads build the injector. One takes a
 * dagger Provider. The other takes a javax.inject Provider and wraps it with
 * Providers.asDaggerProvider. injectMembers asks the provider for a value and hands it to the
 * static setter, which writes the field directly.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QPassRefreshAppointmentsViewModel_MembersInjector implements MembersInjector<QPassRefreshAppointmentsViewModel> {
  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  public QPassRefreshAppointmentsViewModel_MembersInjector(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
  }

  public static MembersInjector<QPassRefreshAppointmentsViewModel> create(
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    return new QPassRefreshAppointmentsViewModel_MembersInjector(appointmentCollectionRepositoryProvider);
  }

  public static MembersInjector<QPassRefreshAppointmentsViewModel> create(
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    return new QPassRefreshAppointmentsViewModel_MembersInjector(Providers.asDaggerProvider(appointmentCollectionRepositoryProvider));
  }

  @Override
  public void injectMembers(QPassRefreshAppointmentsViewModel instance) {
    // The provider is asked again on every injectMembers call. Whether several view models share
    // one repository depends on how that provider is scoped.
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
  }

  public static void injectAppointmentCollectionRepository(QPassRefreshAppointmentsViewModel instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }
}
