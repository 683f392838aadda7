/*
 * Builds GroupAppointmentService for Dagger from six providers, one for each constructor argument.
 * get() asks all six for a value in constructor order and passes them to newInstance, so each call
 * makes a new service and nothing is cached. The two create overloads accept either
 * dagger.internal.Provider or javax.inject.Provider, wrapping the latter through
 * Providers.asDaggerProvider. The argument order is the same in the constructor, both create
 * methods and newInstance: donor repository, tracker, appointment service, provisioning store,
 * error factory and REST client. Changing GroupAppointmentService's constructor means changing all
 * four together.
 */
package ca.welvavik.giveblood.pfl.appointments.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.pfl.appointments.service.rest.GroupAppointmentRestClient;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GroupAppointmentService_Factory implements Factory<GroupAppointmentService> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<GroupAppointmentRestClient> restClientProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public GroupAppointmentService_Factory(Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<GroupAppointmentRestClient> restClientProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.restClientProvider = restClientProvider;
  }

  @Override
  public GroupAppointmentService get() {
    // Each provider is asked once per get(). The six values are passed by position, and because no
    // two share a type, a wrong order fails to compile rather than mixing up dependencies.
    return newInstance(donorRepositoryProvider.get(), analyticsTrackerProvider.get(), appointmentServiceProvider.get(), provisioningDataStoreProvider.get(), serverErrorFactoryProvider.get(), restClientProvider.get());
  }

  /**
   * Wraps each javax.inject provider so all six fields share the dagger.internal.Provider type.
   */
  public static GroupAppointmentService_Factory create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<GroupAppointmentRestClient> restClientProvider) {
    return new GroupAppointmentService_Factory(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(appointmentServiceProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(restClientProvider));
  }

  /**
   * Takes dagger.internal providers as they are, with no wrapping.
   */
  public static GroupAppointmentService_Factory create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<GroupAppointmentRestClient> restClientProvider) {
    return new GroupAppointmentService_Factory(donorRepositoryProvider, analyticsTrackerProvider, appointmentServiceProvider, provisioningDataStoreProvider, serverErrorFactoryProvider, restClientProvider);
  }

  /**
   * Builds the service directly from ready dependencies, without going through any provider.
   */
  public static GroupAppointmentService newInstance(DonorRepository donorRepository,
      AnalyticsTracker analyticsTracker, AppointmentService appointmentService,
      ProvisioningDataStore provisioningDataStore, ServerErrorFactory serverErrorFactory,
      GroupAppointmentRestClient restClient) {
    return new GroupAppointmentService(donorRepository, analyticsTracker, appointmentService, provisioningDataStore, serverErrorFactory, restClient);
  }
}
