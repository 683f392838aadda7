/*
 * Sets the two field-injected dependencies of ProvisioningDataRestClient, analyticsTracker and
 * restCallsController, by direct field assignment. injectMembers reads one value from each stored
 * provider and hands it to the matching static setter. The client's factory calls those same
 * static setters after construction, so both paths write the fields the same way and in the same
 * order.
 */
package ca.welvavik.giveblood.provisioning;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProvisioningDataRestClient_MembersInjector implements MembersInjector<ProvisioningDataRestClient> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  public ProvisioningDataRestClient_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
  }

  /**
   * Overload for javax.inject providers; each is wrapped so the injector keeps only Dagger
   * Provider fields.
   */
  public static MembersInjector<ProvisioningDataRestClient> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider) {
    return new ProvisioningDataRestClient_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(restCallsControllerProvider));
  }

  public static MembersInjector<ProvisioningDataRestClient> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<RestCallsController> restCallsControllerProvider) {
    return new ProvisioningDataRestClient_MembersInjector(analyticsTrackerProvider, restCallsControllerProvider);
  }

  @Override
  public void injectMembers(ProvisioningDataRestClient instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectRestCallsController(instance, restCallsControllerProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible within this package; there is
   * no null check, so a null argument is stored as is.
   */
  public static void injectAnalyticsTracker(ProvisioningDataRestClient instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectRestCallsController(ProvisioningDataRestClient instance,
      RestCallsController restCallsController) {
    instance.restCallsController = restCallsController;
  }
}
