/*
 * Dagger factory for DeleteGroupMembershipsRestCallback. It holds one provider per constructor
 * argument, and on each get it draws a value from each provider and calls the constructor. The
 * static create overloads build the factory from either javax.inject or Dagger providers, and
 * newInstance builds the callback directly from values.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeleteGroupMembershipsRestCallback_Factory implements Factory<DeleteGroupMembershipsRestCallback> {
  private final Provider<UICallback<Boolean>> uiCallbackProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public DeleteGroupMembershipsRestCallback_Factory(
      Provider<UICallback<Boolean>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public DeleteGroupMembershipsRestCallback get() {
    // Both providers are asked again on every call and a new callback is built, so callbacks are
    // not shared between calls unless the providers return shared values.
    return newInstance(uiCallbackProvider.get(), serverErrorFactoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, so the factory stores only
   * Dagger providers.
   */
  public static DeleteGroupMembershipsRestCallback_Factory create(
      javax.inject.Provider<UICallback<Boolean>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new DeleteGroupMembershipsRestCallback_Factory(Providers.asDaggerProvider(uiCallbackProvider), Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  /**
   * For callers that already hold Dagger providers; they are stored as given.
   */
  public static DeleteGroupMembershipsRestCallback_Factory create(
      Provider<UICallback<Boolean>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new DeleteGroupMembershipsRestCallback_Factory(uiCallbackProvider, serverErrorFactoryProvider);
  }

  /**
   * Direct construction from ready values, with no providers; get uses it after resolving both
   * providers.
   */
  public static DeleteGroupMembershipsRestCallback newInstance(UICallback<Boolean> uiCallback,
      ServerErrorFactory serverErrorFactory) {
    return new DeleteGroupMembershipsRestCallback(uiCallback, serverErrorFactory);
  }
}
