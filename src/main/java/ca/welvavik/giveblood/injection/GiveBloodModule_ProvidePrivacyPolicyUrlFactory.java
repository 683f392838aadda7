/*
 * Supplies the privacy policy URL string by calling GiveBloodModule.providePrivacyPolicyUrl on
 * each get().
 */
package ca.welvavik.giveblood.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvidePrivacyPolicyUrlFactory implements Factory<String> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvidePrivacyPolicyUrlFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providePrivacyPolicyUrl(module);
  }

  public static GiveBloodModule_ProvidePrivacyPolicyUrlFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvidePrivacyPolicyUrlFactory(module);
  }

  /**
   * Throws a NullPointerException if the module returns null, so consumers never receive a null
   * URL; this class caches nothing between calls.
   */
  public static String providePrivacyPolicyUrl(GiveBloodModule module) {
    return Preconditions.checkNotNullFromProvides(module.providePrivacyPolicyUrl());
  }
}
