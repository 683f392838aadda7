/*
 * Supplies ApplicationDataRestClient instances to Dagger. get() constructs through the
 * one-argument constructor with an ApiBuilder, then sets restCallsController through the members
 * injector. Both dependencies are therefore filled in a fixed order: constructor first, field
 * second. Each get() asks both providers for a value again.
 */
package ca.welvavik.giveblood.applicationdata.rest;

import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationDataRestClient_Factory implements Factory<ApplicationDataRestClient> {
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public ApplicationDataRestClient_Factory(Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.builderProvider = builderProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  @Override
  public ApplicationDataRestClient get() {
    // The instance must exist before its field can be injected, so construction comes first.
    // newInstance alone leaves restCallsController null.
    ApplicationDataRestClient instance = newInstance(builderProvider.get());
    ApplicationDataRestClient_MembersInjector.injectRestCallsController(instance, restCallsControllerProvider.get());
    return instance;
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider
   * before reaching the same constructor.
   */
  public static ApplicationDataRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new ApplicationDataRestClient_Factory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static ApplicationDataRestClient_Factory create(Provider<ApiBuilder> builderProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new ApplicationDataRestClient_Factory(builderProvider, restCallsControllerProvider);
  }

  public static ApplicationDataRestClient newInstance(ApiBuilder builder) {
    return new ApplicationDataRestClient(builder);
  }
}
