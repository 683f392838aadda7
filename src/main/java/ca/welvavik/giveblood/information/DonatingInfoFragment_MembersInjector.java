/*
 * Fills DonatingInfoFragment's two injected fields from providers held since construction.
 * injectMembers calls get on the ProvisioningDataStore provider and then on the AnalyticsTracker
 * provider. It hands each result to a static method that writes the matching package-private field
 * directly.
 */
package ca.welvavik.giveblood.information;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonatingInfoFragment_MembersInjector implements MembersInjector<DonatingInfoFragment> {
  /**
   * Providers are kept rather than values, so values are obtained at injection time, not when the
   * injector is built.
   */
  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public DonatingInfoFragment_MembersInjector(
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<DonatingInfoFragment> create(
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonatingInfoFragment_MembersInjector(provisioningDataStoreProvider, analyticsTrackerProvider);
  }

  /**
   * Same as the other factory, but it accepts javax.inject providers and wraps each with
   * Providers.asDaggerProvider, so the injector always holds Dagger providers.
   */
  public static MembersInjector<DonatingInfoFragment> create(
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new DonatingInfoFragment_MembersInjector(Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  @Override
  public void injectMembers(DonatingInfoFragment instance) {
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method assigns.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.information.DonatingInfoFragment.provisioningDataStore")
  public static void injectProvisioningDataStore(DonatingInfoFragment instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  /**
   * Assigns the tracker that onItemClick uses for analytics events and screen names.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.information.DonatingInfoFragment.analyticsTracker")
  public static void injectAnalyticsTracker(DonatingInfoFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
