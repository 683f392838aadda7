/*
 * Dagger factory for GetPFLOrganizationListRestCallback. It keeps one provider per constructor
 * argument, and on each get it resolves all three and builds a new callback. The create overloads
 * accept javax.inject or Dagger providers, and newInstance builds the callback directly from
 * values.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import java.util.List;

public final class GetPFLOrganizationListRestCallback_Factory implements Factory<GetPFLOrganizationListRestCallback> {
  private final Provider<UICallback<List<CorePFLOrgInfo>>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  /**
   * Supplies a boxed Boolean, which is unboxed when passed to newInstance's boolean parameter. A
   * provider returning null would therefore throw NullPointerException in get.
   */
  private final Provider<Boolean> forAutoCompleteSearchProvider;

  public GetPFLOrganizationListRestCallback_Factory(
      Provider<UICallback<List<CorePFLOrgInfo>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<Boolean> forAutoCompleteSearchProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.forAutoCompleteSearchProvider = forAutoCompleteSearchProvider;
  }

  @Override
  public GetPFLOrganizationListRestCallback get() {
    // Resolves the providers in constructor order: UI callback, error factory, autocomplete flag.
    return newInstance(uiCallbackProvider.get(), serverErrorFactoryProvider.get(), forAutoCompleteSearchProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before building the factory.
   */
  public static GetPFLOrganizationListRestCallback_Factory create(
      javax.inject.Provider<UICallback<List<CorePFLOrgInfo>>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<Boolean> forAutoCompleteSearchProvider) {
    return new GetPFLOrganizationListRestCallback_Factory(Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(forAutoCompleteSearchProvider));
  }

  /**
   * For callers already holding Dagger providers, which are stored as given.
   */
  public static GetPFLOrganizationListRestCallback_Factory create(
      Provider<UICallback<List<CorePFLOrgInfo>>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<Boolean> forAutoCompleteSearchProvider) {
    return new GetPFLOrganizationListRestCallback_Factory(uiCallbackProvider, serverErrorFactoryProvider, forAutoCompleteSearchProvider);
  }

  /**
   * Direct construction from values; get calls it once its providers are resolved.
   */
  public static GetPFLOrganizationListRestCallback newInstance(
      UICallback<List<CorePFLOrgInfo>> uiCallback, ServerErrorFactory serverErrorFactory,
      boolean forAutoCompleteSearch) {
    return new GetPFLOrganizationListRestCallback(uiCallback, serverErrorFactory, forAutoCompleteSearch);
  }
}
