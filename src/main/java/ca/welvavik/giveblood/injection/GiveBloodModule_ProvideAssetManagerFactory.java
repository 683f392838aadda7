/*
 * Obtains an AssetManager from GiveBloodModule.provideAssetManager, using the Context held by
 * contextProvider. Each get() reads the context anew and calls the module again, caching nothing.
 * A null from the module throws a NullPointerException.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  public GiveBloodModule_ProvideAssetManagerFactory(GiveBloodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideAssetManager(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider via Providers.asDaggerProvider; the overload below accepts a
   * Dagger provider unchanged.
   */
  public static GiveBloodModule_ProvideAssetManagerFactory create(GiveBloodModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideAssetManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static GiveBloodModule_ProvideAssetManagerFactory create(GiveBloodModule module,
      Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideAssetManagerFactory(module, contextProvider);
  }

  /**
   * For callers that already hold the Context and need no factory instance.
   */
  public static AssetManager provideAssetManager(GiveBloodModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAssetManager(context));
  }
}
