/*
 * Lets Dagger create ApiProvider objects: the factory keeps a provider for each of the seven
 * ApiProvider dependencies, and get() asks every provider for a value and hands all seven to the
 * ApiProvider constructor. It is built through one of two static create methods, one of which
 * first adapts javax.inject providers to Dagger's type, while newInstance skips providers entirely
 * and takes finished dependencies. The dependency list matches ApiBuilder_Factory's and appears in
 * the same order in every member, so a change to the ApiProvider constructor must be mirrored in
 * all of them.
 */
package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.simpleframework.xml.Serializer;

/**
 * Dagger obtains ApiProvider values by calling get() on this Factory.
 */
public final class ApiProvider_Factory implements Factory<ApiProvider> {
  private final Provider<OkHttpClientProvider> clientProvider;

  private final Provider<RestAuthenticator> restAuthenticatorProvider;

  private final Provider<UserAuthenticator> userAuthenticatorProvider;

  private final Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

  private final Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private final Provider<Serializer> simpleXmlSerializerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Only keeps the providers; none is called here, which defers all dependency creation until
   * get().
   */
  public ApiProvider_Factory(Provider<OkHttpClientProvider> clientProvider, Provider<RestAuthenticator> restAuthenticatorProvider, Provider<UserAuthenticator> userAuthenticatorProvider, Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider, Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, Provider<Serializer> simpleXmlSerializerProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider) {  
    this.clientProvider = clientProvider;
    this.restAuthenticatorProvider = restAuthenticatorProvider;
    this.userAuthenticatorProvider = userAuthenticatorProvider;
    this.tokenServerAuthenticatorProvider = tokenServerAuthenticatorProvider;
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
    this.simpleXmlSerializerProvider = simpleXmlSerializerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  @Override 
  public ApiProvider get() {  
    // Builds a fresh ApiProvider on every call after resolving all seven providers; whether the
    // dependencies themselves are new each time depends on each provider's own scoping.
    return newInstance(clientProvider.get(), restAuthenticatorProvider.get(), userAuthenticatorProvider.get(), tokenServerAuthenticatorProvider.get(), oAuthAuthenticatorProvider.get(), simpleXmlSerializerProvider.get(), provisioningDataStoreProvider.get());
  }

  /**
   * Adapts each javax.inject.Provider with Providers.asDaggerProvider before handing them to the
   * constructor.
   */
  public static ApiProvider_Factory create(javax.inject.Provider<OkHttpClientProvider> clientProvider, javax.inject.Provider<RestAuthenticator> restAuthenticatorProvider, javax.inject.Provider<UserAuthenticator> userAuthenticatorProvider, javax.inject.Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider, javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, javax.inject.Provider<Serializer> simpleXmlSerializerProvider, javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {  
    return new ApiProvider_Factory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(restAuthenticatorProvider), Providers.asDaggerProvider(userAuthenticatorProvider), Providers.asDaggerProvider(tokenServerAuthenticatorProvider), Providers.asDaggerProvider(oAuthAuthenticatorProvider), Providers.asDaggerProvider(simpleXmlSerializerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  /**
   * Accepts Dagger providers directly, so nothing is wrapped.
   */
  public static ApiProvider_Factory create(Provider<OkHttpClientProvider> clientProvider, Provider<RestAuthenticator> restAuthenticatorProvider, Provider<UserAuthenticator> userAuthenticatorProvider, Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider, Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, Provider<Serializer> simpleXmlSerializerProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider) {  
    return new ApiProvider_Factory(clientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, simpleXmlSerializerProvider, provisioningDataStoreProvider);
  }

  /**
   * Direct construction for callers that already have every dependency in hand.
   */
  public static ApiProvider newInstance(OkHttpClientProvider client, RestAuthenticator restAuthenticator, UserAuthenticator userAuthenticator, TokenServerAuthenticator tokenServerAuthenticator, OAuthAuthenticator oAuthAuthenticator, Serializer simpleXmlSerializer, ProvisioningDataStore provisioningDataStore) {  
    return new ApiProvider(client, restAuthenticator, userAuthenticator, tokenServerAuthenticator, oAuthAuthenticator, simpleXmlSerializer, provisioningDataStore);
  }
}
