/*
 * Supplies the map zoom level as an Integer binding by reading GiveBloodModule.provideMapZoomLevel
 * each time get() is called.
 */
package ca.welvavik.giveblood.injection;

import dagger.internal.Factory;

public final class GiveBloodModule_ProvideMapZoomLevelFactory implements Factory<Integer> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideMapZoomLevelFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideMapZoomLevel(module);
  }

  public static GiveBloodModule_ProvideMapZoomLevelFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideMapZoomLevelFactory(module);
  }

  /**
   * The module returns a primitive int, which cannot be null, so there is no null check; get()
   * boxes the value to Integer.
   */
  public static int provideMapZoomLevel(GiveBloodModule module) {
    return module.provideMapZoomLevel();
  }
}
