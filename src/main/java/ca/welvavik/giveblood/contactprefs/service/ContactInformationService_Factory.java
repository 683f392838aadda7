/*
 * Builds ContactInformationService for the Dagger graph from three providers, one for each
 * constructor argument. The providers are stored when the factory is made, but get() only asks
 * them for values when it is called. So each get() makes a new service, and whether its
 * collaborators are shared depends on the providers' own scoping. The two create overloads differ
 * only in provider type. newInstance is the single place that calls the service constructor.
 */
package ca.welvavik.giveblood.contactprefs.service;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.rest.DonorContactRestClient;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ContactInformationService_Factory implements Factory<ContactInformationService> {
  private final Provider<DonorContactRestClient> donorContactRestClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ContactInformationService_Factory(
      Provider<DonorContactRestClient> donorContactRestClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.donorContactRestClientProvider = donorContactRestClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Pulls all three dependencies at call time in constructor order, then delegates to newInstance.
   */
  @Override
  public ContactInformationService get() {
    return newInstance(donorContactRestClientProvider.get(), serverErrorFactoryProvider.get(), analyticsTrackerProvider.get());
  }

  /**
   * Accepts javax.inject providers and adapts each one with Providers.asDaggerProvider, so both
   * provider kinds end up in the same constructor.
   */
  public static ContactInformationService_Factory create(
      javax.inject.Provider<DonorContactRestClient> donorContactRestClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ContactInformationService_Factory(Providers.asDaggerProvider(donorContactRestClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider));
  }

  public static ContactInformationService_Factory create(
      Provider<DonorContactRestClient> donorContactRestClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ContactInformationService_Factory(donorContactRestClientProvider, serverErrorFactoryProvider, analyticsTrackerProvider);
  }

  /**
   * Static, so a service can be built from ready-made dependencies without any providers.
   */
  public static ContactInformationService newInstance(DonorContactRestClient donorContactRestClient, ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker) {
    return new ContactInformationService(donorContactRestClient, serverErrorFactory, analyticsTracker);
  }
}
