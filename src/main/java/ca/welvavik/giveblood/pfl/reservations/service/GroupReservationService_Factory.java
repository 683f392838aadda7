/*
 * Dagger factory that creates GroupReservationService instances by pulling one dependency from
 * each of its six providers on every get call. The factory holds only providers, so whether each
 * get receives fresh or shared dependencies depends on how those providers are scoped. newInstance
 * is the single place that invokes the constructor. Both create overloads only wrap the given
 * providers into a new factory.
 */
package ca.welvavik.giveblood.pfl.reservations.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.reservations.service.rest.GroupReservationRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupReservationService_Factory
    implements Factory<GroupReservationService> {
  /**
   * There is one provider per constructor parameter, kept in the same order the constructor takes
   * them.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  private final Provider<GroupReservationRestClient> restClientProvider;

  public GroupReservationService_Factory(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<GroupReservationRestClient> restClientProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.groupAppointmentRepositoryProvider = groupAppointmentRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.restClientProvider = restClientProvider;
  }

  /**
   * Each provider is resolved at call time rather than when the factory is built, so dependencies
   * are obtained lazily. The argument order here must match the GroupReservationService
   * constructor exactly.
   */
  @Override
  public GroupReservationService get() {
    return newInstance(analyticsTrackerProvider.get(), groupAppointmentRepositoryProvider.get(), provisioningDataStoreProvider.get(), serverErrorFactoryProvider.get(), retrofitUtilsProvider.get(), restClientProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider. This lets
   * callers that hold only the standard interface still build the factory.
   */
  public static GroupReservationService_Factory create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<GroupReservationRestClient> restClientProvider) {
    return new GroupReservationService_Factory(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(groupAppointmentRepositoryProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(retrofitUtilsProvider), Providers.asDaggerProvider(restClientProvider));
  }

  /**
   * Overload for callers that already hold Dagger's own Provider type; the providers are stored
   * without adaptation. With both overloads present, the static type of the arguments decides
   * which one runs.
   */
  public static GroupReservationService_Factory create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GroupAppointmentRepository> groupAppointmentRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<GroupReservationRestClient> restClientProvider) {
    return new GroupReservationService_Factory(analyticsTrackerProvider, groupAppointmentRepositoryProvider, provisioningDataStoreProvider, serverErrorFactoryProvider, retrofitUtilsProvider, restClientProvider);
  }

  /**
   * Calls the constructor directly with instances that are already resolved, so callers can build
   * the service without going through providers at all.
   */
  public static GroupReservationService newInstance(AnalyticsTracker analyticsTracker,
      GroupAppointmentRepository groupAppointmentRepository,
      ProvisioningDataStore provisioningDataStore, ServerErrorFactory serverErrorFactory,
      RetrofitUtils retrofitUtils, GroupReservationRestClient restClient) {
    return new GroupReservationService(analyticsTracker, groupAppointmentRepository, provisioningDataStore, serverErrorFactory, retrofitUtils, restClient);
  }
}
