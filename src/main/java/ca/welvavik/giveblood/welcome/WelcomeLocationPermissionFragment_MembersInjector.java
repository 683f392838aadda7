/*
 * Sets the location services helper on a WelcomeLocationPermissionFragment from a Dagger provider.
 * Both create overloads build the same injector; the one taking a javax.inject provider first
 * wraps it with Providers.asDaggerProvider. injectMembers fetches one value per call and passes it
 * to the static injectLocationServicesHelper. That method writes the fragment's package-visible
 * field and can also be called on its own with any helper.
 */
package ca.welvavik.giveblood.welcome;

import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WelcomeLocationPermissionFragment_MembersInjector implements MembersInjector<WelcomeLocationPermissionFragment> {
  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  public WelcomeLocationPermissionFragment_MembersInjector(
      Provider<LocationServicesHelper> locationServicesHelperProvider) {
    this.locationServicesHelperProvider = locationServicesHelperProvider;
  }

  public static MembersInjector<WelcomeLocationPermissionFragment> create(
      Provider<LocationServicesHelper> locationServicesHelperProvider) {
    return new WelcomeLocationPermissionFragment_MembersInjector(locationServicesHelperProvider);
  }

  public static MembersInjector<WelcomeLocationPermissionFragment> create(
      javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider) {
    return new WelcomeLocationPermissionFragment_MembersInjector(Providers.asDaggerProvider(locationServicesHelperProvider));
  }

  @Override
  public void injectMembers(WelcomeLocationPermissionFragment instance) {
    // The value is assigned unchecked, so whatever the provider returns, null included, becomes
    // the field's value.
    injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
  }

  public static void injectLocationServicesHelper(WelcomeLocationPermissionFragment instance,
      LocationServicesHelper locationServicesHelper) {
    instance.locationServicesHelper = locationServicesHelper;
  }
}
