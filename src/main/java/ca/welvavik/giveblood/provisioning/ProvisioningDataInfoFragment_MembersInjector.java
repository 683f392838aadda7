/*
 * Sets the provisioning service on a ProvisioningDataInfoFragment from a Dagger provider. Both
 * create overloads build the same injector; the one taking a javax.inject provider first wraps it
 * as a Dagger provider. injectMembers asks the provider for a value on each call and assigns it to
 * the fragment's package-visible field, which is why this class must sit in the fragment's
 * package.
 */
package ca.welvavik.giveblood.provisioning;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProvisioningDataInfoFragment_MembersInjector implements MembersInjector<ProvisioningDataInfoFragment> {
  private final Provider<ProvisioningService> provisioningServiceProvider;

  public ProvisioningDataInfoFragment_MembersInjector(
      Provider<ProvisioningService> provisioningServiceProvider) {
    this.provisioningServiceProvider = provisioningServiceProvider;
  }

  public static MembersInjector<ProvisioningDataInfoFragment> create(
      Provider<ProvisioningService> provisioningServiceProvider) {
    return new ProvisioningDataInfoFragment_MembersInjector(provisioningServiceProvider);
  }

  public static MembersInjector<ProvisioningDataInfoFragment> create(
      javax.inject.Provider<ProvisioningService> provisioningServiceProvider) {
    return new ProvisioningDataInfoFragment_MembersInjector(Providers.asDaggerProvider(provisioningServiceProvider));
  }

  @Override
  public void injectMembers(ProvisioningDataInfoFragment instance) {
    // Whether each call yields a new or a shared service depends on the provider's scope, not on
    // this class.
    injectProvisioningService(instance, provisioningServiceProvider.get());
  }

  public static void injectProvisioningService(ProvisioningDataInfoFragment instance,
      ProvisioningService provisioningService) {
    instance.provisioningService = provisioningService;
  }
}
