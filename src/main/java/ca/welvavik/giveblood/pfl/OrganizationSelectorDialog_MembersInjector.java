/*
 * Fills the selector dialog's userRepository field from a Dagger provider. The two create
 * factories accept either a Dagger provider or a javax.inject one wrapped with
 * Providers.asDaggerProvider. injectMembers takes one repository from the provider per call and
 * hands it to the static injectUserRepository, which assigns the package-visible field.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class OrganizationSelectorDialog_MembersInjector implements MembersInjector<OrganizationSelectorDialog> {
  private final Provider<UserRepository> userRepositoryProvider;

  public OrganizationSelectorDialog_MembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<OrganizationSelectorDialog> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new OrganizationSelectorDialog_MembersInjector(userRepositoryProvider);
  }

  public static MembersInjector<OrganizationSelectorDialog> create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new OrganizationSelectorDialog_MembersInjector(Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(OrganizationSelectorDialog instance) {
    // Runs from the dialog's onCreate through the app component, before onCreateDialog reads the
    // field.
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(OrganizationSelectorDialog instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
