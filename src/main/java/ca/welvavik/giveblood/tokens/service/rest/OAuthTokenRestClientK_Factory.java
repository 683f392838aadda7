/*
 * Dagger factory for OAuthTokenRestClientK, which takes an ApiProvider and a ServerErrorFactory
 * besides the login credentials service, unlike OAuthTokenRestClient. Each get call resolves all
 * three providers and constructs a new client. The create overloads accept either javax.inject or
 * Dagger providers and wrap the former with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.tokens.service.rest;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OAuthTokenRestClientK_Factory implements Factory<OAuthTokenRestClientK> {
  private final Provider<ApiProvider> builderProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  public OAuthTokenRestClientK_Factory(Provider<ApiProvider> builderProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    this.builderProvider = builderProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
  }

  @Override
  public OAuthTokenRestClientK get() {
    // Providers are called in the constructor's order: API provider, credentials service, error
    // factory; if any provider throws, no client is built.
    return newInstance(builderProvider.get(), loginCredentialsServiceProvider.get(), serverErrorFactoryProvider.get());
  }

  public static OAuthTokenRestClientK_Factory create(
      javax.inject.Provider<ApiProvider> builderProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    // Wrapping lets the factory store a single Provider type, whichever provider kind the caller
    // holds.
    return new OAuthTokenRestClientK_Factory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(serverErrorFactoryProvider));
  }

  public static OAuthTokenRestClientK_Factory create(Provider<ApiProvider> builderProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider) {
    return new OAuthTokenRestClientK_Factory(builderProvider, loginCredentialsServiceProvider, serverErrorFactoryProvider);
  }

  /**
   * Direct construction path used by get; callers that hold instances rather than providers can
   * use it too.
   */
  public static OAuthTokenRestClientK newInstance(ApiProvider builder,
      LoginCredentialsService loginCredentialsService, ServerErrorFactory serverErrorFactory) {
    return new OAuthTokenRestClientK(builder, loginCredentialsService, serverErrorFactory);
  }
}
