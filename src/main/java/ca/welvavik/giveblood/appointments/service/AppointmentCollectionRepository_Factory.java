/*
 * Dagger factory that builds the AppointmentCollectionRepository. It keeps one Provider per
 * constructor dependency. Each get() asks every provider for an instance and passes them in
 * constructor order to newInstance, which calls the public constructor and so also runs the
 * repository's cache-seeding init. The two create overloads differ only in the Provider type they
 * accept: javax.inject providers are first wrapped with Providers.asDaggerProvider, while
 * dagger.internal providers are used as given. No instance is kept here, so each get() builds a
 * new repository.
 */
package ca.welvavik.giveblood.appointments.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.NotificationUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentCollectionRepository_Factory implements Factory<AppointmentCollectionRepository> {
  /**
   * Providers are stored rather than resolved, so no dependency is created until get() is called.
   */
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AppointmentRestClient> restClientProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<LocalNotificationService> localNotificationServiceProvider;

  private final Provider<NotificationUtils> notificationUtilsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Takes the providers in the same order as the repository's public constructor parameters.
   */
  public AppointmentCollectionRepository_Factory(Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentRestClient> restClientProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.restClientProvider = restClientProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.localNotificationServiceProvider = localNotificationServiceProvider;
    this.notificationUtilsProvider = notificationUtilsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppointmentCollectionRepository get() {
    // The argument order must match the public constructor: donor repository, REST client,
    // preference manager, analytics tracker, server error factory, local notification service,
    // notification utils, user repository. All of these are distinct types, so a swap fails to
    // compile.
    return newInstance(donorRepositoryProvider.get(), restClientProvider.get(), preferenceManagerProvider.get(), analyticsTrackerProvider.get(), serverErrorFactoryProvider.get(), localNotificationServiceProvider.get(), notificationUtilsProvider.get(), userRepositoryProvider.get());
  }

  public static AppointmentCollectionRepository_Factory create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AppointmentRestClient> restClientProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<LocalNotificationService> localNotificationServiceProvider,
      javax.inject.Provider<NotificationUtils> notificationUtilsProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    // Wraps each javax.inject.Provider so the fields can hold the dagger.internal.Provider type.
    return new AppointmentCollectionRepository_Factory(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(localNotificationServiceProvider), Providers.asDaggerProvider(notificationUtilsProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static AppointmentCollectionRepository_Factory create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AppointmentRestClient> restClientProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<LocalNotificationService> localNotificationServiceProvider,
      Provider<NotificationUtils> notificationUtilsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // These are already the stored type, so the providers are kept without wrapping.
    return new AppointmentCollectionRepository_Factory(donorRepositoryProvider, restClientProvider, preferenceManagerProvider, analyticsTrackerProvider, serverErrorFactoryProvider, localNotificationServiceProvider, notificationUtilsProvider, userRepositoryProvider);
  }

  public static AppointmentCollectionRepository newInstance(DonorRepository donorRepository,
      AppointmentRestClient restClient, PreferenceManager preferenceManager,
      AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory,
      LocalNotificationService localNotificationService, NotificationUtils notificationUtils,
      UserRepository userRepository) {
    // Goes through the public injecting constructor, not the package-private one, so the
    // repository uses the MutableLiveData created by its field initializer.
    return new AppointmentCollectionRepository(donorRepository, restClient, preferenceManager, analyticsTracker, serverErrorFactory, localNotificationService, notificationUtils, userRepository);
  }
}
