/*
 * Provides the FileUtils object from GiveBloodModule.provideFileUtils and needs only the module.
 * Nothing is cached here, so every get() calls the module afresh, and checkNotNullFromProvides
 * throws a NullPointerException if the module returns null.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideFileUtilsFactory implements Factory<FileUtils> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideFileUtilsFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public FileUtils get() {
    return provideFileUtils(module);
  }

  public static GiveBloodModule_ProvideFileUtilsFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideFileUtilsFactory(module);
  }

  public static FileUtils provideFileUtils(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFileUtils());
  }
}
