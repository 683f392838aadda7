/*
 * Produces an AppShortcutsManager by passing a Context from its provider to
 * GiveBloodModule.provideAppShortcutManager. On every call, get() resolves the context first and
 * then calls the module, keeping no result between calls. A null manager is rejected with a
 * NullPointerException.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideAppShortcutManagerFactory implements Factory<AppShortcutsManager> {
  private final GiveBloodModule module;

  private final Provider<Context> applicationContextProvider;

  public GiveBloodModule_ProvideAppShortcutManagerFactory(GiveBloodModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public AppShortcutsManager get() {
    return provideAppShortcutManager(module, applicationContextProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so it fits the constructor's
   * Dagger Provider parameter; the overload below passes a Dagger provider through as is.
   */
  public static GiveBloodModule_ProvideAppShortcutManagerFactory create(GiveBloodModule module,
      javax.inject.Provider<Context> applicationContextProvider) {
    return new GiveBloodModule_ProvideAppShortcutManagerFactory(module, Providers.asDaggerProvider(applicationContextProvider));
  }

  public static GiveBloodModule_ProvideAppShortcutManagerFactory create(GiveBloodModule module,
      Provider<Context> applicationContextProvider) {
    return new GiveBloodModule_ProvideAppShortcutManagerFactory(module, applicationContextProvider);
  }

  /**
   * Usable without a factory instance when the context is already at hand; the context is
   * forwarded to the module unchanged.
   */
  public static AppShortcutsManager provideAppShortcutManager(GiveBloodModule instance,
      Context applicationContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppShortcutManager(applicationContext));
  }
}
