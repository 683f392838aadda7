/*
 * Fills the five Dagger-injected fields of QPassDisplayFragment from providers held since
 * construction. Either create factory builds the injector; the second one first wraps javax.inject
 * providers with Providers.asDaggerProvider. Each injectMembers call asks every provider for a
 * value and writes it through a static helper straight into the fragment's package-visible field.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Keeps only the providers, so one instance can inject many fragments. get() is called again for
 * every injection rather than reusing earlier values.
 */
public final class QPassDisplayFragment_MembersInjector implements MembersInjector<QPassDisplayFragment> {
  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<QPassService> qPassServiceProvider;

  /**
   * Stores the providers without null checks; a null one fails only when injectMembers calls get()
   * on it.
   */
  public QPassDisplayFragment_MembersInjector(Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<QPassService> qPassServiceProvider) {
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.qPassServiceProvider = qPassServiceProvider;
  }

  /**
   * Factory for callers that already hold dagger.internal.Provider instances; they go to the
   * constructor unchanged.
   */
  public static MembersInjector<QPassDisplayFragment> create(
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<QPassService> qPassServiceProvider) {
    return new QPassDisplayFragment_MembersInjector(donorRepositoryProvider, preferenceManagerProvider, analyticsTrackerProvider, provisioningDataStoreProvider, qPassServiceProvider);
  }

  /**
   * Overload for javax.inject.Provider arguments, each wrapped so the constructor sees only
   * Dagger's provider type.
   */
  public static MembersInjector<QPassDisplayFragment> create(
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<QPassService> qPassServiceProvider) {
    return new QPassDisplayFragment_MembersInjector(Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(qPassServiceProvider));
  }

  /**
   * Every field is filled on each call. A throwing get() leaves the fields after it unset. The
   * fragment's onCreateView reads the donor repository, preferences and tracker, so all of them
   * must be set before its view is created.
   */
  @Override
  public void injectMembers(QPassDisplayFragment instance) {
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectQPassService(instance, qPassServiceProvider.get());
  }

  /**
   * Each helper assigns one field without a null check and can be used on its own to set just that
   * field.
   */
  public static void injectDonorRepository(QPassDisplayFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectPreferenceManager(QPassDisplayFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectAnalyticsTracker(QPassDisplayFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectProvisioningDataStore(QPassDisplayFragment instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectQPassService(QPassDisplayFragment instance, QPassService qPassService) {
    instance.qPassService = qPassService;
  }
}
