/*
 * Builds GroupAppointmentRepository instances for Dagger from providers of its REST client and its
 * error factory. Each get() asks both providers for a value and calls newInstance, so this factory
 * itself returns a new repository every time and caches nothing.
 */
package ca.welvavik.giveblood.pfl.appointments.service;

import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupAppointmentRepository_Factory implements Factory<GroupAppointmentRepository> {
  private final Provider<GroupAppointmentRestClient> restClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public GroupAppointmentRepository_Factory(Provider<GroupAppointmentRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.restClientProvider = restClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public GroupAppointmentRepository get() {
    return newInstance(restClientProvider.get(), serverErrorFactoryProvider.get());
  }

  /**
   * Wraps javax.inject providers before storing them.
   */
  public static GroupAppointmentRepository_Factory create(
      javax.inject.Provider<GroupAppointmentRestClient> restClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new GroupAppointmentRepository_Factory(Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  /**
   * Stores dagger.internal providers as they are.
   */
  public static GroupAppointmentRepository_Factory create(
      Provider<GroupAppointmentRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new GroupAppointmentRepository_Factory(restClientProvider, serverErrorFactoryProvider);
  }

  /**
   * Builds a repository straight from ready dependencies, bypassing the providers.
   */
  public static GroupAppointmentRepository newInstance(GroupAppointmentRestClient restClient,
      ServerErrorFactory serverErrorFactory) {
    return new GroupAppointmentRepository(restClient, serverErrorFactory);
  }
}
