/*
 * Supplies FavouriteClinicService instances to Dagger injection from nine dependency providers,
 * one of them for FavouriteClinicRestClient, the type that FavouriteClinicRestClient_Factory
 * produces. The constructor only stores the providers. get() resolves all nine on each call and
 * passes them to newInstance, which alone invokes the service constructor. The two create
 * overloads differ only in whether the incoming providers are javax.inject ones that need wrapping
 * or Dagger ones used directly.
 */
package ca.welvavik.giveblood.clinics.favourite.service;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class FavouriteClinicService_Factory implements Factory<FavouriteClinicService> {
  private final Provider<FavouriteClinicRestClient> restClientProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RetrofitUtils> retrofitUtilsProvider;

  /**
   * Supplies the SearchResultsRepository that reaches newInstance as
   * donorAppointmentSearchResultsRepository; the field and parameter names differ, but they refer
   * to the same dependency.
   */
  private final Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * All nine provider types differ, so an argument-order mismatch between create() and this
   * constructor fails to compile instead of silently swapping two dependencies.
   */
  public FavouriteClinicService_Factory(Provider<FavouriteClinicRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Session> sessionProvider,
      Provider<TimeServer> timeServerProvider) {
    // Storing the providers rather than their values defers creation of every dependency until
    // get() runs.
    this.restClientProvider = restClientProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.retrofitUtilsProvider = retrofitUtilsProvider;
    this.donorAppointmentSearchResultsProvider = donorAppointmentSearchResultsProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.sessionProvider = sessionProvider;
    this.timeServerProvider = timeServerProvider;
  }

  @Override
  public FavouriteClinicService get() {
    // A new FavouriteClinicService is built on every call. Dependencies are fetched left to right,
    // so the rest client is resolved first and the TimeServer last.
    return newInstance(restClientProvider.get(), serverErrorFactoryProvider.get(), analyticsTrackerProvider.get(), userRepositoryProvider.get(), retrofitUtilsProvider.get(), donorAppointmentSearchResultsProvider.get(), preferenceManagerProvider.get(), sessionProvider.get(), timeServerProvider.get());
  }

  public static FavouriteClinicService_Factory create(
      javax.inject.Provider<FavouriteClinicRestClient> restClientProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<RetrofitUtils> retrofitUtilsProvider,
      javax.inject.Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider before it is stored,
    // since the fields hold only dagger.internal.Provider.
    return new FavouriteClinicService_Factory(Providers.asDaggerProvider(restClientProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(retrofitUtilsProvider), Providers.asDaggerProvider(donorAppointmentSearchResultsProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  public static FavouriteClinicService_Factory create(
      Provider<FavouriteClinicRestClient> restClientProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RetrofitUtils> retrofitUtilsProvider,
      Provider<SearchResultsRepository> donorAppointmentSearchResultsProvider,
      Provider<PreferenceManager> preferenceManagerProvider, Provider<Session> sessionProvider,
      Provider<TimeServer> timeServerProvider) {
    // Dagger providers are stored unchanged, with no wrapping.
    return new FavouriteClinicService_Factory(restClientProvider, serverErrorFactoryProvider, analyticsTrackerProvider, userRepositoryProvider, retrofitUtilsProvider, donorAppointmentSearchResultsProvider, preferenceManagerProvider, sessionProvider, timeServerProvider);
  }

  public static FavouriteClinicService newInstance(FavouriteClinicRestClient restClient,
      ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker,
      UserRepository userRepository, RetrofitUtils retrofitUtils,
      SearchResultsRepository donorAppointmentSearchResultsRepository,
      PreferenceManager preferenceManager, Session session, TimeServer timeServer) {
    // Builds the service straight from nine concrete dependencies without touching any provider;
    // the arguments follow the same order that get() resolves them in.
    return new FavouriteClinicService(restClient, serverErrorFactory, analyticsTracker, userRepository, retrofitUtils, donorAppointmentSearchResultsRepository, preferenceManager, session, timeServer);
  }
}
