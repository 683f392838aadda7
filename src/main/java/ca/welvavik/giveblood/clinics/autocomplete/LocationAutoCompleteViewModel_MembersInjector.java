/*
 * Sets the LocationAutocompleteService field of a LocationAutoCompleteViewModel from a provider.
 * The two create overloads accept either Dagger's own Provider or a javax.inject Provider, and the
 * latter is adapted through Providers.asDaggerProvider. injectMembers asks the provider for a
 * value on each call and hands it to the static setter.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import ca.welvavik.giveblood.clinics.service.LocationAutocompleteService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LocationAutoCompleteViewModel_MembersInjector implements MembersInjector<LocationAutoCompleteViewModel> {
  private final Provider<LocationAutocompleteService> locationAutocompleteServiceProvider;

  public LocationAutoCompleteViewModel_MembersInjector(
      Provider<LocationAutocompleteService> locationAutocompleteServiceProvider) {
    this.locationAutocompleteServiceProvider = locationAutocompleteServiceProvider;
  }

  public static MembersInjector<LocationAutoCompleteViewModel> create(
      Provider<LocationAutocompleteService> locationAutocompleteServiceProvider) {
    return new LocationAutoCompleteViewModel_MembersInjector(locationAutocompleteServiceProvider);
  }

  public static MembersInjector<LocationAutoCompleteViewModel> create(
      javax.inject.Provider<LocationAutocompleteService> locationAutocompleteServiceProvider) {
    return new LocationAutoCompleteViewModel_MembersInjector(Providers.asDaggerProvider(locationAutocompleteServiceProvider));
  }

  @Override
  public void injectMembers(LocationAutoCompleteViewModel instance) {
    injectLocationAutocompleteService(instance, locationAutocompleteServiceProvider.get());
  }

  public static void injectLocationAutocompleteService(
      LocationAutoCompleteViewModel instance, LocationAutocompleteService locationAutocompleteService) {
    // Writes the package-private field directly, which only compiles because this class is in the
    // same package as the view model.
    instance.locationAutocompleteService = locationAutocompleteService;
  }
}
