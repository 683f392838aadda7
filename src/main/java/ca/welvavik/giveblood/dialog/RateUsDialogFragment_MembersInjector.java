/*
 * Fills the four injected fields of a RateUsDialogFragment from providers. An instance is built
 * through either create overload, which keeps one provider per field. Each call to injectMembers
 * asks every provider for a value and hands it to the matching static inject method. That method
 * writes straight into the fragment's package-private field, so this class must stay in the
 * fragment's package.
 */
package ca.welvavik.giveblood.dialog;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RateUsDialogFragment_MembersInjector implements MembersInjector<RateUsDialogFragment> {
  /**
   * Each provider is queried once per injectMembers call, so the scope of the provider decides
   * whether fragments share one instance or get fresh ones.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  public RateUsDialogFragment_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  public static MembersInjector<RateUsDialogFragment> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new RateUsDialogFragment_MembersInjector(
        analyticsTrackerProvider,
        preferenceManagerProvider,
        donorRepositoryProvider,
        provisioningDataStoreProvider);
  }

  /**
   * Accepts javax.inject providers and wraps each with Providers.asDaggerProvider, so both
   * overloads end up building the same injector.
   */
  public static MembersInjector<RateUsDialogFragment> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new RateUsDialogFragment_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  @Override
  public void injectMembers(RateUsDialogFragment instance) {
    // Fields are filled in this fixed order; a provider that throws leaves the later fields unset
    // on the fragment.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
  }

  /**
   * The static setters can also be called on their own to put a single value, such as a test
   * double, into the fragment without building an injector.
   */
  public static void injectAnalyticsTracker(RateUsDialogFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectPreferenceManager(RateUsDialogFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(RateUsDialogFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectProvisioningDataStore(RateUsDialogFragment instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }
}
