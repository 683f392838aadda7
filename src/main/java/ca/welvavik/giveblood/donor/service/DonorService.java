/*
 * Coordinates donor-level operations across repositories and REST calls. Profile, MAK ID, login ID
 * and donation-history requests go through DonorRestClient with callback objects that report to
 * the caller's UICallback, and the login ID callback comes back to onLoginIdUpdated here.
 * onLoginSuccessful stores the donor, starts loading appointments, organization memberships,
 * suggestions and notifications, and only then flags that login completed; logout clears the
 * appointment, notification and donor stores. Several methods read the current donor from
 * DonorRepository and assume one is present.
 */
package ca.welvavik.giveblood.donor.service;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.donor.service.rest.v2.DonorRestClient;
import ca.welvavik.giveblood.donor.service.rest.v2.GetDonationHistoryRestCallback;
import ca.welvavik.giveblood.donor.service.rest.v2.LoadDonorCallback;
import ca.welvavik.giveblood.model.ChangeLoginIdData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.model.DonorLite;
import ca.welvavik.giveblood.model.PastDonation;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.shortcuts.AppShortcutsManager;
import ca.welvavik.giveblood.user.service.ExcludedRestCalls;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.user.service.UserService;
import ca.welvavik.giveblood.utils.NotificationUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.SystemUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class DonorService {

    private LoginCredentialsService loginCredentialsService;
    private ServerErrorFactory serverErrorFactory;
    private DonorRepository donorRepository;
    private AppointmentCollectionRepository appointmentCollectionRepository;
    private AppointmentSuggestionRepository appointmentSuggestionRepository;
    private AnalyticsTracker analyticsTracker;
    private DonorRestClient donorRestClient;
    private LocalNotificationService localNotificationService;
    private AppShortcutsManager appShortcutsManager;
    private PreferenceManager preferenceManager;
    private NotificationUtils notificationUtils;
    private QPassService qPassService;
    private Session session;
    private PFLOrganizationRepository pflOrganizationRepository;
    private UserRepository userRepository;

    @Inject
    public DonorService(LoginCredentialsService loginCredentialsService,
                        ServerErrorFactory serverErrorFactory,
                        DonorRepository donorRepository,
                        AppointmentCollectionRepository appointmentCollectionRepository,
                        AppointmentSuggestionRepository appointmentSuggestionRepository,
                        AnalyticsTracker analyticsTracker,
                        DonorRestClient donorRestClient,
                        LocalNotificationService localNotificationService,
                        AppShortcutsManager appShortcutsManager,
                        PreferenceManager preferenceManager,
                        NotificationUtils notificationUtils,
                        QPassService qPassService,
                        Session session,
                        PFLOrganizationRepository pflOrganizationRepository,
                        UserRepository userRepository) {

        this.loginCredentialsService = loginCredentialsService;
        this.serverErrorFactory = serverErrorFactory;
        this.donorRepository = donorRepository;
        this.appointmentCollectionRepository = appointmentCollectionRepository;
        this.appointmentSuggestionRepository = appointmentSuggestionRepository;
        this.analyticsTracker = analyticsTracker;
        this.donorRestClient = donorRestClient;
        this.localNotificationService = localNotificationService;
        this.appShortcutsManager = appShortcutsManager;
        this.preferenceManager = preferenceManager;
        this.notificationUtils = notificationUtils;
        this.qPassService = qPassService;
        this.session = session;
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.userRepository = userRepository;
    }

    /**
     * Shortcuts and the app widget are refreshed only after the appointments, notifications and
     * donor have been cleared.
     */
    public void logout() {
        appointmentSuggestionRepository.clearAppointmentSuggestion();
        appointmentCollectionRepository.clearAllAppointments();
        localNotificationService.clearAll();
        donorRepository.clearDonor();
        appShortcutsManager.refreshShortcuts(false);
        notificationUtils.updateAppWidget();
    }

    /**
     * The LoadDonorCallback receives userService and userRepository to handle the returned donor.
     * This method itself changes no local state.
     */
    public void updateDonorProfile(String crmId, DonorLite donor, UserService userService, UICallback<Donor> uiCallback) {
        donorRestClient.updateDonorProfile(crmId, donor, new LoadDonorCallback(uiCallback, userService, userRepository, serverErrorFactory));
    }

    public void updateDonorMakId(String crmId, String makId, UserService userService, UICallback<Donor> uiCallback) {

        donorRestClient.addDonorMakId(crmId, makId, new LoadDonorCallback(uiCallback, userService, userRepository, serverErrorFactory));
    }

    /**
     * Requires a stored donor, whose present login ID identifies the account. If no donor is
     * stored, the call throws a NullPointerException before any request is sent.
     */
    public void changeLoginId(ChangeLoginIdData changeLoginIdData, UICallback<Void> uiCallback) {

        donorRestClient.changeLoginId(donorRepository.getCurrentDonor().getLoginId(), changeLoginIdData,
                new ChangeLoginIdRestCallback(uiCallback, serverErrorFactory, this, changeLoginIdData, analyticsTracker));
    }

    /**
     * DonorRepository.updateDonor calls LiveData.setValue, so this method must be called on the
     * main thread.
     */
    public void onUpdateSuccessful(Donor donor) {
        donorRepository.updateDonor(donor);

        appShortcutsManager.refreshShortcuts(false);
    }

    /**
     * The ID is lowercased for each use, so the credentials, the email and the login ID all hold
     * the same form; for example "AbC" is stored as "abc" in all three. The email is overwritten
     * with the login ID and the login-change requirement is cleared. The same donor object is then
     * saved through updateDonor so that LiveData observers are notified.
     */
    public void onLoginIdUpdated(String loginId) {

        loginCredentialsService.onUsernameChanged(loginId.toLowerCase());
        donorRepository.getCurrentDonor().setEmail(loginId.toLowerCase());
        donorRepository.getCurrentDonor().setLoginId(loginId.toLowerCase());
        donorRepository.getCurrentDonor().setRequiresLoginChange(false);
        donorRepository.updateDonor(donorRepository.getCurrentDonor());
    }

    /**
     * Passes a new ExcludedRestCalls, whose default values decide which background loads run.
     */
    public void onLoginSuccessful(Donor donor) {
        onLoginSuccessful(donor, new ExcludedRestCalls());
    }

    public void onLoginSuccessful(Donor donor, ExcludedRestCalls excludedRestCalls) {

        analyticsTracker.onLoginSuccess(donor);
        // A stored override replaces the server's donation count before the donor is saved.
        if (preferenceManager.getDonationCountOverride()) {
            donor.setTotalDonations(preferenceManager.getCustomDonationCount());
        }
        // A donor stored after login is always marked email-verified, unlike
        // onRegistrationSuccess, which stores false.
        donor.setEmailVerified(true);
        donorRepository.updateDonor(donor);

        // Appointments are not loaded when the caller excluded them or when the app was opened
        // from a questionnaire link.
        if (!excludedRestCalls.isAppointments() && !session.isAppLaunchedFromQuestionnaireLink()) {
            appointmentCollectionRepository.loadAppointmentsInBackground();

            session.setAppLaunchedFromQuestionnaireLink(false);
        }

        // A non-blank special code marks the donor as VIP plasma on a background thread. The code
        // is then cleared, so it affects only the first login after it was set.
        if (StringUtils.isNotBlank(session.getSpecialCode())) {
            SystemUtils.executeInBackground(() -> {
                preferenceManager.setDonorVipPlasma(true, donor);
            });

            session.setSpecialCode(null);
        }

        pflOrganizationRepository.loadMyPFLOrganizationMembershipsInBackground();
        appointmentSuggestionRepository.clearAppointmentSuggestion();
        appointmentSuggestionRepository.fetchAppointmentSuggestions();

        localNotificationService.clearAllRegisterReminderNotifications();
        // Reads whatever next appointment the repository holds at this moment; it does not wait
        // for the background appointment load started above.
        localNotificationService.ensureBookNotificationScheduled(appointmentCollectionRepository.getNextAppointment());

        qPassService.clearOldQPasses(donor);
        qPassService.loadMakDonorInformation(donor.getCrmId(), null);

        // Runs last, so observers of completedSuccessfulLogin are signalled only after the donor
        // is stored and the loads have been started.
        donorRepository.onSuccessfulLogin();
    }

    /**
     * Uses the device clock through LocalDate.now(), not TimeServer. The range is 1 January to 31
     * December of the current year.
     */
    public void loadDonationsForCurrentYear(UICallback<List<PastDonation>> uiCallback) {

        LocalDate now = LocalDate.now();

        LocalDate startDate = new LocalDate(now.getYear(), 1, 1);
        LocalDate endDate = new LocalDate(now.getYear(), 12, 31);
        // A null limit is passed through unchanged; no cap is applied here.
        Integer limit = null;

        makeDonationHistoryCall(startDate, endDate, limit, uiCallback);
    }

    private void makeDonationHistoryCall(LocalDate startDate, LocalDate endDate, Integer limit, UICallback<List<PastDonation>> uiCallback) {

        // With no current donor the request is dropped and the UI callback is never called, so the
        // caller gets neither success nor error.
        if (donorRepository.getCurrentDonor() == null) {
            return;
        }

        GetDonationHistoryRestCallback historyCallback =
                new GetDonationHistoryRestCallback(uiCallback, serverErrorFactory);

        donorRestClient.loadDonationHistory(donorRepository.getCurrentDonor().getCrmId(), limit, startDate, endDate, historyCallback);
    }

    /**
     * Stores a minimal donor holding only the login ID, the first name and an unverified email
     * flag, replacing any donor stored before. It then records a login attempt with the
     * registration password.
     */
    public void onRegistrationSuccess(RegistrationObject registrationObject, Donor selectedDonor) {

        Donor donor = new Donor();
        donor.setLoginId(selectedDonor.getLoginId());
        donor.setEmailVerified(false);
        donor.setFirstName(selectedDonor.getFirstName());
        donorRepository.updateDonor(donor);

        loginCredentialsService.onLoginAttempt(selectedDonor.getLoginId(), registrationObject.getPassword());

        localNotificationService.clearAllRegisterReminderNotifications();
        localNotificationService.ensureBookNotificationScheduled(appointmentCollectionRepository.getNextAppointment());
    }

    /**
     * Returns false when no donor is stored, so a signed-out state reads as unverified.
     */
    public boolean isCurrentDonorEmailVerified() {
        Donor donor = donorRepository.getCurrentDonor();

        if (donor == null) {
            return false;
        }

        return donor.isEmailVerified();
    }

    /**
     * Sets a default only when none is saved yet and a donor exists; it reads the donor from the
     * userRepository argument, not from the field. A last donation type that CollectionTypeValues
     * classes as plasma gives "PLASMA". Any other type, or a blank or missing one, gives
     * "WHOLE_BLOOD".
     */
    public void initializeDefaultDonationType(UserRepository userRepository) {
        if (preferenceManager.getUserDefaultSearchDonationType() == null) {
            Donor donor = userRepository.getCurrentDonor();

            if (donor != null) {
                String donationType = donor.getLastDonationType();
                if (StringUtils.isNotBlank(donationType)) {
                    if (CollectionTypeValues.isPlasma(donationType)) {
                        preferenceManager.setUserDefaultSearchDonationType("PLASMA");
                    }
                    else {
                        preferenceManager.setUserDefaultSearchDonationType("WHOLE_BLOOD");
                    }
                }
                else {
                    preferenceManager.setUserDefaultSearchDonationType("WHOLE_BLOOD");
                }
            }
        }
    }
}
