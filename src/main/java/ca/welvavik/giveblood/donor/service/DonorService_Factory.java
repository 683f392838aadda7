/*
 * Supplies DonorService objects for Dagger by holding fifteen providers, one per constructor
 * dependency, and resolving all of them each time get() is called. The resolved values go to
 * newInstance, which forwards them to the DonorService constructor. The fields, the constructor,
 * both create overloads and newInstance all list the dependencies in the same fixed order. One
 * create overload adapts javax.inject providers through Providers.asDaggerProvider, and the other
 * takes Dagger providers as they are. Nothing is cached here, so any sharing of DonorService or
 * its dependencies is decided by whoever supplies the providers.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.donor.service.rest.v2.DonorRestClient;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.NotificationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorService_Factory implements Factory<DonorService> {
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  /**
   * UpdateDonorRestCallback uses this same ServerErrorFactory type to turn unsuccessful responses
   * and thrown errors into ServerError values for the UI.
   */
  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  /**
   * DonorRepository is the only dependency this factory shares with DonorServiceK_Factory.
   */
  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * The collection and suggestion repositories are separate types with separate providers, so one
   * cannot be supplied in place of the other.
   */
  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This is the v2 DonorRestClient, not the DonorRestClientK that DonorServiceK_Factory resolves.
   */
  private final Provider<DonorRestClient> donorRestClientProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<QPassService> qPassServiceProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers and invokes none of them. Creating the factory therefore constructs
   * no dependencies; that work happens later, in get().
   */
  public DonorService_Factory(Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRestClient> donorRestClientProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<QPassService> qPassServiceProvider, Provider<Session> sessionProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Each provider reference is kept for the life of the factory and reused on every get() call.
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.appointmentSuggestionRepositoryProvider = appointmentSuggestionRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorRestClientProvider = donorRestClientProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.qPassServiceProvider = qPassServiceProvider;
    this.sessionProvider = sessionProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DonorService get() {
    // Java evaluates arguments left to right, so the providers are asked in parameter order, from
    // LoginCredentialsService through UserRepository. If one of them throws, the providers after
    // it are not asked and no DonorService is built.
    return newInstance(loginCredentialsServiceProvider.get(), serverErrorFactoryProvider.get(), donorRepositoryProvider.get(), appointmentCollectionRepositoryProvider.get(), appointmentSuggestionRepositoryProvider.get(), analyticsTrackerProvider.get(), donorRestClientProvider.get(), localNotificationServiceProvider.get(), appShortcutsManagerProvider.get(), preferenceManagerProvider.get(), notificationUtilsProvider.get(), qPassServiceProvider.get(), sessionProvider.get(), pflOrganizationRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * For callers holding javax.inject providers: each of the fifteen is wrapped with
   * Providers.asDaggerProvider so it fits the constructor, which takes dagger.internal.Provider.
   */
  public static DonorService_Factory create(
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DonorRestClient> donorRestClientProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<AppShortcutsManager> appShortcutsManagerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<QPassService> qPassServiceProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new DonorService_Factory(Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider), Providers.asDaggerProvider(appointmentSuggestionRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(donorRestClientProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(appShortcutsManagerProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(qPassServiceProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  /**
   * For callers that already hold Dagger providers: they are passed straight to the constructor
   * without wrapping.
   */
  public static DonorService_Factory create(
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<AppointmentSuggestionRepository> appointmentSuggestionRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRestClient> donorRestClientProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<QPassService> qPassServiceProvider, Provider<Session> sessionProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DonorService_Factory(loginCredentialsServiceProvider, serverErrorFactoryProvider, donorRepositoryProvider, appointmentCollectionRepositoryProvider, appointmentSuggestionRepositoryProvider, analyticsTrackerProvider, donorRestClientProvider, localNotificationServiceProvider, appShortcutsManagerProvider, preferenceManagerProvider, notificationUtilsProvider, qPassServiceProvider, sessionProvider, pflOrganizationRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Builds a DonorService from dependencies that are already resolved, without going through any
   * provider. get() relies on it, and it can be called directly when the instances are already in
   * hand. Each call constructs a new object.
   */
  public static DonorService newInstance(LoginCredentialsService loginCredentialsService,
      ServerErrorFactory serverErrorFactory, DonorRepository donorRepository,
      AppointmentCollectionRepository appointmentCollectionRepository,
      AppointmentSuggestionRepository appointmentSuggestionRepository,
      AnalyticsTracker analyticsTracker, DonorRestClient donorRestClient,
      LocalNotificationService localNotificationService, AppShortcutsManager appShortcutsManager,
      PreferenceManager preferenceManager, NotificationUtils notificationUtils,
      QPassService qPassService, Session session,
      PFLOrganizationRepository pflOrganizationRepository, UserRepository userRepository) {
    // The arguments are forwarded in the same order as this method's parameters, so the
    // DonorService constructor receives them positionally in that order.
    return new DonorService(loginCredentialsService, serverErrorFactory, donorRepository, appointmentCollectionRepository, appointmentSuggestionRepository, analyticsTracker, donorRestClient, localNotificationService, appShortcutsManager, preferenceManager, notificationUtils, qPassService, session, pflOrganizationRepository, userRepository);
  }
}
