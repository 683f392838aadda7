/*
 * Fills the injected fields of LocationSearchAutocompleteActivity from five providers. The
 * analytics tracker, event bus and session belong to BaseActivity and are set through
 * BaseActivity_MembersInjector's static setters. The preference manager and user repository are
 * set through this class's own setters. injectMembers sets the base-class fields first, then the
 * activity's two fields, asking each provider for a value every time it runs. The two create
 * overloads differ only in taking Dagger or javax.inject providers, the latter adapted with
 * Providers.asDaggerProvider.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class LocationSearchAutocompleteActivity_MembersInjector implements MembersInjector<LocationSearchAutocompleteActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The order of the provider parameters is fixed and is the same in the constructor and both
   * create methods.
   */
  public LocationSearchAutocompleteActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<LocationSearchAutocompleteActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider, Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    return new LocationSearchAutocompleteActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, preferenceManagerProvider, userRepositoryProvider);
  }

  public static MembersInjector<LocationSearchAutocompleteActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EventBus> eventBusProvider, javax.inject.Provider<Session> sessionProvider, javax.inject.Provider<PreferenceManager> preferenceManagerProvider, javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new LocationSearchAutocompleteActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(LocationSearchAutocompleteActivity instance) {
    // The analyticsTracker set here is the one onSearchWebCode logs through, so it must be set
    // before the fragment can report a search.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // These two fields must be set before the activity's onCreate reads the search history, which
    // is why onCreate injects before using them.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectPreferenceManager(
      LocationSearchAutocompleteActivity instance, PreferenceManager preferenceManager) {
    // This is a direct field write. The field has package access, so the setter only compiles from
    // the same package as the activity.
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUserRepository(
      LocationSearchAutocompleteActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
