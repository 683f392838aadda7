/*
 * Builds RestCallsController instances for Dagger from a provider of the login credentials service
 * and a provider of the OAuth token service. get() resolves both providers on every call and hands
 * the values to newInstance. The javax.inject overload of create adapts its providers with
 * Providers.asDaggerProvider; the other overload stores its providers as given.
 */
package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.tokens.service.OAuthTokenService;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RestCallsController_Factory implements Factory<RestCallsController> {
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<OAuthTokenService> oAuthTokenServiceProvider;

  public RestCallsController_Factory(Provider<LoginCredentialsService> loginCredentialsServiceProvider, Provider<OAuthTokenService> oAuthTokenServiceProvider) {
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.oAuthTokenServiceProvider = oAuthTokenServiceProvider;
  }

  @Override
  public RestCallsController get() {
    // Each call builds a new controller, even though the class is marked @Singleton. The
    // controller keeps its waiting calls and token state per instance, so calls queue behind a
    // single token request only if they reach the same instance. That sharing depends on how this
    // factory is wrapped, not on this method.
    return newInstance(loginCredentialsServiceProvider.get(), oAuthTokenServiceProvider.get());
  }

  public static RestCallsController_Factory create(javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider, javax.inject.Provider<OAuthTokenService> oAuthTokenServiceProvider) {
    return new RestCallsController_Factory(Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(oAuthTokenServiceProvider));
  }

  public static RestCallsController_Factory create(Provider<LoginCredentialsService> loginCredentialsServiceProvider, Provider<OAuthTokenService> oAuthTokenServiceProvider) {
    return new RestCallsController_Factory(loginCredentialsServiceProvider, oAuthTokenServiceProvider);
  }

  /**
   * Calls the constructor directly. Both arguments must already be resolved.
   */
  public static RestCallsController newInstance(LoginCredentialsService loginCredentialsService, OAuthTokenService oAuthTokenService) {
    return new RestCallsController(loginCredentialsService, oAuthTokenService);
  }
}
