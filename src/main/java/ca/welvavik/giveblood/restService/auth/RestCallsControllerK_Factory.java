/*
 * Builds RestCallsControllerK instances for Dagger from three providers, one for each constructor
 * argument. get() asks every provider for a value each time it is called and passes the three
 * values to newInstance. Two create overloads differ only in the provider type they accept:
 * javax.inject providers are wrapped with Providers.asDaggerProvider, so the stored fields always
 * hold Dagger's Provider type. newInstance builds a controller from values that are already
 * resolved.
 */
package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.tokens.service.OAuthTokenServiceK;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RestCallsControllerK_Factory implements Factory<RestCallsControllerK> {
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<OAuthTokenServiceK> oAuthTokenServiceProvider;

  /**
   * Supplies the third constructor argument. The argument order in get() and newInstance must
   * match the RestCallsControllerK constructor.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RestCallsControllerK_Factory(Provider<LoginCredentialsService> loginCredentialsServiceProvider, Provider<OAuthTokenServiceK> oAuthTokenServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.oAuthTokenServiceProvider = oAuthTokenServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RestCallsControllerK get() {
    // No instance is cached here, so every call builds a new controller. Whether callers share one
    // depends on how this factory is wrapped.
    return newInstance(loginCredentialsServiceProvider.get(), oAuthTokenServiceProvider.get(), dispatcherProvider.get());
  }

  /**
   * Lets callers that hold javax.inject providers use this factory; each one is adapted before it
   * is stored.
   */
  public static RestCallsControllerK_Factory create(javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider, javax.inject.Provider<OAuthTokenServiceK> oAuthTokenServiceProvider, javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RestCallsControllerK_Factory(Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(oAuthTokenServiceProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  public static RestCallsControllerK_Factory create(Provider<LoginCredentialsService> loginCredentialsServiceProvider, Provider<OAuthTokenServiceK> oAuthTokenServiceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RestCallsControllerK_Factory(loginCredentialsServiceProvider, oAuthTokenServiceProvider, dispatcherProvider);
  }

  public static RestCallsControllerK newInstance(LoginCredentialsService loginCredentialsService, OAuthTokenServiceK oAuthTokenService, CoroutineDispatcher dispatcher) {
    return new RestCallsControllerK(loginCredentialsService, oAuthTokenService, dispatcher);
  }
}
