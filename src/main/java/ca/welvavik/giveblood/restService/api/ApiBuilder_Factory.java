/*
 * Supplies ApiBuilder instances to Dagger: it holds one provider for each of the seven ApiBuilder
 * dependencies and, on every get(), pulls a value from each and passes them to the ApiBuilder
 * constructor. The two static create methods build the factory, one of them adapting javax.inject
 * providers first, while newInstance builds an ApiBuilder from ready values without going through
 * any provider. The argument order is the same in the constructor, both create methods, get and
 * newInstance, so adding or reordering a dependency means changing all of them together.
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
 * Implements Dagger's Factory interface so the object graph can call get() whenever it needs an
 * ApiBuilder.
 */
public final class ApiBuilder_Factory implements Factory<ApiBuilder> {
  private final Provider<OkHttpClientProvider> clientProvider;

  private final Provider<RestAuthenticator> restAuthenticatorProvider;

  private final Provider<UserAuthenticator> userAuthenticatorProvider;

  private final Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

  private final Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private final Provider<Serializer> simpleXmlSerializerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ApiBuilder_Factory(Provider<OkHttpClientProvider> clientProvider, Provider<RestAuthenticator> restAuthenticatorProvider, Provider<UserAuthenticator> userAuthenticatorProvider, Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider, Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, Provider<Serializer> simpleXmlSerializerProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider) {  
    this.clientProvider = clientProvider;
    this.restAuthenticatorProvider = restAuthenticatorProvider;
    this.userAuthenticatorProvider = userAuthenticatorProvider;
    this.tokenServerAuthenticatorProvider = tokenServerAuthenticatorProvider;
    this.oAuthAuthenticatorProvider = oAuthAuthenticatorProvider;
    this.simpleXmlSerializerProvider = simpleXmlSerializerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  @Override 
  public ApiBuilder get() {  
    // Each call resolves all seven providers and returns a new ApiBuilder; whether the
    // dependencies inside are shared between builders depends on how those providers are scoped.
    return newInstance(clientProvider.get(), restAuthenticatorProvider.get(), userAuthenticatorProvider.get(), tokenServerAuthenticatorProvider.get(), oAuthAuthenticatorProvider.get(), simpleXmlSerializerProvider.get(), provisioningDataStoreProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so the fields can hold
   * Dagger's own Provider type.
   */
  public static ApiBuilder_Factory create(javax.inject.Provider<OkHttpClientProvider> clientProvider, javax.inject.Provider<RestAuthenticator> restAuthenticatorProvider, javax.inject.Provider<UserAuthenticator> userAuthenticatorProvider, javax.inject.Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider, javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, javax.inject.Provider<Serializer> simpleXmlSerializerProvider, javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {  
    return new ApiBuilder_Factory(Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(restAuthenticatorProvider), Providers.asDaggerProvider(userAuthenticatorProvider), Providers.asDaggerProvider(tokenServerAuthenticatorProvider), Providers.asDaggerProvider(oAuthAuthenticatorProvider), Providers.asDaggerProvider(simpleXmlSerializerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  /**
   * Takes Dagger providers as they are, with no wrapping.
   */
  public static ApiBuilder_Factory create(Provider<OkHttpClientProvider> clientProvider, Provider<RestAuthenticator> restAuthenticatorProvider, Provider<UserAuthenticator> userAuthenticatorProvider, Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider, Provider<OAuthAuthenticator> oAuthAuthenticatorProvider, Provider<Serializer> simpleXmlSerializerProvider, Provider<ProvisioningDataStore> provisioningDataStoreProvider) {  
    return new ApiBuilder_Factory(clientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, simpleXmlSerializerProvider, provisioningDataStoreProvider);
  }

  /**
   * Calls the ApiBuilder constructor directly, for code that already holds every dependency and
   * needs no provider lookup.
   */
  public static ApiBuilder newInstance(OkHttpClientProvider client, RestAuthenticator restAuthenticator, UserAuthenticator userAuthenticator, TokenServerAuthenticator tokenServerAuthenticator, OAuthAuthenticator oAuthAuthenticator, Serializer simpleXmlSerializer, ProvisioningDataStore provisioningDataStore) {  
    return new ApiBuilder(client, restAuthenticator, userAuthenticator, tokenServerAuthenticator, oAuthAuthenticator, simpleXmlSerializer, provisioningDataStore);
  }
}
