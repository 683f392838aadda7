/*
 * Supplies QPassRestClient instances for dependency injection from providers of its two
 * dependencies. get() asks each provider for a value on every call and builds a new client, so
 * this class caches nothing itself. The two create overloads differ only in provider type, and
 * javax.inject providers are first adapted with Providers.asDaggerProvider. newInstance builds a
 * client directly from dependencies that are already available.
 */
package ca.welvavik.giveblood.qpass.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class QPassRestClient_Factory implements Factory<QPassRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public QPassRestClient_Factory(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public QPassRestClient get() {
    // Each call builds a new client, and whether the dependencies are shared depends on what the
    // providers return.
    return newInstance(builderProvider.get(), restCallsControllerProvider.get());
  }

  public static QPassRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new QPassRestClient_Factory(
        Providers.asDaggerProvider(builderProvider),
        Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static QPassRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new QPassRestClient_Factory(builderProvider, restCallsControllerProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies both dependencies.
   */
  public static QPassRestClient newInstance(ApiBuilder builder, RestCallsController restCallsController) {
    return new QPassRestClient(builder, restCallsController);
  }
}
