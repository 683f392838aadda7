/*
 * Builds GetDonorContactPreferencesRestCallback instances for Dagger. It stores a provider for the
 * UI callback and one for ServerErrorFactory. Each get() reads both providers and passes the
 * results to the constructor through newInstance. The two create overloads accept either
 * javax.inject or Dagger providers.
 */
package ca.welvavik.giveblood.contactprefs.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GetDonorContactPreferencesRestCallback_Factory
    implements Factory<GetDonorContactPreferencesRestCallback> {
  /**
   * Supplies the UI listener each new callback will notify; whatever it returns, null included, is
   * passed straight to the constructor.
   */
  private final Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider;

  /**
   * Supplies the factory used to turn failed responses and throwables into ServerError values.
   */
  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public GetDonorContactPreferencesRestCallback_Factory(
      Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.uiCallbackProvider = uiCallbackProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public GetDonorContactPreferencesRestCallback get() {
    // Creates a separate callback on each call, so concurrent requests can each carry their own
    // listener.
    return newInstance(uiCallbackProvider.get(), serverErrorFactoryProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before delegating to the
   * constructor.
   */
  public static GetDonorContactPreferencesRestCallback_Factory create(
      javax.inject.Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new GetDonorContactPreferencesRestCallback_Factory(
        Providers.asDaggerProvider(uiCallbackProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  public static GetDonorContactPreferencesRestCallback_Factory create(
      Provider<UICallback<DonorContactInfoDetails>> uiCallbackProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new GetDonorContactPreferencesRestCallback_Factory(
        uiCallbackProvider, serverErrorFactoryProvider);
  }

  /**
   * Constructs a callback directly from ready values, without consulting any provider.
   */
  public static GetDonorContactPreferencesRestCallback newInstance(
      UICallback<DonorContactInfoDetails> uiCallback, ServerErrorFactory serverErrorFactory) {
    return new GetDonorContactPreferencesRestCallback(uiCallback, serverErrorFactory);
  }
}
