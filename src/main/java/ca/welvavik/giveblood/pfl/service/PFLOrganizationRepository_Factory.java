/*
 * Builds PFLOrganizationRepository instances for Dagger. get() takes the organization service,
 * preference manager and user repository from their providers and passes them to the constructor
 * through newInstance. It then sets the session field through the members injector. Because of
 * this order, session is still null while the constructor loads the cached memberships and
 * profiles.
 */
package ca.welvavik.giveblood.pfl.service;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PFLOrganizationRepository_Factory implements Factory<PFLOrganizationRepository> {
  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The constructor never receives this provider; get() uses it only for the field injection after
   * construction.
   */
  private final Provider<Session> sessionProvider;

  public PFLOrganizationRepository_Factory(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider) {
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PFLOrganizationRepository get() {
    PFLOrganizationRepository instance = newInstance(myPFLOrganizationServiceProvider.get(), preferenceManagerProvider.get(), userRepositoryProvider.get());
    // This has to run after newInstance, because the field can only be set on an existing
    // instance. Skipping it leaves session null, and onOrgIndustryListLoadedFromServer would then
    // fail.
    PFLOrganizationRepository_MembersInjector.injectSession(instance, sessionProvider.get());
    return instance;
  }

  /**
   * This overload accepts javax.inject providers and wraps each one with
   * Providers.asDaggerProvider, so the fields always hold Dagger's Provider type.
   */
  public static PFLOrganizationRepository_Factory create(
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<Session> sessionProvider) {
    return new PFLOrganizationRepository_Factory(Providers.asDaggerProvider(myPFLOrganizationServiceProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(sessionProvider));
  }

  public static PFLOrganizationRepository_Factory create(
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Session> sessionProvider) {
    return new PFLOrganizationRepository_Factory(myPFLOrganizationServiceProvider, preferenceManagerProvider, userRepositoryProvider, sessionProvider);
  }

  /**
   * This only runs the constructor. A caller using it directly must inject session separately.
   */
  public static PFLOrganizationRepository newInstance(
      MyPFLOrganizationService myPFLOrganizationService, PreferenceManager preferenceManager,
      UserRepository userRepository) {
    return new PFLOrganizationRepository(myPFLOrganizationService, preferenceManager, userRepository);
  }
}
