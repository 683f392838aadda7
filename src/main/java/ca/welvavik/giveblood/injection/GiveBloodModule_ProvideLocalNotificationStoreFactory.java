/*
 * Supplies a LocalNotificationDataStore to the Dagger graph by passing a Context from its provider
 * into GiveBloodModule.provideLocalNotificationStore. Each get() resolves the Context and routes
 * through the static provide method, which rejects a null result from the module.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.notifications.LocalNotificationDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideLocalNotificationStoreFactory implements Factory<LocalNotificationDataStore> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  public GiveBloodModule_ProvideLocalNotificationStoreFactory(GiveBloodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Looks up the Context and calls the module again on every call; this class keeps no reference
   * to a store it has returned.
   */
  @Override
  public LocalNotificationDataStore get() {
    return provideLocalNotificationStore(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the stored field has the
   * dagger.internal.Provider type.
   */
  public static GiveBloodModule_ProvideLocalNotificationStoreFactory create(GiveBloodModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideLocalNotificationStoreFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static GiveBloodModule_ProvideLocalNotificationStoreFactory create(GiveBloodModule module,
      Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideLocalNotificationStoreFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers of get() never receive
   * null.
   */
  public static LocalNotificationDataStore provideLocalNotificationStore(GiveBloodModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalNotificationStore(context));
  }
}
