/*
 * Dagger factory for ChampionProfilesPersistenceService that holds a single serializer provider.
 * Each get() asks that provider for a serializer and passes it to newInstance, so every call
 * yields a new service instance. The two create overloads accept either provider type and end up
 * in the same constructor.
 */
package ca.welvavik.giveblood.user.service.persistence;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ChampionProfilesPersistenceService_Factory implements Factory<ChampionProfilesPersistenceService> {
  private final Provider<ChampionProfilesSerializer> championSerializerProvider;

  public ChampionProfilesPersistenceService_Factory(
      Provider<ChampionProfilesSerializer> championSerializerProvider) {
    this.championSerializerProvider = championSerializerProvider;
  }

  @Override
  public ChampionProfilesPersistenceService get() {
    return newInstance(championSerializerProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so the single constructor can
   * take it.
   */
  public static ChampionProfilesPersistenceService_Factory create(
      javax.inject.Provider<ChampionProfilesSerializer> championSerializerProvider) {
    return new ChampionProfilesPersistenceService_Factory(Providers.asDaggerProvider(championSerializerProvider));
  }

  public static ChampionProfilesPersistenceService_Factory create(
      Provider<ChampionProfilesSerializer> championSerializerProvider) {
    return new ChampionProfilesPersistenceService_Factory(championSerializerProvider);
  }

  /**
   * Direct construction path for callers that already hold a serializer and need no provider.
   */
  public static ChampionProfilesPersistenceService newInstance(
      ChampionProfilesSerializer championSerializer) {
    return new ChampionProfilesPersistenceService(championSerializer);
  }
}
