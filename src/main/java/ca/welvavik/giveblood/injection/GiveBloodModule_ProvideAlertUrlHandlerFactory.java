/*
 * Wraps GiveBloodModule.provideAlertUrlHandler as a Dagger factory. get calls the module on every
 * request, so each caller gets a new handler, and a null return from the module fails the not-null
 * check rather than being handed out.
 */
package ca.welvavik.giveblood.injection;

import ca.welvavik.giveblood.alerts.AlertUrlHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveBloodModule_ProvideAlertUrlHandlerFactory implements Factory<AlertUrlHandler> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideAlertUrlHandlerFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public AlertUrlHandler get() {
    return provideAlertUrlHandler(module);
  }

  public static GiveBloodModule_ProvideAlertUrlHandlerFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideAlertUrlHandlerFactory(module);
  }

  public static AlertUrlHandler provideAlertUrlHandler(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertUrlHandler());
  }
}
