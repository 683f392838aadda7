/*
 * Builds OAuthAuthenticator instances for Dagger from a provider of the credentials store.
 */
package ca.welvavik.giveblood.restService.auth;

import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OAuthAuthenticator_Factory implements Factory<OAuthAuthenticator> {
  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  public OAuthAuthenticator_Factory(Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
  }

  /**
   * Makes a new authenticator on each call, pulling the store from its provider at that moment.
   * Nothing is cached here, so a single shared instance has to come from whoever holds this
   * factory.
   */
  @Override
  public OAuthAuthenticator get() {
    return newInstance(loginCredentialsStoreProvider.get());
  }

  public static OAuthAuthenticator_Factory create(javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new OAuthAuthenticator_Factory(Providers.asDaggerProvider(loginCredentialsStoreProvider));
  }

  public static OAuthAuthenticator_Factory create(Provider<LoginCredentialsStore> loginCredentialsStoreProvider) {
    return new OAuthAuthenticator_Factory(loginCredentialsStoreProvider);
  }

  /**
   * Lets callers that already hold a store build an authenticator without a provider.
   */
  public static OAuthAuthenticator newInstance(LoginCredentialsStore loginCredentialsStore) {
    return new OAuthAuthenticator(loginCredentialsStore);
  }
}
