/*
 * Hands out the Environment returned by GiveBloodModule.provideEnvironment and needs nothing but
 * the module. Each get() calls the module again, and a null result throws a NullPointerException
 * via checkNotNullFromProvides.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideEnvironmentFactory implements Factory<Environment> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideEnvironmentFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public Environment get() {
    return provideEnvironment(module);
  }

  public static GiveBloodModule_ProvideEnvironmentFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideEnvironmentFactory(module);
  }

  /**
   * Lets callers reach the module's value without building a factory.
   */
  public static Environment provideEnvironment(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEnvironment());
  }
}
