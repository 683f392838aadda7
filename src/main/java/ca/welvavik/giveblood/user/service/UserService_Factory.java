/*
 * Builds UserService instances for dependency injection from fifteen providers, one for each
 * constructor argument. Each provider is kept as given, and get() resolves all of them and passes
 * the results to newInstance. Nothing is cached, so each get() call makes a new UserService, and
 * the providers decide whether the dependencies are shared. Two static create overloads build the
 * factory, one taking javax.inject.Provider values and adapting each through
 * Providers.asDaggerProvider, the other taking dagger.internal.Provider values as they are.
 */
package ca.welvavik.giveblood.user.service;

import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donorstats.DonorStatsRepository;
import ca.welvavik.giveblood.firebase.service.DonorDeviceDataService;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.rest.UserRestClient;
import ca.welvavik.giveblood.utils.NotificationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Implements the Factory contract, so injection code gets a UserService by calling get() instead
 * of calling the constructor itself.
 */
public final class UserService_Factory implements Factory<UserService> {
  /**
   * The fifteen provider fields follow the same order as UserService's constructor parameters, and
   * each is final and set once in the constructor.
   */
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  /**
   * Typed only as SearchResultsRepository; this factory applies no name qualifier, so it relies on
   * whoever calls create to pass the provider for the NEW_APPOINTMENT_SEARCH_RESULTS binding.
   */
  private final Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<DonorDeviceDataService> donorDeviceDataServiceProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<UserRestClient> userRestClientProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

  private final Provider<FirebaseUserPropertyTracker> userPropertyTrackerProvider;

  private final Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

  private final Provider<DonorStatsRepository> donorStatsRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public UserService_Factory(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<UserRestClient> userRestClientProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<FirebaseUserPropertyTracker> userPropertyTrackerProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<DonorStatsRepository> donorStatsRepositoryProvider) {
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.donorAppointmentSearchResultsProvider = donorAppointmentSearchResultsProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.donorDeviceDataServiceProvider = donorDeviceDataServiceProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.userRestClientProvider = userRestClientProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appointmentSuggestionRepositoryProvider = appointmentSuggestionRepositoryProvider;
    this.userPropertyTrackerProvider = userPropertyTrackerProvider;
    this.favouriteClinicsRepositoryProvider = favouriteClinicsRepositoryProvider;
    this.donorStatsRepositoryProvider = donorStatsRepositoryProvider;
  }

  /**
   * Calls get() on every provider each time, in constructor order, so any instance that a provider
   * does not cache is made anew for each UserService.
   */
  @Override
  public UserService get() {
    return newInstance(
        loginCredentialsServiceProvider.get(),
        serverErrorFactoryProvider.get(),
        donorAppointmentSearchResultsProvider.get(),
        localNotificationServiceProvider.get(),
        appShortcutsManagerProvider.get(),
        notificationUtilsProvider.get(),
        donorDeviceDataServiceProvider.get(),
        pflOrganizationRepositoryProvider.get(),
        userRestClientProvider.get(),
        donorServiceProvider.get(),
        userRepositoryProvider.get(),
        appointmentSuggestionRepositoryProvider.get(),
        userPropertyTrackerProvider.get(),
        favouriteClinicsRepositoryProvider.get(),
        donorStatsRepositoryProvider.get());
  }

  /**
   * Accepts standard javax.inject providers and wraps each in a dagger provider so the constructor
   * receives one consistent type. The arguments keep the same order as the constructor's.
   */
  public static UserService_Factory create(
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<UserRestClient> userRestClientProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      javax.inject.Provider<FirebaseUserPropertyTracker> userPropertyTrackerProvider,
      javax.inject.Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      javax.inject.Provider<DonorStatsRepository> donorStatsRepositoryProvider) {
    // Every argument is wrapped on its own, and the wrapped providers are passed in the same order
    // they arrived.
    return new UserService_Factory(
        Providers.asDaggerProvider(loginCredentialsServiceProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(donorAppointmentSearchResultsProvider),
        Providers.asDaggerProvider(localNotificationServiceProvider),
        Providers.asDaggerProvider(appShortcutsManagerProvider),
        Providers.asDaggerProvider(notificationUtilsProvider),
        Providers.asDaggerProvider(donorDeviceDataServiceProvider),
        Providers.asDaggerProvider(pflOrganizationRepositoryProvider),
        Providers.asDaggerProvider(userRestClientProvider),
        Providers.asDaggerProvider(donorServiceProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(appointmentSuggestionRepositoryProvider),
        Providers.asDaggerProvider(userPropertyTrackerProvider),
        Providers.asDaggerProvider(favouriteClinicsRepositoryProvider),
        Providers.asDaggerProvider(donorStatsRepositoryProvider));
  }

  /**
   * Takes dagger providers that need no wrapping and passes them straight to the constructor.
   */
  public static UserService_Factory create(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<DonorDeviceDataService> donorDeviceDataServiceProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<UserRestClient> userRestClientProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<FirebaseUserPropertyTracker> userPropertyTrackerProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<DonorStatsRepository> donorStatsRepositoryProvider) {
    return new UserService_Factory(
        loginCredentialsServiceProvider,
        serverErrorFactoryProvider,
        donorAppointmentSearchResultsProvider,
        localNotificationServiceProvider,
        appShortcutsManagerProvider,
        notificationUtilsProvider,
        donorDeviceDataServiceProvider,
        pflOrganizationRepositoryProvider,
        userRestClientProvider,
        donorServiceProvider,
        userRepositoryProvider,
        appointmentSuggestionRepositoryProvider,
        userPropertyTrackerProvider,
        favouriteClinicsRepositoryProvider,
        donorStatsRepositoryProvider);
  }

  /**
   * Calls the UserService constructor directly, with arguments in its own order. get() uses it,
   * and it can also be called with ready-made dependencies.
   */
  public static UserService newInstance(
      LoginCredentialsService loginCredentialsService,
      ServerErrorFactory serverErrorFactory,
      SearchResultsRepository donorAppointmentSearchResults,
      LocalNotificationService localNotificationService,
      AppShortcutsManager appShortcutsManager,
      NotificationUtils notificationUtils,
      DonorDeviceDataService donorDeviceDataService,
      PFLOrganizationRepository pflOrganizationRepository,
      UserRestClient userRestClient,
      DonorService donorService,
      UserRepository userRepository,
      AppointmentSuggestionRepository appointmentSuggestionRepository,
      FirebaseUserPropertyTracker userPropertyTracker,
      FavouriteClinicsRepository favouriteClinicsRepository,
      DonorStatsRepository donorStatsRepository) {
    return new UserService(
        loginCredentialsService,
        serverErrorFactory,
        donorAppointmentSearchResults,
        localNotificationService,
        appShortcutsManager,
        notificationUtils,
        donorDeviceDataService,
        pflOrganizationRepository,
        userRestClient,
        donorService,
        userRepository,
        appointmentSuggestionRepository,
        userPropertyTracker,
        favouriteClinicsRepository,
        donorStatsRepository);
  }
}
