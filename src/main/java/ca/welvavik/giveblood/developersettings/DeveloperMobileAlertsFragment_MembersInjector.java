/*
 * Gives a DeveloperMobileAlertsFragment its PreferenceManager and MobileAlertsRepository by
 * writing its fields from two providers. injectMembers asks each provider for a value on every
 * call and passes it to a static setter. The second create overload adapts javax.inject providers
 * with Providers.asDaggerProvider before building the same injector.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperMobileAlertsFragment_MembersInjector implements MembersInjector<DeveloperMobileAlertsFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider;

  public DeveloperMobileAlertsFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.mobileAlertsRepositoryProvider = mobileAlertsRepositoryProvider;
  }

  public static MembersInjector<DeveloperMobileAlertsFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    return new DeveloperMobileAlertsFragment_MembersInjector(preferenceManagerProvider, mobileAlertsRepositoryProvider);
  }

  public static MembersInjector<DeveloperMobileAlertsFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<MobileAlertsRepository> mobileAlertsRepositoryProvider) {
    return new DeveloperMobileAlertsFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(mobileAlertsRepositoryProvider));
  }

  @Override
  public void injectMembers(DeveloperMobileAlertsFragment instance) {
    // The preference manager is set first; if its provider throws, the repository field stays
    // unset.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectMobileAlertsRepository(instance, mobileAlertsRepositoryProvider.get());
  }

  /**
   * The direct write needs the field to be non-private in this package; this setter can also be
   * called alone.
   */
  public static void injectPreferenceManager(DeveloperMobileAlertsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectMobileAlertsRepository(DeveloperMobileAlertsFragment instance,
      MobileAlertsRepository mobileAlertsRepository) {
    instance.mobileAlertsRepository = mobileAlertsRepository;
  }
}
