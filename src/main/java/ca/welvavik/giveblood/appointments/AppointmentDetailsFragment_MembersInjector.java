/*
 * Fills the dependency fields of an AppointmentDetailsFragment from ten providers, one per field.
 * A caller builds the injector through either create overload, which both end in the same
 * constructor, then calls injectMembers once per fragment. That method asks each provider for a
 * value and hands it to a matching static setter, which writes straight into the fragment's field.
 * The only state is the ten final provider references, fixed at construction and shared by every
 * fragment this injector fills.
 */
package ca.welvavik.giveblood.appointments;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.favourite.service.FavouriteClinicsRepository;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * One injector can fill any number of fragments, because injectMembers reads only the final
 * provider fields and keeps nothing per instance.
 */
public final class AppointmentDetailsFragment_MembersInjector
    implements MembersInjector<AppointmentDetailsFragment> {
  /**
   * Each provider field below is read only in injectMembers, where get() is called once per
   * fragment, so whether two fragments share an object depends on that provider, not on this
   * class.
   */
  private final Provider<AppointmentService> appointmentServiceProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  private final Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider;

  private final Provider<TimeServer> timeServerProvider;

  /**
   * The constructor stores every provider as given with no null checks, so a null provider only
   * surfaces as a NullPointerException later, when injectMembers calls get() on it.
   */
  public AppointmentDetailsFragment_MembersInjector(
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    this.appointmentServiceProvider = appointmentServiceProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.favouriteClinicsRepositoryProvider = favouriteClinicsRepositoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.pflOrganizationRepositoryProvider = pflOrganizationRepositoryProvider;
    this.timeServerProvider = timeServerProvider;
  }

  /**
   * This overload passes Dagger's own Provider type through unchanged and is the direct route into
   * the constructor.
   */
  public static MembersInjector<AppointmentDetailsFragment> create(
      Provider<AppointmentService> appointmentServiceProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider,
      Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      Provider<TimeServer> timeServerProvider) {
    return new AppointmentDetailsFragment_MembersInjector(appointmentServiceProvider, errorDialogProvider, favouriteClinicsRepositoryProvider, analyticsTrackerProvider, googleCalendarFacadeProvider, preferenceManagerProvider, donorRepositoryProvider, connectionManagerProvider, pflOrganizationRepositoryProvider, timeServerProvider);
  }

  /**
   * This overload accepts javax.inject providers and wraps each one with
   * Providers.asDaggerProvider, so both create methods yield an injector holding the same field
   * types.
   */
  public static MembersInjector<AppointmentDetailsFragment> create(
      javax.inject.Provider<AppointmentService> appointmentServiceProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<FavouriteClinicsRepository> favouriteClinicsRepositoryProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider,
      javax.inject.Provider<PFLOrganizationRepository> pflOrganizationRepositoryProvider,
      javax.inject.Provider<TimeServer> timeServerProvider) {
    return new AppointmentDetailsFragment_MembersInjector(Providers.asDaggerProvider(appointmentServiceProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(favouriteClinicsRepositoryProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider), Providers.asDaggerProvider(pflOrganizationRepositoryProvider), Providers.asDaggerProvider(timeServerProvider));
  }

  @Override
  public void injectMembers(AppointmentDetailsFragment instance) {
    // With a null instance, this provider's get() still runs first and the NullPointerException
    // comes only from the field write inside the setter.
    injectAppointmentService(instance, appointmentServiceProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectFavouriteClinicsRepository(instance, favouriteClinicsRepositoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
    injectPflOrganizationRepository(instance, pflOrganizationRepositoryProvider.get());
    injectTimeServer(instance, timeServerProvider.get());
  }

  /**
   * Each static setter does a single plain field write, so the fragment's fields must be visible
   * from this package; making one private would break this class. Calling a setter again simply
   * overwrites the earlier value.
   */
  public static void injectAppointmentService(AppointmentDetailsFragment instance,
      AppointmentService appointmentService) {
    instance.appointmentService = appointmentService;
  }

  /**
   * The error dialog object comes from its provider like every other dependency, so the fragment
   * does not create one itself.
   */
  public static void injectErrorDialog(AppointmentDetailsFragment instance,
      ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectFavouriteClinicsRepository(AppointmentDetailsFragment instance,
      FavouriteClinicsRepository favouriteClinicsRepository) {
    instance.favouriteClinicsRepository = favouriteClinicsRepository;
  }

  public static void injectAnalyticsTracker(AppointmentDetailsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGoogleCalendarFacade(AppointmentDetailsFragment instance,
      GoogleCalendarFacade googleCalendarFacade) {
    // The assignment takes whatever value the provider returned, null included, since none of
    // these setters check their argument.
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectPreferenceManager(AppointmentDetailsFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(AppointmentDetailsFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectConnectionManager(AppointmentDetailsFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }

  public static void injectPflOrganizationRepository(AppointmentDetailsFragment instance,
      PFLOrganizationRepository pflOrganizationRepository) {
    instance.pflOrganizationRepository = pflOrganizationRepository;
  }

  /**
   * This setter handles the last field in the fill order, so a fragment whose timeServer is set
   * has passed through every earlier assignment of the same injectMembers call.
   */
  public static void injectTimeServer(AppointmentDetailsFragment instance, TimeServer timeServer) {
    instance.timeServer = timeServer;
  }
}
