/*
 * Fills a DonorCardFragment's injected fields from six providers. injectMembers first passes the
 * event bus and an analytics tracker to BaseFragment_MembersInjector, then sets the repository,
 * preference manager, provisioning store and a second analytics tracker directly on the fragment's
 * package-visible fields. The two create overloads build the same injector, one from Dagger
 * providers and one from javax.inject providers, each wrapped with Providers.asDaggerProvider.
 * Each injectMembers call asks every provider once, so whether instances are shared with other
 * objects depends on how the providers are scoped.
 */
package ca.welvavik.giveblood.donor;

import ca.welvavik.giveblood.BaseFragment_MembersInjector;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class DonorCardFragment_MembersInjector implements MembersInjector<DonorCardFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Supplies the tracker for the analyticsTracker field declared in DonorCardFragment itself,
   * separately from the one passed to the base-class injector; the two may or may not be the same
   * object, depending on the providers.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  public DonorCardFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    this.eventBusProvider = eventBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
  }

  public static MembersInjector<DonorCardFragment> create(
      Provider<EventBus> eventBusProvider, Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new DonorCardFragment_MembersInjector(eventBusProvider, analyticsTrackerProvider, donorRepositoryProvider, preferenceManagerProvider, provisioningDataStoreProvider, analyticsTrackerProvider2);
  }

  /**
   * Same as the overload above, but accepts javax.inject providers and adapts each one before
   * construction.
   */
  public static MembersInjector<DonorCardFragment> create(
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2) {
    return new DonorCardFragment_MembersInjector(Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(analyticsTrackerProvider2));
  }

  @Override
  public void injectMembers(DonorCardFragment instance) {
    // Base-class members are set first, then the fragment's own fields; if a provider throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
  }

  /**
   * Static setters let callers set one field without a full injector; each one just assigns the
   * given value, null included.
   */
  public static void injectDonorRepository(DonorCardFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectPreferenceManager(DonorCardFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectProvisioningDataStore(DonorCardFragment instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectAnalyticsTracker(DonorCardFragment instance,
      AnalyticsTracker analyticsTracker) {
    // Writes the analyticsTracker field declared in DonorCardFragment, the one its onStart and
    // wallet callbacks use.
    instance.analyticsTracker = analyticsTracker;
  }
}
