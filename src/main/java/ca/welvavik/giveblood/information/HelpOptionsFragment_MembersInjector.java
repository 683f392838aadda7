/*
 * Fills HelpOptionsFragment's single injected field. injectMembers takes a ProvisioningDataStore
 * from the provider held since construction and passes it to a static method that assigns the
 * package-private field directly.
 */
package ca.welvavik.giveblood.information;

import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HelpOptionsFragment_MembersInjector implements MembersInjector<HelpOptionsFragment> {
  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  public HelpOptionsFragment_MembersInjector(
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  public static MembersInjector<HelpOptionsFragment> create(
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new HelpOptionsFragment_MembersInjector(provisioningDataStoreProvider);
  }

  /**
   * Accepts a javax.inject provider and wraps it with Providers.asDaggerProvider, so both
   * factories build an injector over a Dagger provider.
   */
  public static MembersInjector<HelpOptionsFragment> create(
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    return new HelpOptionsFragment_MembersInjector(Providers.asDaggerProvider(provisioningDataStoreProvider));
  }

  @Override
  public void injectMembers(HelpOptionsFragment instance) {
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
  }

  /**
   * Names the fully qualified field this method assigns.
   */
  @InjectedFieldSignature("ca.welvavik.giveblood.information.HelpOptionsFragment.provisioningDataStore")
  public static void injectProvisioningDataStore(HelpOptionsFragment instance,
      ProvisioningDataStore provisioningDataStore) {
    instance.provisioningDataStore = provisioningDataStore;
  }
}
