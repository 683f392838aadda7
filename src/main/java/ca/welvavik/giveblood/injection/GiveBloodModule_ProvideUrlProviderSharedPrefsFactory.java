/*
 * Provides the SharedPreferences built by the module's provideUrlProviderSharedPrefs, which needs
 * an Android Context. The Context provider is stored at construction but resolved only inside
 * get(), and the resulting Context is passed straight to the module. Each get() call repeats both
 * steps.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideUrlProviderSharedPrefsFactory implements Factory<SharedPreferences> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  public GiveBloodModule_ProvideUrlProviderSharedPrefsFactory(GiveBloodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched here and not in the constructor, so creating the factory never touches
   * the Context provider.
   */
  @Override
  public SharedPreferences get() {
    return provideUrlProviderSharedPrefs(module, contextProvider.get());
  }

  /**
   * Overload for a javax.inject Context provider; Providers.asDaggerProvider adapts it so the
   * field holds a Dagger Provider.
   */
  public static GiveBloodModule_ProvideUrlProviderSharedPrefsFactory create(
      GiveBloodModule module, javax.inject.Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideUrlProviderSharedPrefsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static GiveBloodModule_ProvideUrlProviderSharedPrefsFactory create(GiveBloodModule module,
      Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideUrlProviderSharedPrefsFactory(module, contextProvider);
  }

  /**
   * Static entry for callers that already have a Context; checkNotNullFromProvides throws a
   * NullPointerException if the module returns null preferences.
   */
  public static SharedPreferences provideUrlProviderSharedPrefs(GiveBloodModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrlProviderSharedPrefs(context));
  }
}
