/*
 * Dagger factory for OAuthTokenRestClient that stores providers for the ApiBuilder and the
 * credentials service and builds a new client from their current values on each get. The static
 * create methods and newInstance let callers build the factory from either provider kind or build
 * the client directly.
 */
package ca.welvavik.giveblood.tokens.service.rest;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.restService.api.ApiBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OAuthTokenRestClient_Factory implements Factory<OAuthTokenRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  public OAuthTokenRestClient_Factory(Provider<ApiBuilder> builderProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    this.builderProvider = builderProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
  }

  @Override
  public OAuthTokenRestClient get() {
    // Both providers are resolved on every call, so the client gets whatever instances the
    // providers return at that moment.
    return newInstance(builderProvider.get(), loginCredentialsServiceProvider.get());
  }

  public static OAuthTokenRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    // javax.inject providers are adapted so the constructor only ever receives Dagger's Provider
    // type.
    return new OAuthTokenRestClient_Factory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider));
  }

  public static OAuthTokenRestClient_Factory create(Provider<ApiBuilder> builderProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider) {
    return new OAuthTokenRestClient_Factory(builderProvider, loginCredentialsServiceProvider);
  }

  public static OAuthTokenRestClient newInstance(ApiBuilder builder,
      LoginCredentialsService loginCredentialsService) {
    return new OAuthTokenRestClient(builder, loginCredentialsService);
  }
}
