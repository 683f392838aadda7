/*
 * Dagger members injector that fills the package-private restCallsController field of
 * GooglePlacesAutocompleteRestClient after construction. The factory calls the static
 * injectRestCallsController directly. injectMembers does the same for an instance built elsewhere,
 * taking a fresh value from the provider on each call.
 */
package ca.welvavik.giveblood.clinics.service.rest;

import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GooglePlacesAutocompleteRestClient_MembersInjector implements MembersInjector<GooglePlacesAutocompleteRestClient> {
  private final Provider<RestCallsController> restCallsControllerProvider;

  public GooglePlacesAutocompleteRestClient_MembersInjector(Provider<RestCallsController> restCallsControllerProvider) {
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  public static MembersInjector<GooglePlacesAutocompleteRestClient> create(Provider<RestCallsController> restCallsControllerProvider) {
      return new GooglePlacesAutocompleteRestClient_MembersInjector(restCallsControllerProvider);
  }

  public static MembersInjector<GooglePlacesAutocompleteRestClient> create(javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
      return new GooglePlacesAutocompleteRestClient_MembersInjector(Providers.asDaggerProvider(restCallsControllerProvider));
  }

  @Override
  public void injectMembers(GooglePlacesAutocompleteRestClient instance) {
    injectRestCallsController(instance, restCallsControllerProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the field is package-private and this
   * class is in the same package.
   */
  public static void injectRestCallsController(GooglePlacesAutocompleteRestClient instance, RestCallsController restCallsController) {
    instance.restCallsController = restCallsController;
  }
}
