/*
 * Sets the restCallsController field on an ApplicationDataRestClient that already exists.
 * injectMembers takes a value from the stored provider. The static injectRestCallsController takes
 * a value the caller already has, which is how the factory uses it.
 */
package ca.welvavik.giveblood.applicationdata.rest;

import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationDataRestClient_MembersInjector implements MembersInjector<ApplicationDataRestClient> {
  private final Provider<RestCallsController> restCallsControllerProvider;

  public ApplicationDataRestClient_MembersInjector(
      Provider<RestCallsController> restCallsControllerProvider) {
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  public static MembersInjector<ApplicationDataRestClient> create(
      Provider<RestCallsController> restCallsControllerProvider) {
    return new ApplicationDataRestClient_MembersInjector(restCallsControllerProvider);
  }

  /**
   * javax.inject overload. The provider is wrapped with Providers.asDaggerProvider so
   * injectMembers can call get() the same way.
   */
  public static MembersInjector<ApplicationDataRestClient> create(
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new ApplicationDataRestClient_MembersInjector(Providers.asDaggerProvider(restCallsControllerProvider));
  }

  @Override
  public void injectMembers(ApplicationDataRestClient instance) {
    injectRestCallsController(instance, restCallsControllerProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class shares the
   * client's package.
   */
  public static void injectRestCallsController(ApplicationDataRestClient instance,
      RestCallsController restCallsController) {
    instance.restCallsController = restCallsController;
  }
}
