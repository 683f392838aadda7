/*
 * Dagger Factory that builds AppointmentRestClient from six providers. The constructor only stores
 * the providers. Each get() resolves every provider again and passes the results, in constructor
 * order, to newInstance, so each get() returns a new client. The two create overloads accept
 * either javax.inject or dagger.internal providers, and the javax.inject ones are adapted with
 * Providers.asDaggerProvider. newInstance calls the client's injected constructor directly and can
 * be used without any providers.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentRestClient_Factory implements Factory<AppointmentRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  /**
   * Has the same ApiBuilder type as builderProvider, so only argument position tells the two
   * apart. Swapping them would still compile but would give booking and rescheduling the default
   * builder and the other calls the no-retries one.
   */
  private final Provider<ApiBuilder> noRetriesBuilderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  public AppointmentRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<ApiBuilder> noRetriesBuilderProvider,
      Provider<RestCallsController> restCallsControllerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.builderProvider = builderProvider;
    this.noRetriesBuilderProvider = noRetriesBuilderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  /**
   * Nothing is cached here: whatever each provider returns on this call goes straight into the new
   * client.
   */
  @Override
  public AppointmentRestClient get() {
    return newInstance(
        builderProvider.get(),
        noRetriesBuilderProvider.get(),
        restCallsControllerProvider.get(),
        donorRepositoryProvider.get(),
        timeServerProvider.get(),
        provisioningDataStoreProvider.get()
    );
  }

  /**
   * Adapts standard javax.inject providers into Dagger's Provider type before delegating to the
   * constructor.
   */
  public static AppointmentRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<ApiBuilder> noRetriesBuilderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new AppointmentRestClient_Factory(
        Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(noRetriesBuilderProvider),
        Providers.asDaggerProvider(restCallsControllerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(timeServerProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  /**
   * Takes Dagger providers as they are, without wrapping.
   */
  public static AppointmentRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<ApiBuilder> noRetriesBuilderProvider,
      Provider<RestCallsController> restCallsControllerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new AppointmentRestClient_Factory(
        builderProvider,
        noRetriesBuilderProvider,
        restCallsControllerProvider,
        donorRepositoryProvider,
        timeServerProvider,
        provisioningDataStoreProvider);
  }

  /**
   * Argument order mirrors AppointmentRestClient's constructor, including the two ApiBuilder
   * parameters whose order matters.
   */
  public static AppointmentRestClient newInstance(ApiBuilder builder, ApiBuilder noRetriesBuilder,
      RestCallsController restCallsController, DonorRepository donorRepository,
      TimeServer timeServer, ProvisioningDataStore provisioningDataStore) {
    return new AppointmentRestClient(
        builder, noRetriesBuilder, restCallsController, donorRepository, timeServer, provisioningDataStore);
  }
}
