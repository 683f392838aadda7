/*
 * Hands Dagger the SMS info URL string by calling the module's provideSMSInfoUrl each time get()
 * runs; the only input is the module itself.
 */
package ca.welvavik.giveblood.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideSMSInfoUrlFactory implements Factory<String> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideSMSInfoUrlFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideSMSInfoUrl(module);
  }

  public static GiveBloodModule_ProvideSMSInfoUrlFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideSMSInfoUrlFactory(module);
  }

  /**
   * A null string from the module is rejected by checkNotNullFromProvides with a
   * NullPointerException rather than being injected.
   */
  public static String provideSMSInfoUrl(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSMSInfoUrl());
  }
}
