/*
 * Fills the injected fields of AppointmentConfirmationActivity from fifteen providers.
 * injectMembers first sets the three fields shared with the base activity through
 * BaseActivity_MembersInjector. It then assigns the remaining twelve directly on the instance,
 * calling get() on each provider once per injection. Either create overload builds the injector,
 * and the javax.inject overload first wraps its arguments with Providers.asDaggerProvider. Twelve
 * static inject methods each set one of the directly assigned fields without using a provider.
 */
package ca.welvavik.giveblood.appointments.confirmation;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class AppointmentConfirmationActivity_MembersInjector implements MembersInjector<AppointmentConfirmationActivity> {
  /**
   * The first three providers supply fields written through BaseActivity_MembersInjector rather
   * than assigned directly here.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Its value is handed to BaseActivity_MembersInjector.injectSession, not written to a field of
   * the activity by this class.
   */
  private final Provider<Session> sessionProvider;

  /**
   * The remaining providers map one-to-one onto activity fields, in the same order injectMembers
   * assigns them.
   */
  private final Provider<LoginCredentialsService> loginCredentialsServiceProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

  private final Provider<DonorService> donorServiceProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  /**
   * AppointmentBookingViewModel's injector holds its own, separate provider for
   * AppointmentService.
   */
  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * Also a dependency of AppointmentBookingViewModel, whose injector holds its own provider for
   * it.
   */
  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Stores each provider without calling it, so no dependency is obtained until injectMembers
   * runs; every argument goes into the field of the same name.
   */
  public AppointmentConfirmationActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    // Each field is typed by its dependency, so assigning a provider to the wrong field fails to
    // compile.
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.loginCredentialsServiceProvider = loginCredentialsServiceProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.favouriteClinicsRepositoryProvider = favouriteClinicsRepositoryProvider;
    this.donorServiceProvider = donorServiceProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.appointmentCollectionRepositoryProvider = appointmentCollectionRepositoryProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.timeServerProvider = timeServerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  /**
   * Takes providers already of the dagger.internal type; the positional list handed to the
   * constructor must keep the same fifteen-provider order.
   */
  public static MembersInjector<AppointmentConfirmationActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider,
      Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<DonorService> donorServiceProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<TimeServer> timeServerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new AppointmentConfirmationActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, loginCredentialsServiceProvider, googleCalendarFacadeProvider, preferenceManagerProvider, userRepositoryProvider, favouriteClinicsRepositoryProvider, donorServiceProvider, globalConfigRepositoryProvider, appointmentServiceProvider, appointmentCollectionRepositoryProvider, errorDialogProvider, timeServerProvider, donorRepositoryProvider);
  }

  /**
   * The same fifteen dependencies as the other overload, but typed as javax.inject providers, so
   * each one is adapted before construction.
   */
  public static MembersInjector<AppointmentConfirmationActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<LoginCredentialsService> loginCredentialsServiceProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      javax.inject.Provider<DonorService> donorServiceProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<AppointmentCollectionRepository> appointmentCollectionRepositoryProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<TimeServer> timeServerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    // Each javax.inject provider is wrapped as a dagger.internal provider to match the
    // constructor's parameter types, and the wrapped arguments keep the constructor's parameter
    // order.
    return new AppointmentConfirmationActivity_MembersInjector(
        Providers.asDaggerProvider(analyticsTrackerProvider),
        Providers.asDaggerProvider(eventBusProvider),
        Providers.asDaggerProvider(sessionProvider),
        Providers.asDaggerProvider(loginCredentialsServiceProvider),
        Providers.asDaggerProvider(googleCalendarFacadeProvider),
        Providers.asDaggerProvider(preferenceManagerProvider),
        Providers.asDaggerProvider(userRepositoryProvider),
        Providers.asDaggerProvider(favouriteClinicsRepositoryProvider),
        Providers.asDaggerProvider(donorServiceProvider),
        Providers.asDaggerProvider(globalConfigRepositoryProvider),
        Providers.asDaggerProvider(appointmentServiceProvider),
        Providers.asDaggerProvider(appointmentCollectionRepositoryProvider),
        Providers.asDaggerProvider(errorDialogProvider),
        Providers.asDaggerProvider(timeServerProvider),
        Providers.asDaggerProvider(donorRepositoryProvider));
  }

  /**
   * Writes all fifteen fields in one pass, base-activity fields first; a provider that throws from
   * get() stops the pass and leaves the later fields unset.
   */
  @Override
  public void injectMembers(AppointmentConfirmationActivity instance) {
    // These three are written through BaseActivity_MembersInjector's static methods, so this class
    // never assigns them directly, and they are set before the twelve activity-specific fields.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Each remaining get() runs at injection time, so every new activity instance asks every
    // provider again; whether it gets a shared object depends on how that binding is scoped.
    instance.loginCredentialsService = loginCredentialsServiceProvider.get();
    instance.googleCalendarFacade = googleCalendarFacadeProvider.get();
    instance.preferenceManager = preferenceManagerProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.favouriteClinicsRepository = favouriteClinicsRepositoryProvider.get();
    instance.donorService = donorServiceProvider.get();
    instance.globalConfigRepository = globalConfigRepositoryProvider.get();
    instance.appointmentService = appointmentServiceProvider.get();
    instance.appointmentCollectionRepository = appointmentCollectionRepositoryProvider.get();
    instance.errorDialog = errorDialogProvider.get();
    instance.timeServer = timeServerProvider.get();
    instance.donorRepository = donorRepositoryProvider.get();
  }

  /**
   * Each static inject method below sets exactly one field and ignores the providers, so a caller
   * can replace a single dependency without running injectMembers. None exists for the three
   * base-activity fields.
   */
  public static void injectLoginCredentialsService(
      AppointmentConfirmationActivity instance,
      LoginCredentialsService loginCredentialsService) {
    instance.loginCredentialsService = loginCredentialsService;
  }

  /**
   * Setting a field this way after injectMembers overwrites the provider's value; running
   * injectMembers afterwards would replace it again.
   */
  public static void injectGoogleCalendarFacade(
      AppointmentConfirmationActivity instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectPreferenceManager(
      AppointmentConfirmationActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectUserRepository(
      AppointmentConfirmationActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectFavouriteClinicsRepository(
      AppointmentConfirmationActivity instance,
      FavouriteClinicsRepository favouriteClinicsRepository) {
    instance.favouriteClinicsRepository = favouriteClinicsRepository;
  }

  /**
   * No null check is made, so a null argument simply leaves the field null.
   */
  public static void injectDonorService(
      AppointmentConfirmationActivity instance, DonorService donorService) {
    instance.donorService = donorService;
  }

  public static void injectGlobalConfigRepository(
      AppointmentConfirmationActivity instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  /**
   * This field is separate from AppointmentBookingViewModel's appointmentService field, which that
   * class's own injector fills.
   */
  public static void injectAppointmentService(
      AppointmentConfirmationActivity instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  public static void injectAppointmentCollectionRepository(
      AppointmentConfirmationActivity instance,
      AppointmentCollectionRepository appointmentCollectionRepository) {
    instance.appointmentCollectionRepository = appointmentCollectionRepository;
  }

  public static void injectErrorDialog(
      AppointmentConfirmationActivity instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectTimeServer(
      AppointmentConfirmationActivity instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }

  /**
   * DonorRepository is also injected into AppointmentBookingViewModel by that class's own
   * injector, and the two fields are filled independently.
   */
  public static void injectDonorRepository(
      AppointmentConfirmationActivity instance, DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
