/*
 * Builds AppointmentService instances for Dagger from fifteen providers, one for each constructor
 * dependency. The constructor only stores the providers. get() calls every provider and builds a
 * new service on each call, because the factory keeps no instance of its own. The two create
 * overloads differ only in provider type. One adapts javax.inject.Provider through
 * Providers.asDaggerProvider, and the other takes dagger.internal.Provider as is. newInstance is
 * the single place that calls the service constructor, and get() goes through it.
 */
package ca.welvavik.giveblood.appointments.service;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.NotificationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Each field holds one dependency's provider. None of them is resolved until get() is called, so
 * building the factory creates no dependencies.
 */
public final class AppointmentService_Factory implements Factory<AppointmentService> {
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<AppointmentRestClient> restClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This provider has no qualifier of its own. Whoever builds the factory must supply the
   * NEW_APPOINTMENT_SEARCH_RESULTS binding that the service constructor names. Any other
   * SearchResultsRepository would still compile, but the service would then use the wrong results.
   */
  private final Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider;

  private final Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * The providers are only stored here and are never called. A provider that fails therefore fails
   * at get(), not when the factory is built.
   */
  public AppointmentService_Factory(Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<DonorRepository> donorRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TimeServer> timeServerProvider) {
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.restClientProvider = restClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorAppointmentSearchResultsProvider = donorAppointmentSearchResultsProvider;
    this.appointmentSuggestionRepositoryProvider = appointmentSuggestionRepositoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.sessionProvider = sessionProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * Each call resolves all fifteen providers and returns a new AppointmentService. Whether a
   * dependency is shared between calls depends only on what its own provider returns. The argument
   * order matches newInstance, and since all fifteen types differ, a misordered argument would not
   * compile.
   */
  @Override
  public AppointmentService get() {
    return newInstance(loginCredentialsServiceProvider.get(), userServiceProvider.get(), donorRepositoryProvider.get(), provisioningDataStoreProvider.get(), appointmentCollectionRepositoryProvider.get(), restClientProvider.get(), serverErrorFactoryProvider.get(), analyticsTrackerProvider.get(), donorAppointmentSearchResultsProvider.get(), appointmentSuggestionRepositoryProvider.get(), localNotificationServiceProvider.get(), sessionProvider.get(), preferenceManagerProvider.get(), notificationUtilsProvider.get(), timeServerProvider.get());
  }

  /**
   * Use this overload when the caller holds javax.inject providers. Each one is adapted to a
   * Dagger provider before the factory is built.
   */
  public static AppointmentService_Factory create(
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<UserService> userServiceProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AppointmentRestClient> restClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      javax.inject.Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new AppointmentService_Factory(Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(userServiceProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(donorAppointmentSearchResultsProvider), Providers.asDaggerProvider(appointmentSuggestionRepositoryProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  /**
   * Use this overload when the caller already holds Dagger providers. They are passed to the
   * constructor unchanged.
   */
  public static AppointmentService_Factory create(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserService> userServiceProvider, Provider<DonorRepository> donorRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<Session> sessionProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<TimeServer> timeServerProvider) {
    return new AppointmentService_Factory(loginCredentialsServiceProvider, userServiceProvider, donorRepositoryProvider, provisioningDataStoreProvider, appointmentCollectionRepositoryProvider, restClientProvider, serverErrorFactoryProvider, analyticsTrackerProvider, donorAppointmentSearchResultsProvider, appointmentSuggestionRepositoryProvider, localNotificationServiceProvider, sessionProvider, preferenceManagerProvider, notificationUtilsProvider, timeServerProvider);
  }

  /**
   * This builds the service from ready dependencies without any providers. Callers that already
   * hold the objects can use it, and get() delegates here too, so a change to the service
   * constructor needs updating only here and in the provider lists.
   */
  public static AppointmentService newInstance(LoginCredentialsService loginCredentialsService,
      UserService userService, DonorRepository donorRepository,
      ProvisioningDataStore provisioningDataStore,
      AppointmentCollectionRepository appointmentCollectionRepository,
      AppointmentRestClient restClient, ServerErrorFactory serverErrorFactory,
      AnalyticsTracker analyticsTracker, SearchResultsRepository donorAppointmentSearchResults,
      AppointmentSuggestionRepository appointmentSuggestionRepository,
      LocalNotificationService localNotificationService, Session session,
      PreferenceManager preferenceManager, NotificationUtils notificationUtils,
      TimeServer timeServer) {
    // The arguments go to the constructor in the same order as its parameters, so a new dependency
    // must be added to the fields, the constructor, both create overloads, get() and this call.
    return new AppointmentService(loginCredentialsService, userService, donorRepository, provisioningDataStore, appointmentCollectionRepository, restClient, serverErrorFactory, analyticsTracker, donorAppointmentSearchResults, appointmentSuggestionRepository, localNotificationService, session, preferenceManager, notificationUtils, timeServer);
  }
}
