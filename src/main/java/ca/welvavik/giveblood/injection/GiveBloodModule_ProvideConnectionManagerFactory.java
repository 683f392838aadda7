/*
 * Supplies a ConnectionManager that GiveBloodModule.provideConnectionManager builds from a
 * provided Context. The constructor stores the module and the provider without touching either. On
 * each call, get() resolves the context and then calls the module, and checkNotNullFromProvides
 * turns a null result into a NullPointerException.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideConnectionManagerFactory implements Factory<ConnectionManager> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  public GiveBloodModule_ProvideConnectionManagerFactory(GiveBloodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectionManager get() {
    return provideConnectionManager(module, contextProvider.get());
  }

  /**
   * Accepts a javax.inject provider and converts it with Providers.asDaggerProvider; the next
   * overload takes a Dagger provider directly.
   */
  public static GiveBloodModule_ProvideConnectionManagerFactory create(GiveBloodModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideConnectionManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static GiveBloodModule_ProvideConnectionManagerFactory create(GiveBloodModule module,
      Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideConnectionManagerFactory(module, contextProvider);
  }

  /**
   * Callable without a factory when a Context has already been resolved.
   */
  public static ConnectionManager provideConnectionManager(GiveBloodModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectionManager(context));
  }
}
