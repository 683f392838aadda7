/*
 * Fills the five injected fields of a ProfileViewFragment from providers, in this order:
 * repository, analytics tracker, donor service, error dialog and connection manager. injectMembers
 * takes one value from each provider per call and hands it to a static setter that writes the
 * package-private field directly; this works only because this class is in the fragment's package.
 * The two create overloads differ only in the provider type they accept, and the javax.inject
 * overload adapts each provider before reaching the shared constructor.
 */
package ca.welvavik.giveblood.donor;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProfileViewFragment_MembersInjector implements MembersInjector<ProfileViewFragment> {
  /**
   * The class keeps providers rather than values, so every injectMembers call asks for the values
   * again; whether that gives a new or a shared instance depends on the binding behind each
   * provider.
   */
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public ProfileViewFragment_MembersInjector(Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorService> donorServiceProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Builds an injector straight from the given providers without adapting them.
   */
  public static MembersInjector<ProfileViewFragment> create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorService> donorServiceProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new ProfileViewFragment_MembersInjector(donorRepositoryProvider, analyticsTrackerProvider, donorServiceProvider, errorDialogProvider, connectionManagerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that both overloads build
   * the same kind of injector.
   */
  public static MembersInjector<ProfileViewFragment> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new ProfileViewFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(donorServiceProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  @Override
  public void injectMembers(ProfileViewFragment instance) {
    // Fields are set one at a time; if a provider's get throws, the fields after it in this order
    // stay unset.
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDonorService(instance, donorServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * The annotation records which field this setter writes; the setter can also be called on its
   * own to set just that field, for example from a test.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileViewFragment.donorRepository")
  public static void injectDonorRepository(ProfileViewFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileViewFragment.analyticsTracker")
  public static void injectAnalyticsTracker(ProfileViewFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * Assigns the donor service field.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileViewFragment.donorService")
  public static void injectDonorService(ProfileViewFragment instance, DonorService donorService) {
    instance.donorService = donorService;
  }

  /**
   * Assigns the error dialog field.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileViewFragment.errorDialog")
  public static void injectErrorDialog(ProfileViewFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  /**
   * Assigns the connection manager field.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.donor.ProfileViewFragment.connectionManager")
  public static void injectConnectionManager(ProfileViewFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
