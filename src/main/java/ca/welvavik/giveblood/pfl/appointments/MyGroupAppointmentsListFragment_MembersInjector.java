/*
 * Fills the four injected fields of MyGroupAppointmentsListFragment from providers, implementing
 * Dagger's MembersInjector for that class. The constructor keeps one provider per field, and
 * injectMembers calls get() on each provider and assigns the result through a static setter, in
 * the order error dialog, repository, error factory, connection manager. The setters write the
 * fragment's package-private fields directly, so this class must stay in the fragment's package.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MyGroupAppointmentsListFragment_MembersInjector implements MembersInjector<MyGroupAppointmentsListFragment> {
  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  public MyGroupAppointmentsListFragment_MembersInjector(Provider<ErrorDialog> errorDialogProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.errorDialogProvider = errorDialogProvider;
    this.groupAppointmentRepositoryProvider = groupAppointmentRepositoryProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Builds an injector from Dagger providers without wrapping them.
   */
  public static MembersInjector<MyGroupAppointmentsListFragment> create(
      Provider<ErrorDialog> errorDialogProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new MyGroupAppointmentsListFragment_MembersInjector(errorDialogProvider, groupAppointmentRepositoryProvider, serverErrorFactoryProvider, connectionManagerProvider);
  }

  /**
   * Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider, so both
   * overloads build the same kind of injector.
   */
  public static MembersInjector<MyGroupAppointmentsListFragment> create(
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new MyGroupAppointmentsListFragment_MembersInjector(Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(groupAppointmentRepositoryProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(MyGroupAppointmentsListFragment instance) {
    // get() is called once per injection, so whether the fragment receives a shared or a fresh
    // instance depends on how each binding is scoped.
    injectErrorDialog(instance, errorDialogProvider.get());
    injectGroupAppointmentRepository(instance, groupAppointmentRepositoryProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without an injector instance; each one
   * simply overwrites the field.
   */
  public static void injectErrorDialog(MyGroupAppointmentsListFragment instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectGroupAppointmentRepository(MyGroupAppointmentsListFragment instance,
      GroupAppointmentRepository groupAppointmentRepository) {
    instance.groupAppointmentRepository = groupAppointmentRepository;
  }

  public static void injectServerErrorFactory(MyGroupAppointmentsListFragment instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectConnectionManager(MyGroupAppointmentsListFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
