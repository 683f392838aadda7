/*
 * Fills the two injected fields of JoinOrganizationConfirmationDialog from providers held by this
 * injector. injectMembers asks each provider for a value at call time and assigns it straight into
 * the dialog's package-private fields.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class JoinOrganizationConfirmationDialog_MembersInjector implements MembersInjector<JoinOrganizationConfirmationDialog> {
  // Providers are kept rather than values, so each injectMembers call makes a fresh get(). Whether
  // that returns a new or a shared object depends on the binding behind it.
  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  public JoinOrganizationConfirmationDialog_MembersInjector(
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
  }

  public static MembersInjector<JoinOrganizationConfirmationDialog> create(
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    return new JoinOrganizationConfirmationDialog_MembersInjector(provisioningDataStoreProvider, myPFLOrganizationServiceProvider);
  }

  // Overload for javax.inject providers, which are wrapped into the Dagger provider type before
  // use.
  public static MembersInjector<JoinOrganizationConfirmationDialog> create(
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    return new JoinOrganizationConfirmationDialog_MembersInjector(Providers.asDaggerProvider(provisioningDataStoreProvider), Providers.asDaggerProvider(myPFLOrganizationServiceProvider));
  }

  // Static, so a single field can be set without an injector instance; the direct assignment works
  // only because the field is package-private and in the same package.
  public static void injectProvisioningDataStore(
      JoinOrganizationConfirmationDialog instance, ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }

  public static void injectMyPFLOrganizationService(
      JoinOrganizationConfirmationDialog instance,
      MyPFLOrganizationService myPFLOrganizationService) {
    instance.myPFLOrganizationService = myPFLOrganizationService;
  }

  @Override
  public void injectMembers(JoinOrganizationConfirmationDialog instance) {
    // The data store is assigned first, then the service, and each get() runs at injection time.
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectMyPFLOrganizationService(instance, myPFLOrganizationServiceProvider.get());
  }
}
