/*
 * Fills the @Inject fields of an AppointmentDetailsActivity. injectMembers first sets the three
 * BaseActivity fields through BaseActivity_MembersInjector, then the four fields the activity
 * declares itself. AnalyticsTracker is requested twice from separate providers: once for the
 * BaseActivity field and once for the activity's own analyticsTracker. Whether both fields hold
 * the same object depends on what those providers return. Every provider is asked for one value
 * per injectMembers call.
 */
package ca.welvavik.giveblood.appointments;

import ca.welvavik.giveblood.BaseActivity_MembersInjector;
import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.persist.PreferenceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import org.greenrobot.eventbus.EventBus;

public final class AppointmentDetailsActivity_MembersInjector implements MembersInjector<AppointmentDetailsActivity> {
  /**
   * Feeds the analyticsTracker field that BaseActivity_MembersInjector sets.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Session> sessionProvider;

  /**
   * Feeds the analyticsTracker field declared in AppointmentDetailsActivity itself, separate from
   * the BaseActivity one above.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider2;

  private final Provider<GoogleCalendarFacade> googleCalendarFacadeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<DonorRepository> donorRepositoryProvider;

  /**
   * Parameter order here fixes which provider feeds which field. The first three serve
   * BaseActivity and the last four serve the activity.
   */
  public AppointmentDetailsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.eventBusProvider = eventBusProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsTrackerProvider2 = analyticsTrackerProvider2;
    this.googleCalendarFacadeProvider = googleCalendarFacadeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.donorRepositoryProvider = donorRepositoryProvider;
  }

  /**
   * Overload taking Dagger providers, passed straight to the constructor in the same order.
   */
  public static MembersInjector<AppointmentDetailsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<EventBus> eventBusProvider,
      Provider<Session> sessionProvider, Provider<AnalyticsTracker> analyticsTrackerProvider2,
      Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<DonorRepository> donorRepositoryProvider) {
    return new AppointmentDetailsActivity_MembersInjector(analyticsTrackerProvider, eventBusProvider, sessionProvider, analyticsTrackerProvider2, googleCalendarFacadeProvider, preferenceManagerProvider, donorRepositoryProvider);
  }

  /**
   * Each javax.inject provider is wrapped with Providers.asDaggerProvider. The two
   * AnalyticsTracker parameters share a type, so swapping them would still compile but would send
   * each value to the other field.
   */
  public static MembersInjector<AppointmentDetailsActivity> create(
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Session> sessionProvider,
      javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider2,
      javax.inject.Provider<GoogleCalendarFacade> googleCalendarFacadeProvider,
      javax.inject.Provider<PreferenceManager> preferenceManagerProvider,
      javax.inject.Provider<DonorRepository> donorRepositoryProvider) {
    return new AppointmentDetailsActivity_MembersInjector(Providers.asDaggerProvider(analyticsTrackerProvider), Providers.asDaggerProvider(eventBusProvider), Providers.asDaggerProvider(sessionProvider), Providers.asDaggerProvider(analyticsTrackerProvider2), Providers.asDaggerProvider(googleCalendarFacadeProvider), Providers.asDaggerProvider(preferenceManagerProvider), Providers.asDaggerProvider(donorRepositoryProvider));
  }

  @Override
  public void injectMembers(AppointmentDetailsActivity instance) {
    // Base-class fields go first, so they are already set when the subclass's own fields are
    // filled.
    BaseActivity_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectSession(instance, sessionProvider.get());
    // Sets the activity's own tracker, the one onCreate, onResume and the calendar handlers use.
    injectAnalyticsTracker(instance, analyticsTrackerProvider2.get());
    injectGoogleCalendarFacade(instance, googleCalendarFacadeProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectDonorRepository(instance, donorRepositoryProvider.get());
  }

  /**
   * Each static setter assigns a package-private field directly, which only works because this
   * class and the activity share a package.
   */
  public static void injectAnalyticsTracker(AppointmentDetailsActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * The facade that handleAddRemoveFromCalendar and the code 3 permission case call for adding and
   * removing calendar entries.
   */
  public static void injectGoogleCalendarFacade(AppointmentDetailsActivity instance,
      GoogleCalendarFacade googleCalendarFacade) {
    instance.googleCalendarFacade = googleCalendarFacade;
  }

  /**
   * Used by the calendar picker callback to save the preferred calendar.
   */
  public static void injectPreferenceManager(AppointmentDetailsActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Supplies the current donor that is saved together with the preferred calendar.
   */
  public static void injectDonorRepository(AppointmentDetailsActivity instance,
      DonorRepository donorRepository) {
    instance.donorRepository = donorRepository;
  }
}
