/*
 * Creates OrgMembersListService objects for Dagger from two stored providers, one for the REST
 * client and one for the server error factory. get() resolves both and passes them to newInstance,
 * which calls the constructor directly, so every get() returns a new service. Either create
 * overload ends up with Dagger providers; the javax.inject variant converts its arguments with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.pfl.service.rest.MyPFLOrganizationRestClient;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrgMembersListService_Factory implements Factory<OrgMembersListService> {
  private final Provider<MyPFLOrganizationRestClient> restClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public OrgMembersListService_Factory(
      Provider<MyPFLOrganizationRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.restClientProvider = restClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public OrgMembersListService get() {
    // Providers are resolved in constructor parameter order, rest client first and error factory
    // second, each time get() runs.
    return newInstance(restClientProvider.get(), serverErrorFactoryProvider.get());
  }

  public static OrgMembersListService_Factory create(
      javax.inject.Provider<MyPFLOrganizationRestClient> restClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new OrgMembersListService_Factory(Providers.asDaggerProvider(restClientProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  public static OrgMembersListService_Factory create(
      Provider<MyPFLOrganizationRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new OrgMembersListService_Factory(restClientProvider, serverErrorFactoryProvider);
  }

  public static OrgMembersListService newInstance(MyPFLOrganizationRestClient restClient,
      ServerErrorFactory serverErrorFactory) {
    return new OrgMembersListService(restClient, serverErrorFactory);
  }
}
