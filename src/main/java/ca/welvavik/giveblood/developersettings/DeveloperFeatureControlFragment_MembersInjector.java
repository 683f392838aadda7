/*
 * Sets the single @Inject PreferenceManager field of DeveloperFeatureControlFragment. create
 * builds the injector and wraps a javax.inject provider when one is passed. injectMembers takes a
 * value from the provider and assigns it to the fragment's package-private field.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeveloperFeatureControlFragment_MembersInjector implements MembersInjector<DeveloperFeatureControlFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public DeveloperFeatureControlFragment_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DeveloperFeatureControlFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new DeveloperFeatureControlFragment_MembersInjector(preferenceManagerProvider);
  }

  public static MembersInjector<DeveloperFeatureControlFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider) {
    return new DeveloperFeatureControlFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider)
);
  }

  @Override
  public void injectMembers(DeveloperFeatureControlFragment instance) {
    // get runs fresh on each call, and the provider's scope decides whether the instance is
    // shared.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Direct assignment works because the field is package-private in the same package.
   */
  public static void injectPreferenceManager(DeveloperFeatureControlFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
