/*
 * Builds AppointmentSuggestionRepository instances from one provider per constructor dependency.
 * The factory stores seven Provider references; get() asks each one for a value and passes the
 * values, in constructor order, to newInstance, which calls the injected constructor. The two
 * create overloads differ only in provider type: one adapts javax.inject providers with
 * Providers.asDaggerProvider, and the other takes dagger.internal providers unchanged. Nothing is
 * cached in this class, so each get() call returns a new repository object.
 */
package ca.welvavik.giveblood.appointments.service;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AppointmentSuggestionRepository_Factory implements Factory<AppointmentSuggestionRepository> {
  /**
   * Each field is the source for one constructor argument; none is resolved until get() runs.
   */
  private final Provider<Session> sessionProvider;

  private final Provider<AppointmentRestClient> restClientProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Only stores the providers; no dependency is obtained while the factory is being built.
   */
  public AppointmentSuggestionRepository_Factory(Provider<Session> sessionProvider,
      Provider<AppointmentRestClient> restClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    this.sessionProvider = sessionProvider;
    this.restClientProvider = restClientProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.timeServerProvider = timeServerProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
  }

  @Override
  public AppointmentSuggestionRepository get() {
    // Every provider is queried again on each call, so dependencies are looked up once per
    // repository built; the argument order follows the constructor's parameter list.
    return newInstance(sessionProvider.get(), restClientProvider.get(), analyticsTrackerProvider.get(), serverErrorFactoryProvider.get(), preferenceManagerProvider.get(), timeServerProvider.get(), provisioningDataStoreProvider.get());
  }

  public static AppointmentSuggestionRepository_Factory create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AppointmentRestClient> restClientProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    // Wraps each javax.inject provider so that all stored fields share the dagger.internal
    // Provider type the constructor expects.
    return new AppointmentSuggestionRepository_Factory(Providers.<Session>asDaggerProvider(sessionProvider), Providers.<AppointmentRestClient>asDaggerProvider(restClientProvider), Providers.<AnalyticsTracker>asDaggerProvider(analyticsTrackerProvider), Providers.<ServerErrorFactory>asDaggerProvider(serverErrorFactoryProvider), Providers.<PreferenceManager>asDaggerProvider(preferenceManagerProvider), Providers.<TimeServer>asDaggerProvider(timeServerProvider), Providers.<ProvisioningDataStore>asDaggerProvider(provisioningDataStoreProvider));
  }

  public static AppointmentSuggestionRepository_Factory create(
      Provider<Session> sessionProvider, Provider<AppointmentRestClient> restClientProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<TimeServer> timeServerProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider) {
    // Passes the providers through unchanged because they already have the required type.
    return new AppointmentSuggestionRepository_Factory(sessionProvider, restClientProvider, analyticsTrackerProvider, serverErrorFactoryProvider, preferenceManagerProvider, timeServerProvider, provisioningDataStoreProvider);
  }

  /**
   * Lets callers build a repository from ready values without a factory instance; it always uses
   * the constructor that creates its own MutableLiveData.
   */
  public static AppointmentSuggestionRepository newInstance(Session session,
      AppointmentRestClient restClient, AnalyticsTracker analyticsTracker,
      ServerErrorFactory serverErrorFactory, PreferenceManager preferenceManager,
      TimeServer timeServer, ProvisioningDataStore provisioningDataStore) {
    return new AppointmentSuggestionRepository(session, restClient, analyticsTracker, serverErrorFactory, preferenceManager, timeServer, provisioningDataStore);
  }
}
