/*
 * Creates PFLOrganizationProfileRestCallback instances for dependency injection from a UI-callback
 * provider and an error-factory provider. get() reads both providers on every call, so each call
 * yields a new callback. The create overloads accept either javax.inject providers, adapted with
 * Providers.asDaggerProvider, or dagger providers used directly. newInstance wraps the constructor
 * call.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PFLOrganizationProfileRestCallback_Factory implements Factory<PFLOrganizationProfileRestCallback> {
  private final Provider<UICallback<MyPFLOrganization>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public PFLOrganizationProfileRestCallback_Factory(
      Provider<UICallback<MyPFLOrganization>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public PFLOrganizationProfileRestCallback get() {
    // Both providers are queried again on each call. Nothing is cached.
    return newInstance(uiCallbackProvider.get(), serverErrorFactoryProvider.get());
  }

  public static PFLOrganizationProfileRestCallback_Factory create(
      javax.inject.Provider<UICallback<MyPFLOrganization>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    // Wraps each javax.inject provider so only dagger providers are stored.
    return new PFLOrganizationProfileRestCallback_Factory(Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  public static PFLOrganizationProfileRestCallback_Factory create(
      Provider<UICallback<MyPFLOrganization>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    // Used when the providers are already dagger providers.
    return new PFLOrganizationProfileRestCallback_Factory(uiCallbackProvider, serverErrorFactoryProvider);
  }

  public static PFLOrganizationProfileRestCallback newInstance(
      UICallback<MyPFLOrganization> uiCallback, ServerErrorFactory serverErrorFactory) {
    // Order matches the constructor: UI callback first, then error factory.
    return new PFLOrganizationProfileRestCallback(uiCallback, serverErrorFactory);
  }
}
