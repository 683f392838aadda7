/*
 * Dagger factory that builds an OAuthTokenServiceK from a provider of its REST client. It resolves
 * the client each time get is called, so every call constructs a new service.
 */
package ca.welvavik.giveblood.tokens.service;

import ca.welvavik.giveblood.tokens.service.rest.OAuthTokenRestClientK;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OAuthTokenServiceK_Factory implements Factory<OAuthTokenServiceK> {
  private final Provider<OAuthTokenRestClientK> restClientProvider;

  public OAuthTokenServiceK_Factory(Provider<OAuthTokenRestClientK> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public OAuthTokenServiceK get() {
    return newInstance(restClientProvider.get());
  }

  /**
   * Takes a javax.inject provider and adapts it to Dagger's own Provider type before calling the
   * constructor.
   */
  public static OAuthTokenServiceK_Factory create(
      javax.inject.Provider<OAuthTokenRestClientK> restClientProvider) {
    return new OAuthTokenServiceK_Factory(Providers.asDaggerProvider(restClientProvider));
  }

  public static OAuthTokenServiceK_Factory create(
      Provider<OAuthTokenRestClientK> restClientProvider) {
    return new OAuthTokenServiceK_Factory(restClientProvider);
  }

  /**
   * Builds the service directly from a ready client, without any provider.
   */
  public static OAuthTokenServiceK newInstance(OAuthTokenRestClientK restClient) {
    return new OAuthTokenServiceK(restClient);
  }
}
