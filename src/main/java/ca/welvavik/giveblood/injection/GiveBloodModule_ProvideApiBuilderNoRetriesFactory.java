/*
 * Builds an ApiBuilder by asking the GiveBloodModule for it and feeding in seven dependencies,
 * each taken from its own provider. The constructor only stores the module and the providers, and
 * nothing is resolved until get() runs. get() pulls one value from every provider and passes them
 * to the static provideApiBuilderNoRetries helper, which calls the module and rejects a null
 * result. Either create overload builds the factory; the first one adapts javax.inject providers
 * to Dagger's Provider type.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.OAuthAuthenticator;
import ca.welvavik.giveblood.restService.auth.RestAuthenticator;
import ca.welvavik.giveblood.restService.auth.TokenServerAuthenticator;
import ca.welvavik.giveblood.restService.auth.UserAuthenticator;
import ca.welvavik.giveblood.restService.client.OkHttpClientProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.simpleframework.xml.Serializer;

public final class GiveBloodModule_ProvideApiBuilderNoRetriesFactory implements Factory<ApiBuilder> {
  /**
   * The module whose provideApiBuilderNoRetries method does the real construction; the same module
   * is reused on every get() call.
   */
  private final GiveBloodModule module;

  /**
   * Each provider field is read only inside get(), once per call, so a provider that returns new
   * objects gives every ApiBuilder fresh dependencies.
   */
  private final Provider<OkHttpClientProvider> clientProvider;

  private final Provider<RestAuthenticator> restAuthenticatorProvider;

  private final Provider<UserAuthenticator> userAuthenticatorProvider;

  private final Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider;

  private final Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

  private final Provider<Serializer> simpleXmlSerializerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Stores the references without calling any provider or checking for null, so a null provider
   * only shows up as a NullPointerException once get() runs.
   */
  public GiveBloodModule_ProvideApiBuilderNoRetriesFactory(GiveBloodModule module,
      Provider<OkHttpClientProvider> clientProvider,
      Provider<RestAuthenticator> restAuthenticatorProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider,
      Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider,
      Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      Provider<Serializer> simpleXmlSerializerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.module = module;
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
    return provideApiBuilderNoRetries(module, clientProvider.get(), restAuthenticatorProvider.get(), userAuthenticatorProvider.get(), tokenServerAuthenticatorProvider.get(), oAuthAuthenticatorProvider.get(), simpleXmlSerializerProvider.get(), provisioningDataStoreProvider.get());
  }

  /**
   * Each javax.inject provider is wrapped by Providers.asDaggerProvider because the constructor
   * accepts only Dagger's Provider type.
   */
  public static GiveBloodModule_ProvideApiBuilderNoRetriesFactory create(GiveBloodModule module,
      javax.inject.Provider<OkHttpClientProvider> clientProvider,
      javax.inject.Provider<RestAuthenticator> restAuthenticatorProvider,
      javax.inject.Provider<UserAuthenticator> userAuthenticatorProvider,
      javax.inject.Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider,
      javax.inject.Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      javax.inject.Provider<Serializer> simpleXmlSerializerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new GiveBloodModule_ProvideApiBuilderNoRetriesFactory(module, Providers.asDaggerProvider(clientProvider), Providers.asDaggerProvider(restAuthenticatorProvider), Providers.asDaggerProvider(userAuthenticatorProvider), Providers.asDaggerProvider(tokenServerAuthenticatorProvider), Providers.asDaggerProvider(oAuthAuthenticatorProvider), Providers.asDaggerProvider(simpleXmlSerializerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  /**
   * For callers already holding Dagger providers, which are passed through unchanged.
   */
  public static GiveBloodModule_ProvideApiBuilderNoRetriesFactory create(GiveBloodModule module,
      Provider<OkHttpClientProvider> clientProvider,
      Provider<RestAuthenticator> restAuthenticatorProvider,
      Provider<UserAuthenticator> userAuthenticatorProvider,
      Provider<TokenServerAuthenticator> tokenServerAuthenticatorProvider,
      Provider<OAuthAuthenticator> oAuthAuthenticatorProvider,
      Provider<Serializer> simpleXmlSerializerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new GiveBloodModule_ProvideApiBuilderNoRetriesFactory(module, clientProvider, restAuthenticatorProvider, userAuthenticatorProvider, tokenServerAuthenticatorProvider, oAuthAuthenticatorProvider, simpleXmlSerializerProvider, provisioningDataStoreProvider);
  }

  /**
   * Lets a caller build an ApiBuilder from values it has already resolved, without a factory
   * instance. checkNotNullFromProvides throws a NullPointerException if the module returns null,
   * so get() never hands out null.
   */
  public static ApiBuilder provideApiBuilderNoRetries(GiveBloodModule instance,
      OkHttpClientProvider client, RestAuthenticator restAuthenticator,
      UserAuthenticator userAuthenticator, TokenServerAuthenticator tokenServerAuthenticator,
      OAuthAuthenticator oAuthAuthenticator, Serializer serializer,
      ProvisioningDataStore provisioningDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiBuilderNoRetries(client, restAuthenticator, userAuthenticator, tokenServerAuthenticator, oAuthAuthenticator, serializer, provisioningDataStore));
  }
}
