/*
 * Fills the six @Inject fields of ProfileEditFragment from providers held by this injector.
 * injectMembers asks each provider for an instance in a fixed order and hands it to a static
 * method that assigns one field directly, which works because the fields are package-private and
 * both classes share a package. The two create overloads build the same injector, one from
 * dagger.internal providers and one from javax.inject providers, which it wraps first.
 */
package ca.welvavik.giveblood.donor;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * One injector serves every fragment instance; it keeps providers, not instances, so each
 * injectMembers call gets whatever its provider returns at that time.
 */
public final class ProfileEditFragment_MembersInjector implements MembersInjector<ProfileEditFragment> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  /**
   * Stores the six providers in the order the fragment declares its injected fields.
   */
  public ProfileEditFragment_MembersInjector(Provider<DonorRepository> donorRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal providers.
   */
  public static MembersInjector<ProfileEditFragment> create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider, Provider<DonorService> donorServiceProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    return new ProfileEditFragment_MembersInjector(donorRepositoryProvider, errorDialogProvider, donorServiceProvider, analyticsTrackerProvider, connectionManagerProvider, appointmentCollectionRepositoryProvider);
  }

  public static MembersInjector<ProfileEditFragment> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider before the injector is
    // built.
    return new ProfileEditFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(appointmentCollectionRepositoryProvider));
  }

  @Override
  public void injectMembers(ProfileEditFragment instance) {
    // Each dependency is fetched and assigned in turn; the fragment's onCreate reads
    // donorRepository right after this completes.
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectDonorService(instance, donorServiceProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectAppointmentCollectionRepository(instance, appointmentCollectionRepositoryProvider.get());
  }

  /**
   * Sets one field with no checks; usable on its own to set a single dependency.
   */
  public static void injectDonorRepository(ProfileEditFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectErrorDialog(ProfileEditFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectDonorService(ProfileEditFragment instance, DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectAnalyticsTracker(ProfileEditFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectConnectionManager(ProfileEditFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectAppointmentCollectionRepository(ProfileEditFragment instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }
}
