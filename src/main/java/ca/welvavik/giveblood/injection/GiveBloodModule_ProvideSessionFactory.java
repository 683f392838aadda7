/*
 * Supplies a Session to Dagger. get() forwards to the module's provideSession with no other
 * inputs, and this class keeps no Session between calls.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideSessionFactory implements Factory<Session> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideSessionFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public Session get() {
    return provideSession(module);
  }

  public static GiveBloodModule_ProvideSessionFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideSessionFactory(module);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null Session becomes a
   * NullPointerException at provision time.
   */
  public static Session provideSession(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSession());
  }
}
