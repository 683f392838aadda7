/*
 * Dagger factory for GetOrgIndustriesListRestCallback. It stores one provider for each of the five
 * constructor arguments, and on each get it draws a value from every provider and constructs a new
 * callback. The order of values in get and newInstance must match the constructor: UI callback,
 * error factory, description language, organization service, repository. The create overloads
 * accept javax.inject or Dagger providers, and newInstance builds the callback straight from
 * values.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.Industry;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class GetOrgIndustriesListRestCallback_Factory implements Factory<GetOrgIndustriesListRestCallback> {
  private final Provider<UICallback<List<Industry>>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  /**
   * Supplies the constructor's descriptionLanguage argument; the field name differs from the
   * parameter name, but the value lands in the same place.
   */
  private final Provider<String> languageProvider;

  private final Provider<MyPFLOrganizationService> pflOrganizationServiceProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public GetOrgIndustriesListRestCallback_Factory(
      Provider<UICallback<List<Industry>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<String> languageProvider,
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.languageProvider = languageProvider;
    this.pflOrganizationServiceProvider = pflOrganizationServiceProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  @Override
  public GetOrgIndustriesListRestCallback get() {
    // Draws one value from each of the five providers on every call, in constructor order, and
    // builds a new callback from them. Providers that return fresh objects give each callback its
    // own.
    return newInstance(uiCallbackProvider.get(), serverErrorFactoryProvider.get(), languageProvider.get(), pflOrganizationServiceProvider.get(), pflOrganizationRepositoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the factory only ever
   * stores Dagger providers.
   */
  public static GetOrgIndustriesListRestCallback_Factory create(
      javax.inject.Provider<UICallback<List<Industry>>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<String> languageProvider,
      javax.inject.Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new GetOrgIndustriesListRestCallback_Factory(Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(languageProvider), Providers.asDaggerProvider(pflOrganizationServiceProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  /**
   * Overload for callers that already hold Dagger providers; they are stored without wrapping.
   */
  public static GetOrgIndustriesListRestCallback_Factory create(
      Provider<UICallback<List<Industry>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<String> languageProvider,
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new GetOrgIndustriesListRestCallback_Factory(uiCallbackProvider, serverErrorFactoryProvider, languageProvider, pflOrganizationServiceProvider, pflOrganizationRepositoryProvider);
  }

  /**
   * Builds the callback from ready values with no providers involved; get uses it after resolving
   * all five providers.
   */
  public static GetOrgIndustriesListRestCallback newInstance(
      UICallback<List<Industry>> uiCallback, ServerErrorFactory serverErrorFactory,
      String descriptionLanguage, MyPFLOrganizationService pflOrganizationService,
      PFLOrganizationRepository pflOrganizationRepository) {
    return new GetOrgIndustriesListRestCallback(uiCallback, serverErrorFactory, descriptionLanguage, pflOrganizationService, pflOrganizationRepository);
  }
}
