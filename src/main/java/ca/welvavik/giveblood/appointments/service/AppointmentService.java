/*
 * Books, cancels and reschedules a donor's appointments, and answers two local questions: whether
 * a donor may book on a given day, and whether an appointment has already started by server time.
 * Each request method checks or stamps local data, wraps the UI callback in a REST callback and
 * hands it to the REST client. The booking and cancel REST callbacks are given this service, so
 * their results can come back through the matching success and failure handlers. Success handlers
 * update the shared appointment collection, clear search results and suggestions, adjust reminder
 * notifications and refresh the app widget. Failure handlers mark the cached appointment list
 * stale.
 */
package ca.welvavik.giveblood.appointments.service;

import android.util.Log;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.analytics.FirebaseUserPropertyTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleAppointmentUICallback;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel;
import ca.welvavik.giveblood.appointments.reschedule.callbacks.v2.RescheduleAppointmentRestCallback;
import ca.welvavik.giveblood.appointments.reschedule.callbacks.v2.RescheduleConflictsRestCallback;
import ca.welvavik.giveblood.appointments.service.callbacks.CancelAppointmentRestCallback;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.appointments.service.rest.v2.BookAppointmentRestCallback;
import ca.welvavik.giveblood.clinics.search.v2.SearchResultsRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.NotificationUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public class AppointmentService {

    /**
     * The eligibility check below returns CANT_BOOK_UNTIL or ONLY_ONE_APPOINTMENT, and returns
     * null when the donor may book.
     */
    public enum UserIneligibleError {
        ONLY_ONE_APPOINTMENT,
        CANT_BOOK_UNTIL,
        INELIGIBLE;
    }

    private LoginCredentialsService loginCredentialsService;
    private UserService userService;
    private DonorRepository donorRepository;
    private ProvisioningDataStore provisioningDataStore;
    private AppointmentCollectionRepository appointmentCollectionRepository;
    private AppointmentRestClient restClient;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    private SearchResultsRepository donorAppointmentSearchResults;
    private AppointmentSuggestionRepository appointmentSuggestionRepository;
    private LocalNotificationService localNotificationService;
    private Session session;
    private PreferenceManager preferenceManager;
    private NotificationUtils notificationUtils;
    private FirebaseUserPropertyTracker firebaseUserPropertyTracker;
    private TimeServer timeServer;

    /**
     * Every dependency comes in through this constructor, and AppointmentService_Factory calls it
     * with its arguments in this same order.
     */
    @Inject
    public AppointmentService(LoginCredentialsService loginCredentialsService,
                              UserService userService,
                              DonorRepository donorRepository,
                              ProvisioningDataStore provisioningDataStore,
                              AppointmentCollectionRepository appointmentCollectionRepository,
                              AppointmentRestClient restClient,
                              ServerErrorFactory serverErrorFactory,
                              AnalyticsTracker analyticsTracker,
                              @Named("NEW_APPOINTMENT_SEARCH_RESULTS") SearchResultsRepository donorAppointmentSearchResults,
                              AppointmentSuggestionRepository appointmentSuggestionRepository,
                              LocalNotificationService localNotificationService,
                              Session session,
                              PreferenceManager preferenceManager,
                              NotificationUtils notificationUtils,
                              TimeServer timeServer) {

        this.loginCredentialsService = loginCredentialsService;
        this.userService = userService;
        this.donorRepository = donorRepository;
        this.provisioningDataStore = provisioningDataStore;
        this.appointmentCollectionRepository = appointmentCollectionRepository;
        this.restClient = restClient;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.donorAppointmentSearchResults = donorAppointmentSearchResults;
        this.appointmentSuggestionRepository = appointmentSuggestionRepository;
        this.localNotificationService = localNotificationService;
        this.session = session;
        this.preferenceManager = preferenceManager;
        this.notificationUtils = notificationUtils;
        this.timeServer = timeServer;
    }

    /**
     * Book the supplied appointment.
     */

    public void bookAppointment(AppointmentData appointment, UICallback<AppointmentData> uiCallback) {

        // A null appointment logs and then throws. A missing current donor returns without a word,
        // and uiCallback is never called in that case.
        if (appointment == null) {
            Log.e("Error", "AppointmentData is null when attempting to book an appointment.");
            throw new IllegalArgumentException("appointment is null");
        }

        if (donorRepository.getCurrentDonor() == null) {
            return;
        }

        // The book and eligibility reminders are cleared before the request is sent, so they stay
        // cleared even when the booking later fails.
        localNotificationService.clearAllBookReminderNotification();
        localNotificationService.clearAllEligibilityReminderNotifications();

        // The donor's CRM id is held as a string and parsed here. A non-numeric id throws
        // NumberFormatException before any request is made.
        appointment.setDonorCrmId(Long.parseLong(donorRepository.getCurrentDonor().getCrmId()));
        appointment.setClientTransactionId(provisioningDataStore.getLastClientId());

        // The callback receives this service as well as the UI callback, so the REST result can
        // reach both the UI and the handlers below.
        BookAppointmentRestCallback restCallback = new BookAppointmentRestCallback(
                uiCallback, serverErrorFactory, this, analyticsTracker);
        restClient.bookAppointment(appointment, restCallback);
    }

    /**
     * The appointment is added to the collection before getNextAppointment is read. For example,
     * if the new booking is earlier than one already held, it becomes the next appointment and
     * gets the reminders.
     */
    public void onBookAppointmentSuccessful(AppointmentData appointment) {
        appointmentCollectionRepository.addAppointment(appointment);
        donorAppointmentSearchResults.clearResultsAndRefreshSearch();
        appointmentSuggestionRepository.clearAppointmentSuggestion();

        localNotificationService.scheduleAppointmentReminderNotifications(appointmentCollectionRepository.getNextAppointment());

        analyticsTracker.onAppointmentBooked(session, appointment.getCollectionTypeName());
        analyticsTracker.logSuccessFailEvent("BookAppointment", AnalyticsTracker.RESULT.SUCCESS);

        notificationUtils.updateAppWidget();
    }

    public void onBookAppointmentFailure(ServerError serverError) {
        onBookAppointmentFailure(serverError, true);
    }

    /**
     * An INVALID_CREDENTIALS code logs the user out. Any other error only marks the list stale,
     * clears the suggestion and logs the failure event.
     */
    public void onBookAppointmentFailure(ServerError serverError, boolean showError) {
        appointmentCollectionRepository.markAppointmentListAsStale();
        appointmentSuggestionRepository.clearAppointmentSuggestion();

        if (serverError.containsErrorCode(ErrorCode.INVALID_CREDENTIALS)) {
            userService.logout();
        }

        analyticsTracker.logSuccessFailEvent("BookAppointment", AnalyticsTracker.RESULT.FAILURE);
    }

    /**
     * Cancel the user's appointment.
     */

    public void cancelAppointment(final AppointmentData appointmentData,
                                  UICallback<Void> cancelAppointmentCallback) {

        // The cancel callback is given the full appointment and this service. The REST call itself
        // receives only the appointment id.
        CancelAppointmentRestCallback restCallback = new CancelAppointmentRestCallback(
                appointmentData, cancelAppointmentCallback, serverErrorFactory, this, analyticsTracker);
        restClient.cancelAppointment(appointmentData.getId(), restCallback);
    }

    public void onCancelAppointmentSuccess(AppointmentData appointmentData) {
        onCancelAppointmentSuccess(appointmentData.getId());
    }

    /**
     * All appointment reminder notifications are cleared, not only those of this appointment. No
     * reminders are rescheduled here for any appointment that remains.
     */
    public void onCancelAppointmentSuccess(long appointmentId) {

        appointmentCollectionRepository.removeAppointment(appointmentId);

        donorAppointmentSearchResults.clearResultsAndRefreshSearch();

        appointmentSuggestionRepository.clearAppointmentSuggestion();

        localNotificationService.clearAllAppointmentReminderNotifications();

        // When the session was opened from one of these three reminder notifications, an extra
        // analytics event records the cancellation.
        if (session.isSourceNotificationId(
                "ReminderOfAppointmentOneDay",
                "ReminderOfAppointmentOneWeek",
                "ReminderOfQuestionnaire")) {

            analyticsTracker.logEvent("cancelled_from_notification");
        }

        notificationUtils.updateAppWidget();
    }

    /**
     * Unlike a booking failure, this does not check for invalid credentials and logs no analytics
     * event.
     */
    public void onCancelAppointmentFailure(ServerError serverError) {
        appointmentCollectionRepository.markAppointmentListAsStale();
        appointmentSuggestionRepository.clearAppointmentSuggestion();
    }

    /**
     * Fetch the list of other appointments that are affected by this rescheduling (reschedule conflicts).
     */

    public void fetchRescheduleConflicts(AppointmentData appointmentData,
                                         long rescheduleToTimeSlotId,
                                         RescheduleViewModel rescheduleViewModel) {
        // Nothing is returned. The conflicts reach rescheduleViewModel through the REST callback.
        RescheduleConflictsRestCallback restCallback = new RescheduleConflictsRestCallback(
                rescheduleViewModel, appointmentData, analyticsTracker, serverErrorFactory);
        restClient.fetchRescheduleConflicts(appointmentData.getId(), rescheduleToTimeSlotId, restCallback);
    }

    /**
     * Reschedule the user's appointment.
     */

    public void rescheduleAppointment(List<Long> conflictingAppointments,
                                      long rescheduledAppointmentId,
                                      long rescheduleToTimeSlotId,
                                      RescheduleAppointmentUICallback rescheduleCallback) {

        // With no current donor this returns silently, and rescheduleCallback is never called.
        if (donorRepository.getCurrentDonor() == null) {
            return;
        }

        // This callback is given the collection repository directly rather than this service.
        RescheduleAppointmentRestCallback callback = new RescheduleAppointmentRestCallback(
                appointmentCollectionRepository, rescheduleCallback, serverErrorFactory, analyticsTracker);

        restClient.rescheduleAppointment(conflictingAppointments, rescheduledAppointmentId, rescheduleToTimeSlotId, callback);
    }

    /**
     * The old appointment and any conflicting ones are removed before the new one is added, so
     * getNextAppointment sees only the rebooked set.
     */
    public void onRescheduleAppointmentSuccess(long previousAppointmentId,
                                               AppointmentData newAppointment,
                                               List<AppointmentData> rescheduledAppointments) {

        appointmentCollectionRepository.removeAppointment(previousAppointmentId);

        if (rescheduledAppointments != null && !rescheduledAppointments.isEmpty()) {
            appointmentCollectionRepository.removeAppointments(rescheduledAppointments);
        }

        appointmentCollectionRepository.addAppointment(newAppointment);

        AppointmentData nextAppointment = appointmentCollectionRepository.getNextAppointment();
        // getNextAppointment can return null, so reminders are scheduled only when there is a next
        // appointment.
        if (nextAppointment != null) {
            localNotificationService.scheduleAppointmentReminderNotifications(nextAppointment);
        }

        notificationUtils.updateAppWidget();
    }

    public void onRescheduleAppointmentFailure(ServerError serverError) {
        appointmentCollectionRepository.markAppointmentListAsStale();
    }

    /**
     * Check that the user is eligible for appointment booking.
     */

    public UserIneligibleError checkUserEligibleForAppointment(Donor donor, LocalDate searchDate, String bookingRestrictionMessageURL) {
        // The search day must be on or after nextBookDate. For example, if nextBookDate is day 10,
        // searching day 9 returns CANT_BOOK_UNTIL, while day 10 passes. The date check runs before
        // the donor-access check, so access does not lift it.
        LocalDate nextBookDate = donor.getNextBookDate(bookingRestrictionMessageURL);

        if (!searchDate.isEqual(nextBookDate) && !searchDate.isAfter(nextBookDate)) {
            return UserIneligibleError.CANT_BOOK_UNTIL;
        }

        // A donor with donor access skips the one-appointment limit.
        if (donor.hasDonorAccess()) {
            return null;
        }

        if (appointmentCollectionRepository.getNextAppointment() != null) {
            return UserIneligibleError.ONLY_ONE_APPOINTMENT;
        }

        return null;
    }

    public AppointmentData createAppointmentData(ClinicLocation clinicLocation,
                                                 ClinicEvent clinicEvent,
                                                 AvailableTimeSlot appointmentTimeSlot) {
        AppointmentData appointmentData = new AppointmentData();

        // The time slot id is set directly. The location, event and slot details are then copied
        // across, and the slot update also receives the event.
        appointmentData.setTimeSlotId(appointmentTimeSlot.getId());
        appointmentData.updateAppointmentLocation(clinicLocation);
        appointmentData.updateAppointmentEvent(clinicEvent);
        appointmentData.updateAppointmentTimeSlot(clinicEvent, appointmentTimeSlot);

        return appointmentData;
    }

    /**
     * The appointment's date-time is read in its campaign time zone when one is set, and in the
     * default zone otherwise. DateTimeZone.forID throws IllegalArgumentException for an unknown
     * zone id. The current time comes from timeServer rather than the device clock, and it is
     * passed first to DateUtils.isTimeAfter.
     */
    public boolean isAppointmentInThePast(AppointmentData appointment) {
        Date appointmentDate = null;
        if (StringUtils.isNotBlank(appointment.getCampaignTimeZone())) {
            DateTimeZone tz = DateTimeZone.forID(appointment.getCampaignTimeZone());
            appointmentDate = appointment.getAppointmentDateTime().toDate(tz.toTimeZone());
        } else {
            appointmentDate = appointment.getAppointmentDateTime().toDate();
        }

        return DateUtils.isTimeAfter(timeServer.currentDate(), appointmentDate);
    }
}
