/*
 * A Dagger members injector for BackgroundSyncFragment that sets its @Inject preferenceManager
 * field from a provider. The two create overloads take either a Dagger or a javax.inject provider,
 * and the javax one is wrapped with Providers.asDaggerProvider so that injectMembers always reads
 * from one provider type.
 */
package ca.welvavik.giveblood.developersettings;

import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BackgroundSyncFragment_MembersInjector implements MembersInjector<BackgroundSyncFragment> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  public BackgroundSyncFragment_MembersInjector(Provider<PreferenceManager> preferenceManagerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<BackgroundSyncFragment> create(
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new BackgroundSyncFragment_MembersInjector(preferenceManagerProvider);
  }

  public static MembersInjector<BackgroundSyncFragment> create(
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider) {
    return new BackgroundSyncFragment_MembersInjector(Providers.asDaggerProvider(preferenceManagerProvider));
  }

  @Override
  public void injectMembers(BackgroundSyncFragment instance) {
    // get() is called on every injection, and whether each call returns the same PreferenceManager
    // depends on how it is bound.
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(BackgroundSyncFragment instance,
      PreferenceManager preferenceManager) {
    // The field is written directly, so it has to stay visible to this class in the same package.
    instance.preferenceManager = preferenceManager;
  }
}
