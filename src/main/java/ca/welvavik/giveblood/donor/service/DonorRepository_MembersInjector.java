/*
 * Sets the field-injected timeServer on an existing DonorRepository. It does this either from its
 * stored provider through injectMembers, or directly through the static injectTimeServer, which
 * DonorRepository_Factory calls after construction. The create overloads accept either provider
 * type and adapt javax.inject ones first.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.time.TimeServer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
public final class DonorRepository_MembersInjector implements MembersInjector<DonorRepository> {
  private final Provider<TimeServer> timeServerProvider;

  public DonorRepository_MembersInjector(Provider<TimeServer> timeServerProvider) {
    this.timeServerProvider = timeServerProvider;
  }

  public static MembersInjector<DonorRepository> create(Provider<TimeServer> timeServerProvider) {
    return new DonorRepository_MembersInjector(timeServerProvider);
  }

  public static MembersInjector<DonorRepository> create(
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new DonorRepository_MembersInjector(Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(DonorRepository instance) {
    injectTimeServer(instance, timeServerProvider.get());
  }

  @InjectedFieldSignature("ca.welvavik.giveblood.donor.service.DonorRepository.timeServer")
  public static void injectTimeServer(DonorRepository instance, TimeServer timeServer) {
    // Writes the package-private field directly, so this class has to stay in the same package as
    // DonorRepository.
    instance.timeServer = timeServer;
  }
}
