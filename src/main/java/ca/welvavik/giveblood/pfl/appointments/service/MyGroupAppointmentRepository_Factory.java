/*
 * Supplies MyGroupAppointmentRepository instances to Dagger. The factory holds a provider of
 * AppointmentCollectionRepository, and each get pulls a repository from it and passes it to the
 * constructor. The create overloads accept either a javax.inject provider, which they adapt, or a
 * Dagger provider. newInstance builds a repository directly from a dependency already in hand.
 */
package ca.welvavik.giveblood.pfl.appointments.service;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyGroupAppointmentRepository_Factory implements Factory<MyGroupAppointmentRepository> {
  private final Provider<AppointmentCollectionRepository> appointmentRepositoryProvider;

  public MyGroupAppointmentRepository_Factory(
      Provider<AppointmentCollectionRepository> appointmentRepositoryProvider) {
    this.appointmentRepositoryProvider = appointmentRepositoryProvider;
  }

  @Override
  public MyGroupAppointmentRepository get() {
    // A new repository is built on every call; whether the AppointmentCollectionRepository behind
    // it is shared depends only on the provider supplied.
    return newInstance(appointmentRepositoryProvider.get());
  }

  public static MyGroupAppointmentRepository_Factory create(
      javax.inject.Provider<AppointmentCollectionRepository> appointmentRepositoryProvider) {
    // Wraps the javax.inject provider so both overloads end up storing the same Dagger Provider
    // type.
    return new MyGroupAppointmentRepository_Factory(Providers.asDaggerProvider(appointmentRepositoryProvider));
  }

  public static MyGroupAppointmentRepository_Factory create(
      Provider<AppointmentCollectionRepository> appointmentRepositoryProvider) {
    return new MyGroupAppointmentRepository_Factory(appointmentRepositoryProvider);
  }

  public static MyGroupAppointmentRepository newInstance(AppointmentCollectionRepository appointmentRepository) {
    return new MyGroupAppointmentRepository(appointmentRepository);
  }
}
