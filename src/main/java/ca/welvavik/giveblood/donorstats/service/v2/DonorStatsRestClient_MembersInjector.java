/*
 * Sets the package-visible restCallsController field of a DonorStatsRestClient, either on an
 * existing instance through injectMembers or through the static injectRestCallsController that the
 * factory calls right after construction.
 */
package ca.welvavik.giveblood.donorstats.service.v2;

import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DonorStatsRestClient_MembersInjector implements MembersInjector<DonorStatsRestClient> {
  private final Provider<RestCallsController> restCallsControllerProvider;

  public DonorStatsRestClient_MembersInjector(
      Provider<RestCallsController> restCallsControllerProvider) {
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  public static MembersInjector<DonorStatsRestClient> create(
      Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorStatsRestClient_MembersInjector(restCallsControllerProvider);
  }

  public static MembersInjector<DonorStatsRestClient> create(
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new DonorStatsRestClient_MembersInjector(Providers.asDaggerProvider(restCallsControllerProvider));
  }

  @Override
  public void injectMembers(DonorStatsRestClient instance) {
    // Asks the provider for a controller on every injection, so whether clients share one
    // controller depends on the provider's scope.
    injectRestCallsController(instance, restCallsControllerProvider.get());
  }

  public static void injectRestCallsController(DonorStatsRestClient instance,
      RestCallsController restCallsController) {
    // A direct field write, possible only because the field is package-private and this class is
    // in the same package.
    instance.restCallsController = restCallsController;
  }
}
