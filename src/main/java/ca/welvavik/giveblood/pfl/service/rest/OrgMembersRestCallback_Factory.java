/*
 * Builds OrgMembersRestCallback instances for dependency injection from five providers, one for
 * each constructor argument. The providers are stored once when the factory is built. get() asks
 * every provider for a value on each call, so each get() returns a new callback made from what the
 * providers supply at that moment. The two create overloads differ only in provider type: one
 * takes javax.inject providers and adapts them with Providers.asDaggerProvider, the other takes
 * dagger providers as they are. newInstance holds the single constructor call and is used by
 * get().
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.OrgMember;
import ca.welvavik.giveblood.pfl.service.OrgMembersListRepository;
import ca.welvavik.giveblood.pfl.service.OrgMembersListService;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class OrgMembersRestCallback_Factory implements Factory<OrgMembersRestCallback> {
  /**
   * Each provider field matches one constructor parameter. get() reads them in the constructor's
   * order: service, UI callback, error factory, repository, partner id.
   */
  private final Provider<OrgMembersListService> orgMembersListServiceProvider;

  private final Provider<UICallback<List<OrgMember>>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<OrgMembersListRepository> orgMembersListRepositoryProvider;

  /**
   * Supplies the partner id that the built callback later forwards to the service.
   */
  private final Provider<String> orgPartnerIdProvider;

  public OrgMembersRestCallback_Factory(
      Provider<OrgMembersListService> orgMembersListServiceProvider,
      Provider<UICallback<List<OrgMember>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<OrgMembersListRepository> orgMembersListRepositoryProvider,
      Provider<String> orgPartnerIdProvider) {
    this.orgMembersListServiceProvider = orgMembersListServiceProvider;
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.orgMembersListRepositoryProvider = orgMembersListRepositoryProvider;
    this.orgPartnerIdProvider = orgPartnerIdProvider;
  }

  @Override
  public OrgMembersRestCallback get() {
    // Calls every provider again, so nothing is cached. Two get() calls give two distinct
    // callbacks.
    return newInstance(orgMembersListServiceProvider.get(), uiCallbackProvider.get(), serverErrorFactoryProvider.get(), orgMembersListRepositoryProvider.get(), orgPartnerIdProvider.get());
  }

  public static OrgMembersRestCallback_Factory create(
      javax.inject.Provider<OrgMembersListService> orgMembersListServiceProvider,
      javax.inject.Provider<UICallback<List<OrgMember>>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<OrgMembersListRepository> orgMembersListRepositoryProvider,
      javax.inject.Provider<String> orgPartnerIdProvider) {
    // Wraps each javax.inject provider so the factory only ever stores dagger providers.
    return new OrgMembersRestCallback_Factory(Providers.asDaggerProvider(orgMembersListServiceProvider), Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(orgMembersListRepositoryProvider), Providers.asDaggerProvider(orgPartnerIdProvider));
  }

  public static OrgMembersRestCallback_Factory create(
      Provider<OrgMembersListService> orgMembersListServiceProvider,
      Provider<UICallback<List<OrgMember>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<OrgMembersListRepository> orgMembersListRepositoryProvider,
      Provider<String> orgPartnerIdProvider) {
    // Used when the caller already holds dagger providers, so no wrapping is needed.
    return new OrgMembersRestCallback_Factory(orgMembersListServiceProvider, uiCallbackProvider, serverErrorFactoryProvider, orgMembersListRepositoryProvider, orgPartnerIdProvider);
  }

  public static OrgMembersRestCallback newInstance(OrgMembersListService orgMembersListService,
      UICallback<List<OrgMember>> uiCallback, ServerErrorFactory serverErrorFactory,
      OrgMembersListRepository orgMembersListRepository, String orgPartnerId) {
    // Arguments are passed in exactly the order the constructor declares them.
    return new OrgMembersRestCallback(orgMembersListService, uiCallback, serverErrorFactory, orgMembersListRepository, orgPartnerId);
  }
}
