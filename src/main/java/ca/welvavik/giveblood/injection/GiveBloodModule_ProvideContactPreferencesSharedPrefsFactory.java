/*
 * Yields the SharedPreferences that GiveBloodModule.provideContactPreferencesSharedPrefs returns
 * for a provided Context. Each get() fetches the context from contextProvider and asks the module
 * again, so whether the same preferences object comes back depends on the module. A null return
 * raises a NullPointerException instead of reaching callers.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideContactPreferencesSharedPrefsFactory implements Factory<SharedPreferences> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  public GiveBloodModule_ProvideContactPreferencesSharedPrefsFactory(GiveBloodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideContactPreferencesSharedPrefs(module, contextProvider.get());
  }

  /**
   * Converts a javax.inject provider with Providers.asDaggerProvider; the second overload takes a
   * Dagger provider as is.
   */
  public static GiveBloodModule_ProvideContactPreferencesSharedPrefsFactory create(
      GiveBloodModule module, javax.inject.Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideContactPreferencesSharedPrefsFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static GiveBloodModule_ProvideContactPreferencesSharedPrefsFactory create(
      GiveBloodModule module, Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideContactPreferencesSharedPrefsFactory(module, contextProvider);
  }

  /**
   * For callers already holding a Context, with no factory instance needed.
   */
  public static SharedPreferences provideContactPreferencesSharedPrefs(GiveBloodModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactPreferencesSharedPrefs(context));
  }
}
