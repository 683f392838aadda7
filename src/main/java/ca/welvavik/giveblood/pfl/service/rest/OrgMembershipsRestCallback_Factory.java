/*
 * Supplies OrgMembershipsRestCallback instances for dependency injection from four providers:
 * service, UI callback, error factory and repository. The providers are kept for the factory's
 * life. Every get() reads each provider again and builds a new callback from the values returned.
 * One create overload accepts javax.inject providers and adapts them with
 * Providers.asDaggerProvider, and the other accepts dagger providers directly. Both end in the
 * same constructor. newInstance is the only place the callback's constructor is invoked, so
 * argument order is fixed there.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class OrgMembershipsRestCallback_Factory implements Factory<OrgMembershipsRestCallback> {
  /**
   * The field name differs from the constructor parameter name, but it supplies the same
   * MyPFLOrganizationService argument.
   */
  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  private final Provider<UICallback<List<OrgMembershipInfo>>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public OrgMembershipsRestCallback_Factory(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<UICallback<List<OrgMembershipInfo>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  @Override
  public OrgMembershipsRestCallback get() {
    // Each call pulls fresh values from all four providers. No instance is reused between calls.
    return newInstance(myPFLOrganizationServiceProvider.get(), uiCallbackProvider.get(), serverErrorFactoryProvider.get(), pflOrganizationRepositoryProvider.get());
  }

  public static OrgMembershipsRestCallback_Factory create(
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      javax.inject.Provider<UICallback<List<OrgMembershipInfo>>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    // Adapts the javax.inject providers with Providers.asDaggerProvider before storing them.
    return new OrgMembershipsRestCallback_Factory(Providers.asDaggerProvider(myPFLOrganizationServiceProvider), Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  public static OrgMembershipsRestCallback_Factory create(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<UICallback<List<OrgMembershipInfo>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    // Stores the given dagger providers without any wrapping.
    return new OrgMembershipsRestCallback_Factory(myPFLOrganizationServiceProvider, uiCallbackProvider, serverErrorFactoryProvider, pflOrganizationRepositoryProvider);
  }

  public static OrgMembershipsRestCallback newInstance(
      MyPFLOrganizationService pflOrganizationService,
      UICallback<List<OrgMembershipInfo>> uiCallback, ServerErrorFactory serverErrorFactory,
      PFLOrganizationRepository pflOrganizationRepository) {
    // Arguments follow the constructor order: service, UI callback, error factory, repository.
    return new OrgMembershipsRestCallback(pflOrganizationService, uiCallback, serverErrorFactory, pflOrganizationRepository);
  }
}
