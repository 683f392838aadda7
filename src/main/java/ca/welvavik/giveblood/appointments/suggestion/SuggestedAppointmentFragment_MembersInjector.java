/*
 * Fills the eight dependency fields of a SuggestedAppointmentFragment. The constructor stores one
 * provider per dependency and resolves nothing. injectMembers later calls get() on each provider
 * and passes the result to a static setter that assigns the matching fragment field directly. The
 * static setters can also be called on their own to set a single field. The two create overloads
 * differ only in the provider type they accept; the javax.inject variant adapts each argument to
 * Dagger's Provider before reaching the same constructor.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.dialog.ErrorDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.ConnectionManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.simpleframework.xml.Serializer;

public final class SuggestedAppointmentFragment_MembersInjector implements MembersInjector<SuggestedAppointmentFragment> {
  /**
   * Providers are kept instead of resolved values, so a value is obtained from each provider on
   * every injectMembers call. Whether that value is a new object depends on how the provider is
   * scoped.
   */
  private final Provider<Serializer> serializerProvider;

  private final Provider<ErrorDialog> errorDialogProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Only stores references. No provider is called until injectMembers runs, so building the
   * injector has no side effects on the providers.
   */
  public SuggestedAppointmentFragment_MembersInjector(Provider<Serializer> serializerProvider,
      Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.serializerProvider = serializerProvider;
    this.errorDialogProvider = errorDialogProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  /**
   * Factory for Dagger's own Provider type. It forwards the arguments unchanged, and their order
   * must match the constructor's parameter order.
   */
  public static MembersInjector<SuggestedAppointmentFragment> create(
      Provider<Serializer> serializerProvider, Provider<ErrorDialog> errorDialogProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    return new SuggestedAppointmentFragment_MembersInjector(serializerProvider, errorDialogProvider, analyticsTrackerProvider, globalConfigRepositoryProvider, googleCalendarFacadeProvider, preferenceManagerProvider, donorRepositoryProvider, connectionManagerProvider);
  }

  /**
   * Overload for javax.inject providers. Each argument is wrapped with Providers.asDaggerProvider,
   * so the injector's fields always hold dagger.internal.Provider whichever overload was used.
   */
  public static MembersInjector<SuggestedAppointmentFragment> create(
      javax.inject.Provider<Serializer> serializerProvider,
      javax.inject.Provider<ErrorDialog> errorDialogProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider,
      javax.inject.Provider<ConnectionManager> connectionManagerProvider) {
    return new SuggestedAppointmentFragment_MembersInjector(Providers.asDaggerProvider(serializerProvider), Providers.asDaggerProvider(errorDialogProvider), Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(globalConfigRepositoryProvider), Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider), Providers.asDaggerProvider(connectionManagerProvider));
  }

  /**
   * Resolves and assigns the dependencies one after another in the order the fields are declared.
   * If a provider's get() throws, the remaining fields are not assigned and keep their previous
   * values.
   */
  @Override
  public void injectMembers(SuggestedAppointmentFragment instance) {
    injectSerializer(instance, serializerProvider.get());
    injectErrorDialog(instance, errorDialogProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
    injectConnectionManager(instance, connectionManagerProvider.get());
  }

  /**
   * Writes the fragment field directly, so the field must not be private. There is no null check:
   * passing null stores null, which the fragment then sees as its dependency.
   */
  public static void injectSerializer(SuggestedAppointmentFragment instance, Serializer serializer) {
    instance.serializer = serializer;
  }

  public static void injectErrorDialog(SuggestedAppointmentFragment instance, ErrorDialog errorDialog) {
    instance.errorDialog = errorDialog;
  }

  public static void injectAnalyticsTracker(SuggestedAppointmentFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectGlobalConfigRepository(SuggestedAppointmentFragment instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }

  public static void injectGoogleCalendarFacade(SuggestedAppointmentFragment instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  public static void injectPreferenceManager(SuggestedAppointmentFragment instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectDonorRepository(SuggestedAppointmentFragment instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }

  public static void injectConnectionManager(SuggestedAppointmentFragment instance,
      ConnectionManager connectionManager) {
    instance.connectionManager = connectionManager;
  }
}
