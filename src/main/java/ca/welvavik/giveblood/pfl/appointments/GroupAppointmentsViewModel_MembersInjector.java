/*
 * Injects GroupAppointmentsViewModel's single repository field from one provider, which either
 * create overload supplies. The javax.inject overload wraps its argument with
 * Providers.asDaggerProvider first.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupAppointmentsViewModel_MembersInjector implements MembersInjector<GroupAppointmentsViewModel> {
  private final Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

  public GroupAppointmentsViewModel_MembersInjector(
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider) {
    this.groupAppointmentRepositoryProvider = groupAppointmentRepositoryProvider;
  }

  /**
   * Same as calling the constructor; the static form pairs with the javax.inject overload below.
   */
  public static MembersInjector<GroupAppointmentsViewModel> create(
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider) {
    return new GroupAppointmentsViewModel_MembersInjector(groupAppointmentRepositoryProvider);
  }

  public static MembersInjector<GroupAppointmentsViewModel> create(
      javax.inject.Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider) {
    return new GroupAppointmentsViewModel_MembersInjector(Providers.asDaggerProvider(groupAppointmentRepositoryProvider));
  }

  @Override
  public void injectMembers(GroupAppointmentsViewModel instance) {
    // Calls get() on each injection, so every call supplies the provider's current value for the
    // field.
    injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
  }

  public static void injectGroupAppointmentRepository(GroupAppointmentsViewModel instance,
      GroupAppointmentRepository groupAppointmentRepository) {
    // Direct assignment, which needs the view model's field to stay package-private.
    instance.groupAppointmentRepository = groupAppointmentRepository;
  }
}
