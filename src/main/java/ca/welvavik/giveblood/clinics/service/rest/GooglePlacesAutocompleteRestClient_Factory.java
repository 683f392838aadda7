/*
 * Dagger factory that builds GooglePlacesAutocompleteRestClient in two steps: constructor
 * injection of the ApiBuilder, then field injection of the RestCallsController through the members
 * injector. Each get call asks both providers again, so whether clients or controllers are shared
 * depends on those providers. The static create overloads accept either Dagger or javax.inject
 * providers and adapt the latter with Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.clinics.service.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GooglePlacesAutocompleteRestClient_Factory implements Factory<GooglePlacesAutocompleteRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public GooglePlacesAutocompleteRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public GooglePlacesAutocompleteRestClient get() {
    // Construction must come before the field injection, because injectRestCallsController needs
    // an existing instance to write into.
    GooglePlacesAutocompleteRestClient instance =
        newInstance(builderProvider.get());
    GooglePlacesAutocompleteRestClient_MembersInjector.injectRestCallsController(
        instance, restCallsControllerProvider.get());
    return instance;
  }

  public static GooglePlacesAutocompleteRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new GooglePlacesAutocompleteRestClient_Factory(
        Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static GooglePlacesAutocompleteRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new GooglePlacesAutocompleteRestClient_Factory(
        builderProvider, restCallsControllerProvider);
  }

  /**
   * Passes only the builder, so the returned client's restCallsController stays null until
   * injectRestCallsController runs.
   */
  public static GooglePlacesAutocompleteRestClient newInstance(ApiBuilder builder) {
    return new GooglePlacesAutocompleteRestClient(builder);
  }
}
