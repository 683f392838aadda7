/*
 * Sets the qPassService and userRepository fields of an existing QPassViewModel from two
 * providers. The create overloads accept dagger or javax.inject Providers, wrapping the latter
 * with Providers.asDaggerProvider. injectMembers asks each provider for a value on every call and
 * passes it to a static setter. A view model built with the no-argument constructor relies on this
 * before executeLoadMakDonorInformation can run.
 */
package ca.welvavik.giveblood.qpass;

import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QPassViewModel_MembersInjector implements MembersInjector<QPassViewModel> {
  private final Provider<QPassService> qPassServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public QPassViewModel_MembersInjector(Provider<QPassService> qPassServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.qPassServiceProvider = qPassServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<QPassViewModel> create(Provider<QPassService> qPassServiceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new QPassViewModel_MembersInjector(qPassServiceProvider, userRepositoryProvider);
  }

  public static MembersInjector<QPassViewModel> create(
      javax.inject.Provider<QPassService> qPassServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new QPassViewModel_MembersInjector(Providers.asDaggerProvider(qPassServiceProvider), Providers.asDaggerProvider(userRepositoryProvider));
  }

  @Override
  public void injectMembers(QPassViewModel instance) {
    injectQPassService(instance, qPassServiceProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectQPassService(QPassViewModel instance, QPassService qPassService) {
    // The static setters write the view model's package-visible fields directly, so they also work
    // without an injector instance.
    instance.qPassService = qPassService;
  }

  public static void injectUserRepository(QPassViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
