/*
 * Supplies ClinicRestClient instances to Dagger. The factory holds nine providers and resolves
 * them only when get() is called. get() pulls one value from each provider and forwards them in
 * order through newInstance to the client constructor. One create overload wraps javax.inject
 * providers with Providers.asDaggerProvider, and the other takes Dagger providers unchanged.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ClinicRestClient_Factory implements Factory<ClinicRestClient> {
  /**
   * Provides the ApiBuilder given to the client as its first constructor argument.
   */
  private final Provider<ApiBuilder> builderProvider;

  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RestCallsController> restCallsControllerProvider;

  private final Provider<TimeServer> timeServerProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Stores the nine providers without calling them or checking them for null. A missing provider
   * only shows up as an exception when get() first runs.
   */
  public ClinicRestClient_Factory(Provider<ApiBuilder> builderProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestCallsController> restCallsControllerProvider,
      Provider<TimeServer> timeServerProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<Session> sessionProvider) {
    this.builderProvider = builderProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.restCallsControllerProvider = restCallsControllerProvider;
    this.timeServerProvider = timeServerProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ClinicRestClient get() {
    // Arguments are evaluated left to right, so builderProvider is queried first and
    // sessionProvider last. Every call produces a fresh ClinicRestClient through newInstance, even
    // if the providers hand back shared objects.
    return newInstance(builderProvider.get(), loginCredentialsServiceProvider.get(), userRepositoryProvider.get(), restCallsControllerProvider.get(), timeServerProvider.get(), preferenceManagerProvider.get(), donorRepositoryProvider.get(), globalConfigRepositoryProvider.get(), sessionProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each is adapted to a dagger.internal.Provider,
   * so the stored fields have a single type whichever way the factory was created.
   */
  public static ClinicRestClient_Factory create(
      javax.inject.Provider<ApiBuilder> builderProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<RestCallsController> restCallsControllerProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new ClinicRestClient_Factory(Providers.asDaggerProvider(builderProvider), Providers.asDaggerProvider(loginCredentialsServiceProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(restCallsControllerProvider), Providers.asDaggerProvider(timeServerProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(sessionProvider));
  }

  /**
   * Overload for dagger.internal.Provider arguments, which are passed directly to the constructor
   * with no adaptation.
   */
  public static ClinicRestClient_Factory create(
      Provider<ApiBuilder> builderProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RestCallsController> restCallsControllerProvider,
      Provider<TimeServer> timeServerProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<Session> sessionProvider) {
    return new ClinicRestClient_Factory(builderProvider, loginCredentialsServiceProvider, userRepositoryProvider, restCallsControllerProvider, timeServerProvider, preferenceManagerProvider, donorRepositoryProvider, globalConfigRepositoryProvider, sessionProvider);
  }

  /**
   * Lets callers build a client from already-resolved values without any providers. get() uses it
   * too, so both routes build the client the same way.
   */
  public static ClinicRestClient newInstance(ApiBuilder builder,
      LoginCredentialsService loginCredentialsService, UserRepository userRepository,
      RestCallsController restCallsController, TimeServer timeServer,
      PreferenceManager preferenceManager, DonorRepository donorRepository,
      GlobalConfigRepository globalConfigRepository, Session session) {
    // Forwards the values positionally in the ClinicRestClient constructor's order. Changing that
    // constructor means updating this call, get(), the fields and both create overloads together.
    return new ClinicRestClient(builder, loginCredentialsService, userRepository, restCallsController, timeServer, preferenceManager, donorRepository, globalConfigRepository, session);
  }
}
