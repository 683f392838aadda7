/*
 * Fills the six @Inject fields of FavouriteClinicsFragment from providers held by this injector.
 * Either create overload builds one, and the javax.inject variant first wraps each provider with
 * Providers.asDaggerProvider. injectMembers calls get() on each provider once per injection and
 * passes the value to a static setter. That setter writes the fragment's package-private field
 * directly, which is why this class lives in the fragment's package.
 */
package ca.welvavik.giveblood.clinics.favourite;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavouriteClinicsFragment_MembersInjector
    implements MembersInjector<FavouriteClinicsFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks the provider again, and
   * the provider decides whether it returns a new instance or a shared one.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  public FavouriteClinicsFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<FavouriteClinicsFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new FavouriteClinicsFragment_MembersInjector(
        analyticsTrackerProvider,
        errorDialogProvider,
        connectionManagerProvider,
        donorRepositoryProvider,
        userRepositoryProvider,
        timeServerProvider);
  }

  /**
   * Accepts plain javax.inject providers and adapts each one to Dagger's Provider type before
   * calling the constructor.
   */
  public static MembersInjector<FavouriteClinicsFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new FavouriteClinicsFragment_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(connectionManagerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(FavouriteClinicsFragment instance) {
    // This order differs from the constructor's parameter order; each value is resolved just
    // before its field is written.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * Static setters let other injection code set a single field without building this injector;
   * each one overwrites the field without checking for null.
   */
  public static void injectAnalyticsTracker(
      FavouriteClinicsFragment instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectErrorDialog(FavouriteClinicsFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectConnectionManager(
      FavouriteClinicsFragment instance, ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectDonorRepository(
      FavouriteClinicsFragment instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectUserRepository(
      FavouriteClinicsFragment instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectTimeServer(FavouriteClinicsFragment instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
