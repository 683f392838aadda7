/*
 * Supplies ClinicRestClientK instances to Dagger. The factory holds eleven providers and looks
 * none of them up when it is built. Each get() call pulls one value from every provider and passes
 * them in order to newInstance, which runs the client constructor. The two create overloads differ
 * only in the provider type they accept: the javax.inject form wraps each argument with
 * Providers.asDaggerProvider, and the Dagger form passes them straight through.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.api.ApiProvider;
import ca.welvavik.giveblood.restService.auth.RestCallsControllerK;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ClinicRestClientK_Factory implements Factory<ClinicRestClientK> {
  /**
   * Fields hold providers, not values. A value is looked up only when get() runs, so each get()
   * asks every provider again rather than reusing an earlier result.
   */
  private final Provider<ApiProvider> apiProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RestCallsControllerK> restCallsControllerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Supplies the CoroutineDispatcher handed to the client. It is the last constructor argument and
   * the last provider queried in get().
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the references. A null provider is not rejected here; it fails later with a
   * NullPointerException the first time get() calls it.
   */
  public ClinicRestClientK_Factory(Provider<ApiProvider> apiProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestCallsControllerK> restCallsControllerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<Session> sessionProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
    this.timeServerProvider = timeServerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ClinicRestClientK get() {
    // Java evaluates arguments left to right, so the providers are queried from apiProvider
    // through dispatcherProvider in that order. A provider that throws stops the chain, and no
    // client is built. Each call returns a new ClinicRestClientK, because newInstance always calls
    // the constructor.
    return newInstance(apiProvider.get(), loginCredentialsServiceProvider.get(), userRepositoryProvider.get(), restCallsControllerProvider.get(), timeServerProvider.get(), serverErrorFactoryProvider.get(), preferenceManagerProvider.get(), donorRepositoryProvider.get(), globalConfigRepositoryProvider.get(), sessionProvider.get(), dispatcherProvider.get());
  }

  /**
   * Chosen when the arguments have the static type javax.inject.Provider. Each one is wrapped as a
   * dagger.internal.Provider so that the same constructor and fields serve both kinds of caller.
   */
  public static ClinicRestClientK_Factory create(
      javax.inject.Provider<ApiProvider> apiProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<RestCallsControllerK> restCallsControllerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClinicRestClientK_Factory(Providers.asDaggerProvider(apiProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(restCallsControllerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(serverErrorFactoryProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(dispatcherProvider));
  }

  /**
   * Chosen when the arguments are already dagger.internal.Provider. No wrapping is needed, so the
   * providers are stored exactly as given.
   */
  public static ClinicRestClientK_Factory create(
      Provider<ApiProvider> apiProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestCallsControllerK> restCallsControllerProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<Session> sessionProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClinicRestClientK_Factory(apiProvider, loginCredentialsServiceProvider, userRepositoryProvider, restCallsControllerProvider, timeServerProvider, serverErrorFactoryProvider, preferenceManagerProvider, donorRepositoryProvider, globalConfigRepositoryProvider, sessionProvider, dispatcherProvider);
  }

  /**
   * Static entry point for callers that already hold the resolved values. It skips the providers
   * entirely, and get() also delegates here, so the construction logic lives in one place.
   */
  public static ClinicRestClientK newInstance(ApiProvider apiProvider,
      LoginCredentialsService loginCredentialsService, UserRepository userRepository,
      RestCallsControllerK restCallsController, TimeServer timeServer,
      ServerErrorFactory serverErrorFactory, PreferenceManager preferenceManager,
      DonorRepository donorRepository, GlobalConfigRepository globalConfigRepository,
      Session session, CoroutineDispatcher dispatcher) {
    // Arguments go to the ClinicRestClientK constructor in the same positional order as its
    // parameter list. Any change to that constructor's parameters must be matched here, in get()
    // and in both create overloads.
    return new ClinicRestClientK(apiProvider, loginCredentialsService, userRepository, restCallsController, timeServer, serverErrorFactory, preferenceManager, donorRepository, globalConfigRepository, session, dispatcher);
  }
}
