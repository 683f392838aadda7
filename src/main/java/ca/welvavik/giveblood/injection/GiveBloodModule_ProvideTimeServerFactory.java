/*
 * Supplies a TimeServer to Dagger by calling the module's provideTimeServer on every get(). The
 * class keeps only the module reference and no TimeServer instance.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideTimeServerFactory implements Factory<TimeServer> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideTimeServerFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public TimeServer get() {
    return provideTimeServer(module);
  }

  public static GiveBloodModule_ProvideTimeServerFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideTimeServerFactory(module);
  }

  /**
   * A null return from the module is turned into a NullPointerException by
   * checkNotNullFromProvides instead of being injected.
   */
  public static TimeServer provideTimeServer(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeServer());
  }
}
