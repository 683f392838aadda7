/*
 * Provides a String that GiveBloodModule.provideCrmId derives from a Donor taken from
 * donorProvider. The Donor is fetched on each get(), so the string reflects whatever Donor the
 * provider returns at that moment. A null string is rejected with a NullPointerException.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.model.Donor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideCrmIdFactory implements Factory<String> {
  private final GiveBloodModule module;

  private final Provider<Donor> donorProvider;

  public GiveBloodModule_ProvideCrmIdFactory(GiveBloodModule module,
      Provider<Donor> donorProvider) {
    this.module = module;
    this.donorProvider = donorProvider;
  }

  @Override
  public String get() {
    return provideCrmId(module, donorProvider.get());
  }

  /**
   * Wraps a javax.inject Donor provider via Providers.asDaggerProvider; the other overload takes a
   * Dagger provider directly.
   */
  public static GiveBloodModule_ProvideCrmIdFactory create(GiveBloodModule module,
      javax.inject.Provider<Donor> donorProvider) {
    return new GiveBloodModule_ProvideCrmIdFactory(module, Providers.asDaggerProvider(donorProvider));
  }

  public static GiveBloodModule_ProvideCrmIdFactory create(GiveBloodModule module,
      Provider<Donor> donorProvider) {
    return new GiveBloodModule_ProvideCrmIdFactory(module, donorProvider);
  }

  public static String provideCrmId(GiveBloodModule instance, Donor donor) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrmId(donor));
  }
}
