/*
 * Assigns the three injected fields of MissingDonorNumberDialogFragment from providers.
 * injectMembers takes one value from each provider per call and writes it straight into the
 * fragment's package-private fields; this direct access is why those fields cannot be private. The
 * two create overloads accept either Dagger or javax.inject providers.
 */
package ca.welvavik.giveblood.donor;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MissingDonorNumberDialogFragment_MembersInjector implements MembersInjector<MissingDonorNumberDialogFragment> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MissingDonorNumberDialogFragment_MembersInjector(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MissingDonorNumberDialogFragment> create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MissingDonorNumberDialogFragment_MembersInjector(donorRepositoryProvider, connectionManagerProvider, analyticsTrackerProvider);
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that both overloads build
   * the same injector.
   */
  public static MembersInjector<MissingDonorNumberDialogFragment> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MissingDonorNumberDialogFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  /**
   * Each call asks every provider again; whether the same instance comes back depends on how that
   * type is bound.
   */
  @Override
  public void injectMembers(MissingDonorNumberDialogFragment instance) {
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Static so that another injector can set this single field without injecting the other two.
   */
  public static void injectDonorRepository(MissingDonorNumberDialogFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectConnectionManager(MissingDonorNumberDialogFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectAnalyticsTracker(MissingDonorNumberDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
