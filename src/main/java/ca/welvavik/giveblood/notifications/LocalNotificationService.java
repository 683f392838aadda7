/*
 * Schedules, cancels and re-arms the app's local reminder alarms for registering, booking,
 * eligibility, appointments and the questionnaire. Each reminder kind has one slot in
 * LocalNotificationDataStore: a create method builds a LocalNotification, asks
 * LocalNotificationFactory to arm it unless the matching preference is off, then stores it in its
 * slot, and a clear method cancels the stored alarm and empties that slot. Two flags in the same
 * store, register-reminder-done and initial-book-done, stop the two ensure methods from scheduling
 * their reminders more than once. rescheduleAlarms walks the stored notifications and arms them
 * again, so a reminder stored while its preference was off can be armed later.
 */
package ca.welvavik.giveblood.notifications;

import ca.welvavik.giveblood.constants.GlobalConstants;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.CBSLogger;

import java.util.TimeZone;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class LocalNotificationService {

    private final LoginCredentialsStore loginCredentialsStore;
    private final DonorRepository donorRepository;
    /**
     * Holds one slot per reminder kind plus the register-done and initial-book-done flags; every
     * create and clear method below reads or writes it.
     */
    private final LocalNotificationDataStore localNotificationDataStore;
    private final LocalNotificationFactory localNotificationFactory;
    private final PreferenceManager preferenceManager;
    private final TimeServer timeServer;
    private final GlobalConfigRepository globalConfigRepository;

    @Inject
    public LocalNotificationService(LoginCredentialsStore loginCredentialsStore,
                                    DonorRepository donorRepository,
                                    LocalNotificationDataStore localNotificationDataStore,
                                    LocalNotificationFactory localNotificationFactory,
                                    PreferenceManager preferenceManager,
                                    TimeServer timeServer,
                                    GlobalConfigRepository globalConfigRepository) {
        this.loginCredentialsStore = loginCredentialsStore;
        this.donorRepository = donorRepository;
        this.localNotificationDataStore = localNotificationDataStore;
        this.localNotificationFactory = localNotificationFactory;
        this.preferenceManager = preferenceManager;
        this.timeServer = timeServer;
        this.globalConfigRepository = globalConfigRepository;
    }

    /**
     * If the user has registered already, clear the reminders otherwise we will send an initial one
     * in two days and one again in 10 days.
     */
    public void ensureRegisterNotificationScheduled() {
        // A logged-in user counts as registered, so any pending register reminders are cancelled
        // and the flag is set, which keeps the else branch from ever scheduling them again.
        if (loginCredentialsStore.isLoggedIn()) {
            clearAllRegisterReminderNotifications();
            localNotificationDataStore.setRegisterReminderDone(true);
        } else if (!localNotificationDataStore.isRegisterReminderDone()) {
            // user has not registered, set the first of two then ten day callout
            createTwoDaysRegisterReminderNotification();
            createTenDaysRegisterReminderNotification();
            // Setting the flag after scheduling means later calls leave the existing alarms alone
            // instead of creating them again; only the logged-in branch above cancels them.
            localNotificationDataStore.setRegisterReminderDone(true);
        }
    }

    /**
     * If the user has not booked already, set a two and ten day reminder callout.
     *
     * @param nextAppointment The user's next appointment
     */
    public void ensureBookNotificationScheduled(AppointmentData nextAppointment) {
        // When logged out, book and eligibility reminders are cancelled; register reminders are
        // left to ensureRegisterNotificationScheduled.
        if (!loginCredentialsStore.isLoggedIn()) {
            clearAllBookReminderNotification();
            clearAllEligibilityReminderNotifications();
        } else {
            // Becomes true when either product has a future eligibility date; in that case the
            // generic book reminders below are not created.
            boolean hasEligibilityNotification = false;
            Donor donor = donorRepository.getCurrentDonor();
            // With no current donor nothing is scheduled or cleared and initialBookDone stays
            // unchanged, so a later call with a loaded donor can still schedule.
            if (donor != null) {
                LocalDate nextEligibilityDatePlasma = donor.getNextEligibilityDateAllPlasmaLocalDate();
                LocalDate nextEligibilityDateWholeBlood = donor.getNextEligibilityDateWholeBlood();

                // isAfter is strict: if today is 10 March, a plasma date of 10 March schedules
                // nothing, while 11 March schedules a reminder at noon on 11 March and cancels the
                // book reminders.
                if (nextEligibilityDatePlasma != null && nextEligibilityDatePlasma.isAfter(timeServer.currentLocalDate())) {
                    hasEligibilityNotification = true;
                    createEligibilityReminderNotification(nextEligibilityDatePlasma, "PLASMA");
                    clearAllBookReminderNotification();
                }
                // Whole blood is checked independently of plasma, so a donor can hold both
                // eligibility reminders at once, each in its own slot.
                if (nextEligibilityDateWholeBlood != null && nextEligibilityDateWholeBlood.isAfter(timeServer.currentLocalDate())) {
                    hasEligibilityNotification = true;
                    createEligibilityReminderNotification(nextEligibilityDateWholeBlood, "WHOLE_BLOOD");
                    clearAllBookReminderNotification();
                }

                // If it hasn't been set already and we don't have an eligibility notification, schedule
                if (nextAppointment == null && !localNotificationDataStore.isInitialBookDone() && !hasEligibilityNotification) {
                    // Reached only with no next appointment, no earlier book scheduling and no
                    // future eligibility date; eligibility reminders are then cleared so they
                    // cannot sit alongside the book reminders.
                    createTwoDaysBookReminderNotification();
                    createTenDaysBookReminderNotification();
                    clearAllEligibilityReminderNotifications();

                }
                // Set whenever a donor is present, whether or not reminders were created, and this
                // class never resets it, so after the first call with a donor later calls never
                // create book reminders.
                localNotificationDataStore.setInitialBookDone(true);
            }
        }
    }

    /**
     * Every single-slot clear method follows this pattern: cancel the alarm through the factory,
     * then empty the slot; with an empty slot it does nothing, so repeated calls have no effect.
     */
    public void clearTwoDaysRegisterReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getTwoDaysRegisterReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setTwoDaysRegisterReminderNotification(null);
        }
    }

    public void clearTenDaysRegisterReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getTenDaysRegisterReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setTenDaysRegisterReminderNotification(null);
        }
    }

    public void clearAllRegisterReminderNotifications() {
        clearTwoDaysRegisterReminderNotification();
        clearTenDaysRegisterReminderNotification();
    }

    public void clearTwoDaysBookReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getTwoDaysBookReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setTwoDaysBookReminderNotification(null);
        }
    }

    public void clearTenDaysBookReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getTenDaysBookReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setTenDaysBookReminderNotification(null);
        }
    }

    public void clearAllBookReminderNotification() {
        clearTwoDaysBookReminderNotification();
        clearTenDaysBookReminderNotification();
    }

    /**
     * Despite its unqualified name, this clears only the whole-blood eligibility slot;
     * clearAllEligibilityReminderNotifications also clears plasma.
     */
    public void clearEligibilityReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getWholeBloodEligibilityReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setWholeBloodEligibilityReminderNotification(null);
        }
    }

    public void clearPlasmaEligibilityReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getPlasmaEligibilityReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setPlasmaEligibilityReminderNotification(null);
        }
    }

    public void clearAllEligibilityReminderNotifications() {
        clearEligibilityReminderNotification();
        clearPlasmaEligibilityReminderNotification();
    }

    /**
     * A null appointment does nothing, clears included. Otherwise booking cancels the book and
     * eligibility reminders, and the questionnaire slot is cleared first because the questionnaire
     * create method can return early without touching its slot.
     */
    public void scheduleAppointmentReminderNotifications(AppointmentData appointmentData) {
        if (appointmentData != null) {
            clearQuestionnaireReminderNotification();
            clearTwoDaysBookReminderNotification();
            clearTenDaysBookReminderNotification();
            clearAllEligibilityReminderNotifications();
            // The one-day and one-week slots are not cleared first; each create method either
            // stores a new notification or clears its slot when the reminder time has passed.
            createAppointmentOneDayReminderNotification(appointmentData);
            createAppointmentOneWeekReminderNotification(appointmentData);
            createQuestionnaireReminderNotification(appointmentData);
        }
    }

    public void clearAppointmentOneDayReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getAppointmentOneDayReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setAppointmentOneDayReminderNotification(null);
        }
    }

    public void clearAppointmentOneWeekReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getAppointmentOneWeekReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setAppointmentOneWeekReminderNotification(null);
        }
    }

    public void clearQuestionnaireReminderNotification() {
        LocalNotification localNotification = localNotificationDataStore.getQuestionnaireReminderNotification();
        if (localNotification != null) {
            localNotificationFactory.cancelAlarmNotification(localNotification);
            localNotificationDataStore.setQuestionnaireReminderNotification(null);
        }
    }

    public void clearAllAppointmentReminderNotifications() {
        clearAppointmentOneDayReminderNotification();
        clearAppointmentOneWeekReminderNotification();
        clearQuestionnaireReminderNotification();
    }

    /**
     * Cancels all nine slots, including both eligibility slots through
     * clearAllEligibilityReminderNotifications; the register-done and initial-book-done flags are
     * left as they are.
     */
    public void clearAll() {
        clearTwoDaysRegisterReminderNotification();
        clearTenDaysRegisterReminderNotification();
        clearTwoDaysBookReminderNotification();
        clearTenDaysBookReminderNotification();
        clearAllEligibilityReminderNotifications();
        clearAppointmentOneDayReminderNotification();
        clearAppointmentOneWeekReminderNotification();
        clearQuestionnaireReminderNotification();
    }

    /**
     * Re-arms every stored notification whose reminder preference is still turned on, checking
     * the user's reminder preferences again here.
     */
    public void rescheduleAlarms() {
        // Each stored notification is passed to createAlarmNotification with its current
        // preference, so a notification stored while reminders were off gets armed once the
        // preference is turned back on.
        for (LocalNotification localNotification : localNotificationDataStore.getAllNotificationTypes()) {
            createAlarmNotification(localNotification, isReminderEnabled(localNotification));
        }
    }

    /**
     * Maps a notification to its preference by comparing its id as a string; register and book
     * reminders match none of these ids and always return true. The current donor is passed to
     * PreferenceManager even when it is null.
     */
    private boolean isReminderEnabled(LocalNotification localNotification) {
        Donor donor = donorRepository.getCurrentDonor();
        String id = String.valueOf(localNotification.getId());
        if ("ReminderToPlasmaEligibility".equals(id)) {
            return preferenceManager.isShowPlasmaEligibilityReminders(donor);
        } else if ("ReminderToEligibility".equals(id)) {
            return preferenceManager.isShowWholeBloodEligibilityReminders(donor);
        } else if ("ReminderOfAppointmentOneDay".equals(id) || "ReminderOfAppointmentOneWeek".equals(id)) {
            return preferenceManager.isShowNextAppointmentReminders(donor);
        } else if ("ReminderOfQuestionnaire".equals(id)) {
            return preferenceManager.isShowQuestionnaireReminders(donor);
        }
        return true;
    }

    private void createTwoDaysRegisterReminderNotification() {
        // Takes the current date-time, sets the time to the default reminder hour with zero
        // minutes, seconds and millis, then moves forward the default number of days; e.g. at 3
        // May 21:40 it becomes that many days after 3 May at the default hour, whatever the
        // current time.
        LocalDateTime dateTime = timeServer.currentLocalDateTime()
                .withTime(GlobalConstants.ALARM_REMINDER_HOUR_DEFAULT, 0, 0, 0)
                .plusDays(GlobalConstants.ALARM_TWO_DAYS_REMINDER_DAYS_DEFAULT);
        // Register and book reminders are not tied to a campaign, so they record the device's
        // default time zone id.
        LocalNotification localNotification = new LocalNotification("ReminderToRegisterTwoDays",
                dateTime,
                TimeZone.getDefault().getID());
        // The one-argument overload always arms the alarm; register and book reminders have no
        // preference check.
        createAlarmNotification(localNotification);
        localNotificationDataStore.setTwoDaysRegisterReminderNotification(localNotification);
    }

    private void createTenDaysRegisterReminderNotification() {
        LocalDateTime dateTime = timeServer.currentLocalDateTime()
                .withTime(GlobalConstants.ALARM_REMINDER_HOUR_DEFAULT, 0, 0, 0)
                .plusDays(GlobalConstants.ALARM_TEN_DAYS_REMINDER_DAYS_DEFAULT);
        LocalNotification localNotification = new LocalNotification("ReminderToRegisterTenDays",
                dateTime,
                TimeZone.getDefault().getID());
        createAlarmNotification(localNotification);
        localNotificationDataStore.setTenDaysRegisterReminderNotification(localNotification);
    }

    /**
     * Same date rule as the register reminders, stored in the two-day book slot.
     */
    private void createTwoDaysBookReminderNotification() {
        LocalDateTime dateTime = timeServer.currentLocalDateTime()
                .withTime(GlobalConstants.ALARM_REMINDER_HOUR_DEFAULT, 0, 0, 0)
                .plusDays(GlobalConstants.ALARM_TWO_DAYS_REMINDER_DAYS_DEFAULT);
        LocalNotification localNotification = new LocalNotification("ReminderToBookTwoDays",
                dateTime,
                TimeZone.getDefault().getID());
        createAlarmNotification(localNotification);
        localNotificationDataStore.setTwoDaysBookReminderNotification(localNotification);
    }

    private void createTenDaysBookReminderNotification() {
        LocalDateTime dateTime = timeServer.currentLocalDateTime()
                .withTime(GlobalConstants.ALARM_REMINDER_HOUR_DEFAULT, 0, 0, 0)
                .plusDays(GlobalConstants.ALARM_TEN_DAYS_REMINDER_DAYS_DEFAULT);
        LocalNotification localNotification = new LocalNotification("ReminderToBookTenDays",
                dateTime,
                TimeZone.getDefault().getID());
        createAlarmNotification(localNotification);
        localNotificationDataStore.setTenDaysBookReminderNotification(localNotification);
    }

    private void createEligibilityReminderNotification(LocalDate nextEligibilityDate, String productCode) {
        // The reminder fires at 12:00 on the eligibility date itself, in the device's default time
        // zone.
        LocalDateTime dateTime = nextEligibilityDate.toLocalDateTime(
                new LocalTime(12,
                        0,
                        0,
                        0));
        LocalNotification localNotification;
        // Compared ignoring case; any other code, null included, takes the whole-blood branch.
        if ("PLASMA".equalsIgnoreCase(productCode)) {
            localNotification = new LocalNotification("ReminderToPlasmaEligibility",
                    dateTime,
                    TimeZone.getDefault().getID());
            // The notification is stored even when the preference is off, so rescheduleAlarms can
            // arm it later.
            createAlarmNotification(localNotification, preferenceManager.isShowPlasmaEligibilityReminders(donorRepository.getCurrentDonor()));
            localNotificationDataStore.setPlasmaEligibilityReminderNotification(localNotification);
        } else {
            localNotification = new LocalNotification("ReminderToEligibility",
                    dateTime,
                    TimeZone.getDefault().getID());
            createAlarmNotification(localNotification, preferenceManager.isShowWholeBloodEligibilityReminders(donorRepository.getCurrentDonor()));
            localNotificationDataStore.setWholeBloodEligibilityReminderNotification(localNotification);
        }
    }

    private void createAppointmentOneDayReminderNotification(AppointmentData data) {
        // One day before the appointment; if that moment is not strictly in the future, the
        // one-day slot is cleared instead. E.g. appointment 5 June 10:00 and now 4 June 11:00: 4
        // June 10:00 has passed, so nothing is scheduled.
        LocalDateTime dateTime = data.getAppointmentDateTime().minusDays(1);
        if (!dateTime.isAfter(timeServer.currentLocalDateTime())) {
            clearAppointmentOneDayReminderNotification();
        } else {
            // Appointment reminders carry the appointment data and use the campaign's time zone
            // rather than the device's.
            LocalNotification localNotification = new LocalNotification("ReminderOfAppointmentOneDay",
                    data,
                    dateTime,
                    data.getCampaignTimeZone());
            createAlarmNotification(localNotification, preferenceManager.isShowNextAppointmentReminders(donorRepository.getCurrentDonor()));
            localNotificationDataStore.setAppointmentOneDayReminderNotification(localNotification);
        }
    }

    private void createAppointmentOneWeekReminderNotification(AppointmentData data) {
        // Same as the one-day reminder with seven days: an appointment on 12 June 10:00 gives 5
        // June 10:00, which is scheduled only if it is still ahead.
        LocalDateTime dateTime = data.getAppointmentDateTime().minusDays(7);
        if (!dateTime.isAfter(timeServer.currentLocalDateTime())) {
            clearAppointmentOneWeekReminderNotification();
        } else {
            LocalNotification localNotification = new LocalNotification("ReminderOfAppointmentOneWeek",
                    data,
                    dateTime,
                    data.getCampaignTimeZone());
            createAlarmNotification(localNotification, preferenceManager.isShowNextAppointmentReminders(donorRepository.getCurrentDonor()));
            localNotificationDataStore.setAppointmentOneWeekReminderNotification(localNotification);
        }
    }

    /**
     * Package-private. Schedules only for a donor with donor access while the questionnaire
     * feature is on; in every other case the questionnaire slot is cleared.
     */
    void createQuestionnaireReminderNotification(AppointmentData data) {
        Donor donor = donorRepository.getCurrentDonor();
        if (donor != null && donor.hasDonorAccess() && globalConfigRepository.isQuestionnaireFeatureEnabled()) {
            LocalDateTime dateTime = data.getAppointmentDateTime();
            // For an appointment today it returns without scheduling or clearing, so whatever the
            // slot held stays; scheduleAppointmentReminderNotifications clears that slot before
            // calling here.
            if (timeServer.isToday(dateTime.toLocalDate())) {
                return;
            }
            // Worked values: 14:30 becomes 12:30, 8:15 becomes 7:15, and 7:00 stays 7:00.
            dateTime = calculateReminderTime(dateTime);
            // A reminder time that is not strictly in the future clears the slot instead of
            // storing a notification.
            if (!dateTime.isAfter(timeServer.currentLocalDateTime())) {
                clearQuestionnaireReminderNotification();
            } else {
                TimeZone timeZone = TimeZone.getTimeZone(data.getCampaignTimeZone());
                LocalNotification localNotification = new LocalNotification("ReminderOfQuestionnaire",
                        data,
                        dateTime,
                        data.getCampaignTimeZone());
                createAlarmNotification(localNotification, preferenceManager.isShowQuestionnaireReminders(donorRepository.getCurrentDonor()));
                localNotificationDataStore.setQuestionnaireReminderNotification(localNotification);
            }
        } else {
            clearQuestionnaireReminderNotification();
        }
    }

    private void createAlarmNotification(LocalNotification localNotification) {
        createAlarmNotification(localNotification, true);
    }

    /**
     * When false, nothing is armed and only a debug line is logged; callers still store the
     * notification in its slot.
     */
    private void createAlarmNotification(LocalNotification localNotification, boolean addAlarmNotification) {
        if (addAlarmNotification) {
            localNotificationFactory.createAlarmNotification(localNotification);
        } else {
            CBSLogger.logDebug(getClass().getSimpleName(),
                    "Notification reminders disabled for " + localNotification.getId() +
                            " @ " + localNotification.getReminderDateTime().toString() + " " + localNotification.getTimezoneId()
            );
        }
    }

    /**
     * Package-private. Only the hour is checked: hours 0 to 7 return the time unchanged, 8:00 to
     * 8:59 go back one hour, and 9:00 onward go back two, so the result is never earlier than 7:00
     * on the same day.
     */
    LocalDateTime calculateReminderTime(LocalDateTime reminderDateTime) {
        // Before 8am: remind at the appointment time itself
        int hourOfDay = reminderDateTime.getHourOfDay();
        if (hourOfDay < 8) {
            return reminderDateTime;
        }

        // At 8am: remind one hour before
        if (hourOfDay == 8) {
            return reminderDateTime.minusHours(1);
        }

        // Anything after 8am: remind two hours before
        return reminderDateTime.minusHours(2);
    }
}
