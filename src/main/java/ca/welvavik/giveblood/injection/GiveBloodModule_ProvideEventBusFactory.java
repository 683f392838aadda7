/*
 * Exposes the EventBus returned by GiveBloodModule.provideEventBus. This factory keeps no
 * instance, so whether callers share one bus depends on the module. A null bus throws a
 * NullPointerException rather than being returned.
 */
package ca.welvavik.giveblood.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class GiveBloodModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final GiveBloodModule module;

  public GiveBloodModule_ProvideEventBusFactory(GiveBloodModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static GiveBloodModule_ProvideEventBusFactory create(GiveBloodModule module) {
    return new GiveBloodModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(GiveBloodModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBus());
  }
}
