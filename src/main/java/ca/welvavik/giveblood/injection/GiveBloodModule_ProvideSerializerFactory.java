/*
 * Supplies a Simple XML Serializer to Dagger by delegating to the module's provideSerializer. The
 * only state is the module reference, and each get() call asks the module again.
 */
package ca.welvavik.giveblood.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.simpleframework.xml.Serializer;

public final class GiveBloodModule_ProvideSerializerFactory implements Factory<Serializer> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideSerializerFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public Serializer get() {
    return provideSerializer(module);
  }

  public static GiveBloodModule_ProvideSerializerFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideSerializerFactory(module);
  }

  /**
   * checkNotNullFromProvides fails fast with a NullPointerException if the module returns null,
   * instead of injecting a null Serializer.
   */
  public static Serializer provideSerializer(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSerializer());
  }
}
