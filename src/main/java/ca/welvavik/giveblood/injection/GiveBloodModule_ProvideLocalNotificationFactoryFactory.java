/*
 * Supplies a LocalNotificationFactory to the Dagger graph by passing a Context from its provider
 * into GiveBloodModule.provideLocalNotificationFactory. Each get() resolves the Context and routes
 * through the static provide method, which rejects a null result from the module.
 */
package ca.welvavik.giveblood.injection;

import android.content.Context;

import ca.welvavik.giveblood.notifications.LocalNotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class GiveBloodModule_ProvideLocalNotificationFactoryFactory implements Factory<LocalNotificationFactory> {
  private final GiveBloodModule module;

  private final Provider<Context> contextProvider;

  public GiveBloodModule_ProvideLocalNotificationFactoryFactory(GiveBloodModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Looks up the Context and calls the module again on every call, so this class holds no copy of
   * any factory it has returned.
   */
  @Override
  public LocalNotificationFactory get() {
    return provideLocalNotificationFactory(module, contextProvider.get());
  }

  /**
   * Wraps the javax.inject provider with Providers.asDaggerProvider so the stored field has the
   * dagger.internal.Provider type.
   */
  public static GiveBloodModule_ProvideLocalNotificationFactoryFactory create(
      GiveBloodModule module, javax.inject.Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideLocalNotificationFactoryFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static GiveBloodModule_ProvideLocalNotificationFactoryFactory create(
      GiveBloodModule module, Provider<Context> contextProvider) {
    return new GiveBloodModule_ProvideLocalNotificationFactoryFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module returns null, so callers of get() never receive
   * null.
   */
  public static LocalNotificationFactory provideLocalNotificationFactory(GiveBloodModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalNotificationFactory(context));
  }
}
