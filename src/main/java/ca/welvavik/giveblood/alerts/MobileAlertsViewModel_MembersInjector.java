/*
 * Sets the repository field of a MobileAlertsViewModel from a provider. injectMembers resolves the
 * provider on every call and delegates to the static injectMobileAlertsRepository. That method
 * writes the package-private field directly, which works only because this class is in the same
 * package.
 */
package ca.welvavik.giveblood.alerts;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MobileAlertsViewModel_MembersInjector implements MembersInjector<MobileAlertsViewModel> {
  private final Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

  public MobileAlertsViewModel_MembersInjector(
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    this.mobileAlertsRepositoryProvider = mobileAlertsRepositoryProvider;
  }

  public static MembersInjector<MobileAlertsViewModel> create(
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    return new MobileAlertsViewModel_MembersInjector(mobileAlertsRepositoryProvider);
  }

  /**
   * Wraps a javax.inject.Provider so the stored field always has Dagger's Provider type.
   */
  public static MembersInjector<MobileAlertsViewModel> create(
      javax.inject.Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    return new MobileAlertsViewModel_MembersInjector(Providers.asDaggerProvider(mobileAlertsRepositoryProvider));
  }

  @Override
  public void injectMembers(MobileAlertsViewModel instance) {
    // Must run before the view model's refresh method is used, since that method reads the field
    // set here.
    injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
  }

  public static void injectMobileAlertsRepository(MobileAlertsViewModel instance,
      MobileAlertsRepository mobileAlertsRepository) {
    instance.mobileAlertsRepository = mobileAlertsRepository;
  }
}
