/*
 * Supplies GroupAppointmentRestClient instances to Dagger from three providers, one for each
 * constructor argument. get pulls a value from each provider and builds a new client on every
 * call. The create overloads accept Dagger or javax.inject providers and adapt the latter.
 * newInstance builds a client from dependencies already in hand.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupAppointmentRestClient_Factory implements Factory<GroupAppointmentRestClient> {
  /**
   * The three providers are read in constructor order on every get call; none of their values is
   * cached here.
   */
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  private final Provider<TimeServer> timeServerProvider;

  public GroupAppointmentRestClient_Factory(Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider,
      Provider<TimeServer> timeServerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
    this.timeServerProvider = timeServerProvider;
  }

  @Override
  public GroupAppointmentRestClient get() {
    // Argument order must match the client constructor: builder, then controller, then time
    // server.
    return newInstance(
        builderProvider.get(),
        restCallsControllerProvider.get(),
        timeServerProvider.get());
  }

  public static GroupAppointmentRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    // Each javax.inject provider is adapted so the stored fields share the Dagger Provider type
    // used by the other overload.
    return new GroupAppointmentRestClient_Factory(
        Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(restCallsControllerProvider),
        Providers.asDaggerProvider(timeServerProvider));
  }

  public static GroupAppointmentRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider,
      Provider<TimeServer> timeServerProvider) {
    return new GroupAppointmentRestClient_Factory(
        builderProvider, restCallsControllerProvider, timeServerProvider);
  }

  /**
   * Used by get, and also callable directly by code that already holds all three dependencies.
   */
  public static GroupAppointmentRestClient newInstance(
      ApiBuilder builder,
      RestCallsController restCallsController,
      TimeServer timeServer) {
    return new GroupAppointmentRestClient(builder, restCallsController, timeServer);
  }
}
