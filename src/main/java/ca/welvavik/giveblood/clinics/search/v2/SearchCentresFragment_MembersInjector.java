/*
 * Fills the dependency fields of a SearchCentresFragment from ten Dagger providers. A caller gets
 * an injector from one of the two create factories and then calls injectMembers on a fragment that
 * already exists. One factory takes Dagger's own Provider type. The other takes
 * javax.inject.Provider and wraps each one with Providers.asDaggerProvider, so both paths store
 * the same field type. injectMembers calls get() on each provider at the moment of injection and
 * passes the value to a matching static setter. The setters assign the fragment's fields directly
 * and can also be called alone to set a single dependency.
 */
package ca.welvavik.giveblood.clinics.search.v2;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Holds only providers and keeps no reference to any fragment, so one injector can inject several
 * fragments in turn.
 */
public final class SearchCentresFragment_MembersInjector implements MembersInjector<SearchCentresFragment> {
  /**
   * Each provider field is final, assigned once in the constructor, and read only inside
   * injectMembers.
   */
  private final Provider<LoginCredentialsService> loginServiceProvider;

  private final Provider<LoginCredentialsStore> loginCredentialsStoreProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<LocationServicesHelper> locationServicesHelperProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Stores the providers without checking them. A null provider is not noticed here and only fails
   * later, when injectMembers calls get() on it.
   */
  public SearchCentresFragment_MembersInjector(
      Provider<LoginCredentialsService> loginServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.loginCredentialsStoreProvider = loginCredentialsStoreProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.timeServerProvider = timeServerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.locationServicesHelperProvider = locationServicesHelperProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  /**
   * Passes Dagger providers straight through. The parameter order must match the constructor's,
   * which lists the same ten dependencies in the same order as the fields.
   */
  public static MembersInjector<SearchCentresFragment> create(
      Provider<LoginCredentialsService> loginServiceProvider,
      Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<LocationServicesHelper> locationServicesHelperProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new SearchCentresFragment_MembersInjector(loginServiceProvider, loginCredentialsStoreProvider, appointmentCollectionRepositoryProvider, preferenceManagerProvider, connectionManagerProvider, analyticsTrackerProvider, timeServerProvider, globalConfigRepositoryProvider, locationServicesHelperProvider, donorRepositoryProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments. Each argument is adapted with
   * Providers.asDaggerProvider before construction, so the injector code after this point works
   * with one provider type only.
   */
  public static MembersInjector<SearchCentresFragment> create(
      javax.inject.Provider<LoginCredentialsService> loginServiceProvider,
      javax.inject.Provider<LoginCredentialsStore> loginCredentialsStoreProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<LocationServicesHelper> locationServicesHelperProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new SearchCentresFragment_MembersInjector(Providers.asDaggerProvider(loginServiceProvider), Providers.asDaggerProvider(loginCredentialsStoreProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(locationServicesHelperProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * Each provider is asked for its value just before that value is assigned, in field order. If a
   * provider throws, the fields earlier in the list are already set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(SearchCentresFragment instance) {
    injectLoginService(instance, loginServiceProvider.get());
    injectLoginCredentialsStore(instance, loginCredentialsStoreProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectLocationServicesHelper(instance, locationServicesHelperProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * Direct field assignment from this class means the fragment's fields cannot be private. They
   * have to be visible within this package for these setters to compile.
   */
  public static void injectLoginService(SearchCentresFragment instance,
      LoginCredentialsService loginService) {
    instance.loginService = loginService;
  }

  public static void injectLoginCredentialsStore(SearchCentresFragment instance,
      LoginCredentialsStore loginCredentialsStore) {
    instance.loginCredentialsStore = loginCredentialsStore;
  }

  public static void injectAppointmentCollectionRepository(SearchCentresFragment instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectPreferenceManager(SearchCentresFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectConnectionManager(SearchCentresFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectAnalyticsTracker(SearchCentresFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Stores whatever TimeServer is passed, including null. None of these setters checks its
   * argument.
   */
  public static void injectTimeServer(SearchCentresFragment instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  public static void injectGlobalConfigRepository(SearchCentresFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  /**
   * LocationServicesHelper is not imported, so it resolves to a type in this same package.
   */
  public static void injectLocationServicesHelper(SearchCentresFragment instance,
      LocationServicesHelper locationServicesHelper) {
    instance.locationServicesHelper = locationServicesHelper;
  }

  /**
   * Last setter in injectMembers, so the donor repository is the final field assigned on each
   * injection.
   */
  public static void injectDonorRepository(SearchCentresFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
