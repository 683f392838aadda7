/*
 * Sets the two repository fields of LeaveOrganizationConfirmationDialog from providers held by
 * this injector. injectMembers fetches each value at call time and writes it straight into the
 * dialog's package-private fields.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeaveOrganizationConfirmationDialog_MembersInjector implements MembersInjector<LeaveOrganizationConfirmationDialog> {
  // Kept as providers so each injection asks for its value at that moment; the binding behind each
  // provider decides whether objects are shared.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  public LeaveOrganizationConfirmationDialog_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
  }

  public static MembersInjector<LeaveOrganizationConfirmationDialog> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new LeaveOrganizationConfirmationDialog_MembersInjector(userRepositoryProvider, pflOrganizationRepositoryProvider);
  }

  // Accepts javax.inject providers and wraps each in the Dagger provider type, so both kinds of
  // caller can build the same injector.
  public static MembersInjector<LeaveOrganizationConfirmationDialog> create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider) {
    return new LeaveOrganizationConfirmationDialog_MembersInjector(Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider));
  }

  // Static setters let a single field be set without an instance; the direct assignment relies on
  // the dialog and this class sharing a package.
  public static void injectUserRepository(LeaveOrganizationConfirmationDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPflOrganizationRepository(LeaveOrganizationConfirmationDialog instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  @Override
  public void injectMembers(LeaveOrganizationConfirmationDialog instance) {
    // The user repository is set first, then the organization repository; onCreateDialog needs
    // both before it runs.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
  }
}
