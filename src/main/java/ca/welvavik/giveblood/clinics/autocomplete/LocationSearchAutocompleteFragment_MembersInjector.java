/*
 * Fills the four injected fields of LocationSearchAutocompleteFragment from providers held since
 * construction. Each injectMembers call reads every provider once and writes the value straight
 * into the matching package-visible field, which is why those fields in the fragment cannot be
 * private. The two static create factories build the injector, one from Dagger's own Provider type
 * and one adapting javax.inject providers. The static inject methods let a single field be set
 * without the whole injector.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.search.v2.LocationServicesHelper;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Keeps the providers in final fields, so an injector is fixed to one set of sources for its whole
 * life.
 */
public final class LocationSearchAutocompleteFragment_MembersInjector implements MembersInjector<LocationSearchAutocompleteFragment> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  public LocationSearchAutocompleteFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
  }

  public static MembersInjector<LocationSearchAutocompleteFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider) {
    return new LocationSearchAutocompleteFragment_MembersInjector(analyticsTrackerProvider, preferenceManagerProvider, userRepositoryProvider, locationServicesHelperProvider);
  }

  /**
   * Wraps each javax.inject.Provider through Providers.asDaggerProvider so callers holding the
   * standard interface get the same injector as the overload above.
   */
  public static MembersInjector<LocationSearchAutocompleteFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider) {
    return new LocationSearchAutocompleteFragment_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(locationServicesHelperProvider));
  }

  /**
   * Nothing is cached here between calls: a second call on the same fragment asks each provider
   * again and overwrites all four fields.
   */
  @Override
  public void injectMembers(LocationSearchAutocompleteFragment instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returned, including
   * null, ends up in the fragment.
   */
  public static void injectAnalyticsTracker(LocationSearchAutocompleteFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPreferenceManager(LocationSearchAutocompleteFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUserRepository(LocationSearchAutocompleteFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectLocationServicesHelper(LocationSearchAutocompleteFragment instance,
      LocationServicesHelper locationServicesHelper) {
    instance.locationServicesHelper = locationServicesHelper;
  }
}
