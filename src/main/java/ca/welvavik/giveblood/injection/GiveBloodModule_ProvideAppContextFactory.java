/*
 * Supplies the android Context from GiveBloodModule.provideAppContext and has no dependencies of
 * its own. get() calls the module on each use, and a null result raises a NullPointerException
 * through checkNotNullFromProvides.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideAppContextFactory implements Factory<Context> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideAppContextFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideAppContext(module);
  }

  public static GiveBloodModule_ProvideAppContextFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideAppContextFactory(module);
  }

  public static Context provideAppContext(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppContext());
  }
}
