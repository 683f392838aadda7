/*
 * Supplies the String from GiveBloodModule.provideFeedbackEmailAddress and has no other
 * dependencies. get() calls the module on each use. A null string throws a NullPointerException,
 * while an empty string passes the check unchanged.
 */
package ca.welvavik.giveblood.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideFeedbackEmailAddressFactory implements Factory<String> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideFeedbackEmailAddressFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFeedbackEmailAddress(module);
  }

  public static GiveBloodModule_ProvideFeedbackEmailAddressFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideFeedbackEmailAddressFactory(module);
  }

  /**
   * Static form usable without a factory instance.
   */
  public static String provideFeedbackEmailAddress(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackEmailAddress());
  }
}
