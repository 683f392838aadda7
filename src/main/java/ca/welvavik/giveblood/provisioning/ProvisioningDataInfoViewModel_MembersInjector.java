/*
 * Fills the three injected fields of the provisioning info view model: the rest client, the server
 * error factory and the provisioning data store. Either static factory builds the injector, one of
 * them adapting javax.inject providers to Dagger's provider type. injectMembers calls get on each
 * provider and writes the fields through static helpers, which can also be called on their own.
 */
package ca.welvavik.giveblood.provisioning;

import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * The view model must be injected before executeRawFetch or getProvisioningDataUrl runs, since
 * both read fields that are null until then.
 */
public final class ProvisioningDataInfoViewModel_MembersInjector implements MembersInjector<ProvisioningDataInfoViewModel> {
  private final Provider<ProvisioningDataRestClient> provisioningDataRestClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * The parameter order matches the field order: rest client, error factory, data store.
   */
  public ProvisioningDataInfoViewModel_MembersInjector(Provider<ProvisioningDataRestClient> provisioningDataRestClientProvider, Provider<ServerErrorFactory> serverErrorFactoryProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.provisioningDataRestClientProvider = provisioningDataRestClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  public static MembersInjector<ProvisioningDataInfoViewModel> create(Provider<ProvisioningDataRestClient> provisioningDataRestClientProvider, Provider<ServerErrorFactory> serverErrorFactoryProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new ProvisioningDataInfoViewModel_MembersInjector(provisioningDataRestClientProvider, serverErrorFactoryProvider, provisioningDataStoreProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, then builds the same
   * injector as the other factory.
   */
  public static MembersInjector<ProvisioningDataInfoViewModel> create(javax.inject.Provider<ProvisioningDataRestClient> provisioningDataRestClientProvider, javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider, javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new ProvisioningDataInfoViewModel_MembersInjector(Providers.asDaggerProvider(provisioningDataRestClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  /**
   * Every call takes a value from each provider, so how many instances are shared depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(ProvisioningDataInfoViewModel instance) {
    injectProvisioningDataRestClient(instance, provisioningDataRestClientProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
  }

  /**
   * These static helpers assign package-private fields directly. They depend on the view model
   * keeping those fields non-private and in the same package.
   */
  public static void injectProvisioningDataRestClient(ProvisioningDataInfoViewModel instance, ProvisioningDataRestClient provisioningDataRestClient) {
    instance.provisioningDataRestClient = provisioningDataRestClient;
  }

  public static void injectServerErrorFactory(ProvisioningDataInfoViewModel instance, ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectProvisioningDataStore(ProvisioningDataInfoViewModel instance, ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }
}
