/*
 * Fills a DeveloperProvisioningInfoFragment's provisioningService and provisioningDataStore fields
 * for the Dagger dependency-injection library. The injector holds one provider per field.
 * injectMembers asks each provider for a value and passes it to a static setter, which writes it
 * straight onto the fragment, so both fields must be visible from this package. Either create
 * overload builds the injector; the second first wraps javax.inject providers as Dagger providers.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.provisioning.ProvisioningService;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeveloperProvisioningInfoFragment_MembersInjector implements MembersInjector<DeveloperProvisioningInfoFragment> {
  // Kept unresolved; get() is called on each injectMembers run, so whether fragments share one
  // service depends on how the provider was bound.
  private final Provider<ProvisioningService> provisioningServiceProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  public DeveloperProvisioningInfoFragment_MembersInjector(
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.provisioningServiceProvider = provisioningServiceProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  public static MembersInjector<DeveloperProvisioningInfoFragment> create(
      Provider<ProvisioningService> provisioningServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new DeveloperProvisioningInfoFragment_MembersInjector(provisioningServiceProvider, provisioningDataStoreProvider);
  }

  public static MembersInjector<DeveloperProvisioningInfoFragment> create(
      javax.inject.Provider<ProvisioningService> provisioningServiceProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider so the single constructor,
    // which only takes Dagger's Provider type, can accept it.
    return new DeveloperProvisioningInfoFragment_MembersInjector(Providers.asDaggerProvider(provisioningServiceProvider), Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  @Override
  public void injectMembers(DeveloperProvisioningInfoFragment instance) {
    // Service first, then data store; each provider's get() runs exactly once per injected
    // fragment.
    injectProvisioningService(instance, provisioningServiceProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
  }

  // Static so a caller that already has a value can set the field directly, without going through
  // a provider.
  public static void injectProvisioningService(DeveloperProvisioningInfoFragment instance,
      ProvisioningService provisioningService) {
    instance.provisioningService = provisioningService;
  }

  public static void injectProvisioningDataStore(DeveloperProvisioningInfoFragment instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }
}
