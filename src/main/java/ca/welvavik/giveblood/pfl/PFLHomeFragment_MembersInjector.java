/*
 * Fills twelve dependency fields of a PFLHomeFragment from Dagger providers. A create overload
 * builds the injector; the javax.inject overload first wraps each provider with
 * Providers.asDaggerProvider. The constructor only stores the providers. Each injectMembers call
 * asks every provider for one value and passes it to the matching static setter, which assigns the
 * fragment field directly, with no supertype injector taking part. MyPFLOrganizationService is
 * supplied twice, to the pflOrganizationService and myPFLOrganizationService fields, each from its
 * own provider.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.MyPFLOrganizationService;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PFLHomeFragment_MembersInjector implements MembersInjector<PFLHomeFragment> {
  private final Provider<Session> sessionProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ServerErrorFactory> serverErrorFactoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Provides the value for the pflOrganizationService field. It is typed MyPFLOrganizationService,
   * the same type as myPFLOrganizationServiceProvider below.
   */
  private final Provider<MyPFLOrganizationService> pflOrganizationServiceProvider;

  private final Provider<ProvisioningDataStore> provisioningDataStoreProvider;

  /**
   * Second provider of the same type, feeding the myPFLOrganizationService field. Since the two
   * providers are called separately, the two fields share one object only if the binding returns
   * the same object on each get.
   */
  private final Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider;

  /**
   * Parameters are matched by position, and the two MyPFLOrganizationService providers share a
   * type. Exchanging them still compiles and silently swaps which field gets which value.
   */
  public PFLHomeFragment_MembersInjector(Provider<Session> sessionProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    // No null checks are made, so a missing provider surfaces only at its get call in
    // injectMembers.
    this.sessionProvider = sessionProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.serverErrorFactoryProvider = serverErrorFactoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pflOrganizationServiceProvider = pflOrganizationServiceProvider;
    this.provisioningDataStoreProvider = provisioningDataStoreProvider;
    this.myPFLOrganizationServiceProvider = myPFLOrganizationServiceProvider;
  }

  /**
   * Hands the Dagger providers to the constructor in the same positional order.
   */
  public static MembersInjector<PFLHomeFragment> create(Provider<Session> sessionProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ServerErrorFactory> serverErrorFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    return new PFLHomeFragment_MembersInjector(sessionProvider, errorDialogProvider,
        preferenceManagerProvider, pflOrganizationRepositoryProvider, googleCalendarFacadeProvider,
        analyticsTrackerProvider, serverErrorFactoryProvider, connectionManagerProvider, userRepositoryProvider, pflOrganizationServiceProvider, provisioningDataStoreProvider, myPFLOrganizationServiceProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so the stored fields always
   * hold the Dagger Provider type.
   */
  public static MembersInjector<PFLHomeFragment> create(
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<ServerErrorFactory> serverErrorFactoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<MyPFLOrganizationService> pflOrganizationServiceProvider,
      javax.inject.Provider<ProvisioningDataStore> provisioningDataStoreProvider,
      javax.inject.Provider<MyPFLOrganizationService> myPFLOrganizationServiceProvider) {
    return new PFLHomeFragment_MembersInjector(Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(pflOrganizationRepositoryProvider),
        Providers.asDaggerProvider(googleCalendarFacadeProvider),
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(serverErrorFactoryProvider),
        Providers.asDaggerProvider(connectionManagerProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(pflOrganizationServiceProvider),
        Providers.asDaggerProvider(provisioningDataStoreProvider),
        Providers.asDaggerProvider(myPFLOrganizationServiceProvider));
  }

  /**
   * Calls get once on each of the twelve providers per fragment, in declaration order. If a get
   * call throws, the fields set before it stay set and the later ones keep whatever they held
   * before.
   */
  @Override
  public void injectMembers(PFLHomeFragment instance) {
    // Unlike the activity injector, every field here is set through this class's own setters.
    injectSession(instance, sessionProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectServerErrorFactory(instance, serverErrorFactoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    // pflOrganizationService here, and myPFLOrganizationService two steps later, receive values
    // from different providers even though both are typed MyPFLOrganizationService.
    injectPflOrganizationService(instance, pflOrganizationServiceProvider.get());
    injectProvisioningDataStore(instance, provisioningDataStoreProvider.get());
    injectMyPFLOrganizationService(instance, myPFLOrganizationServiceProvider.get());
  }

  /**
   * Like each static setter here, this writes the field directly, so the field must be visible
   * from this package. A null instance throws NullPointerException, while a null value is simply
   * stored.
   */
  public static void injectSession(PFLHomeFragment instance, Session session) {
    instance.session = session;
  }

  public static void injectErrorDialog(PFLHomeFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectPreferenceManager(PFLHomeFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectPflOrganizationRepository(PFLHomeFragment instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  public static void injectGoogleCalendarFacade(PFLHomeFragment instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectAnalyticsTracker(PFLHomeFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectServerErrorFactory(PFLHomeFragment instance,
      ServerErrorFactory serverErrorFactory) {
    instance.serverErrorFactory = serverErrorFactory;
  }

  public static void injectConnectionManager(PFLHomeFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

    /**
     * Fed from userRepositoryProvider; it overwrites any earlier value in the field.
     */
    public static void injectUserRepository(PFLHomeFragment instance,
                                            UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

  public static void injectPflOrganizationService(PFLHomeFragment instance,
      MyPFLOrganizationService pflOrganizationService) {
    instance.pflOrganizationService = pflOrganizationService;
  }

    /**
     * Fed from provisioningDataStoreProvider, the eleventh value set by injectMembers.
     */
    public static void injectProvisioningDataStore(PFLHomeFragment instance,
                                            ProvisioningDataStore provisioningDataStore) {
        instance.provisioningDataStore = provisioningDataStore;
    }

  /**
   * Last setter run by injectMembers. It sets only the myPFLOrganizationService field and leaves
   * pflOrganizationService as the earlier setter left it.
   */
  public static void injectMyPFLOrganizationService(PFLHomeFragment instance,
      MyPFLOrganizationService myPFLOrganizationService) {
    instance.myPFLOrganizationService = myPFLOrganizationService;
  }
}
