/*
 * Holds the current donor's appointments in one shared, observable list and keeps it in step with
 * an on-device cache. At construction the list is seeded from the PreferenceManager cache;
 * refreshAppointmentListFromServer then fetches from the server through a
 * LoadAppointmentsRestCallback that reports back into onAppointmentsLoadedFromServer or
 * onAppointmentLoadFailure. A server load also schedules or clears reminder notifications and
 * updates the app widget. Local adds and removes go through onAppointmentListChanged, which writes
 * the cache, marks the list up to date and publishes through LiveData. A status string of STALE,
 * BEING_REFRESHED or UP_TO_DATE tracks freshness and blocks overlapping refreshes.
 */
package ca.welvavik.giveblood.appointments.service;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.appointments.service.rest.v2.LoadAppointmentsRestCallback;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.ListUtils;
import ca.welvavik.giveblood.utils.NotificationUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppointmentCollectionRepository {
    public final static String TAG = AppointmentCollectionRepository.class.getSimpleName();

    private DonorRepository donorRepository;
    private UserRepository userRepository;
    /**
     * Holds the list that observers read; its value can stay null until a first setValue, which is
     * why readers below treat null as an empty list.
     */
    private MutableLiveData<List<AppointmentData>> appointmentListData = new MutableLiveData<>();
    /**
     * Starts as STALE, so before any load isAppointmentListUpToDate is false and the first refresh
     * request is not blocked.
     */
    private String appointmentListStatus = STALE;
    public static final String UP_TO_DATE = "UP_TO_DATE";
    public static final String STALE = "STALE";
    public static final String BEING_REFRESHED = "BEING_REFRESHED";
    private PreferenceManager preferenceManager;
    private AppointmentRestClient restClient;
    private AnalyticsTracker analyticsTracker;
    private ServerErrorFactory serverErrorFactory;
    private LocalNotificationService localNotificationService;
    private NotificationUtils notificationUtils;

    @Inject
    public AppointmentCollectionRepository(DonorRepository donorRepository, AppointmentRestClient restClient, PreferenceManager preferenceManager,
                    AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory, LocalNotificationService localNotificationService,
                    NotificationUtils notificationUtils, UserRepository userRepository) {
        this.donorRepository = donorRepository;
        this.restClient = restClient;
        this.preferenceManager = preferenceManager;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.localNotificationService = localNotificationService;
        this.notificationUtils = notificationUtils;
        this.userRepository = userRepository;
        init();
    }

    /**
     * Package-private constructor that lets a caller supply the MutableLiveData; it replaces the
     * one created by the field initializer before init seeds it from the cache.
     */
    AppointmentCollectionRepository(MutableLiveData<List<AppointmentData>> appointmentListData,
                    DonorRepository donorRepository, AppointmentRestClient restClient,
                    PreferenceManager preferenceManager, AnalyticsTracker analyticsTracker,
                    ServerErrorFactory serverErrorFactory, LocalNotificationService localNotificationService,
                    NotificationUtils notificationUtils, UserRepository userRepository) {
        this.appointmentListData = appointmentListData;
        this.donorRepository = donorRepository;
        this.restClient = restClient;
        this.preferenceManager = preferenceManager;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.localNotificationService = localNotificationService;
        this.notificationUtils = notificationUtils;
        this.userRepository = userRepository;
        init();
    }


    private void init() {
        CBSLogger.logDebug(TAG, "Initializing Appointment Repo.");
        List<AppointmentData> appointmentList = getDonorAppointmentsFromCache();
        // LiveData.setValue may only be called on the main thread, so off the main thread the
        // cached list is read but not published, and the value stays null until a later change.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // if calling this from the main thread then use setValue
            appointmentListData.setValue(appointmentList);
        }
    }

    public void loadAppointments(UICallback<List<AppointmentData>> uiCallback) {
        refreshAppointmentListFromServer(uiCallback);
    }

    public void loadAppointmentsInBackground() {
        loadAppointments(null);
    }

    public void refreshAppointmentListFromServer(UICallback<List<AppointmentData>> uiCallback) {
        // While a refresh is in flight this call does nothing, and the given callback is not
        // invoked by this call.
        if (!isAppointmentListBeingRefreshed()) {
            // Set before the network call, so a second request arriving before the reply sees
            // BEING_REFRESHED and is skipped.
            appointmentListStatus = BEING_REFRESHED;
            // For a champion-only user the server is not called: an empty list goes through the
            // normal load path, which marks the list up to date and clears reminder notifications,
            // and the callback also receives an empty list.
            if ( userRepository.isChampionOnly()) {
                onAppointmentsLoadedFromServer(new ArrayList<>());
                if (uiCallback != null) {
                    uiCallback.onSuccess(new ArrayList<>());
                }
            } else {
                LoadAppointmentsRestCallback loadAppointmentsRestCallback = new LoadAppointmentsRestCallback(uiCallback, serverErrorFactory, this, analyticsTracker);
                this.restClient.loadDonorAppointments(loadAppointmentsRestCallback);
            }
        }
    }

    public List<AppointmentData> getAppointmentList() {
        if (appointmentListData.getValue() == null) {
            return new ArrayList<>();
        } else {
            return appointmentListData.getValue();
        }
    }

    protected List<AppointmentData> getDonorAppointmentsFromCache() {
        CBSLogger.logDebug(TAG, "Loading appointments from cache...");
        List<AppointmentData> appointments = null;
        // With no current donor there is nothing to look up; both that case and a missing cache
        // entry yield an empty list rather than null.
        if ( donorRepository.getCurrentDonor() != null) {
            appointments = preferenceManager.getDonorAppointments(donorRepository.getCurrentDonor());
        }
        if ( appointments == null) {
            appointments = new ArrayList<>();
        }
        return appointments;
    }

    /**
     * Receives the full list from a server load, or the empty champion-only list. Sorting comes
     * first because both the published list and the choice of index 0 as the next appointment
     * depend on the natural order of AppointmentData. An empty list clears every reminder instead
     * of scheduling one, and the widget is refreshed either way.
     */
    public void onAppointmentsLoadedFromServer(List<AppointmentData> appointments) {
        // sort the appointments
        Collections.sort(appointments);

        // notify the observers
        onAppointmentListChanged(appointments);

        // calculate the next appointment, if one exists
        AppointmentData nextAppointment = null;
        if (!appointments.isEmpty()) {
            nextAppointment = appointments.get(0);
        }

        // schedule the notifications for the next appointment, if it exists
        if (nextAppointment != null) {
            localNotificationService.scheduleAppointmentReminderNotifications(nextAppointment);
        } else {
            // if a next appointment does not exist, clear any notifications that were previously set
            localNotificationService.clearAllAppointmentReminderNotifications();
        }

        // update the app widget
        notificationUtils.updateAppWidget();
    }

    public void onAppointmentLoadFailure(ServerError serverError) {
        // A failed load drops the status back to STALE so a later refresh can run again, and
        // re-setting the current value makes LiveData call observers again even though the list is
        // unchanged.
        appointmentListStatus = STALE;
        appointmentListData.setValue(appointmentListData.getValue());
    }

    public void addAppointment(AppointmentData appointment) {
        if (appointment != null) {
            List<AppointmentData> appointments = appointmentListData.getValue();
            if (appointments == null) {
                appointments = new ArrayList<>();
            }
            // only add the appointment if it doesn't already exist in the list
            if (!appointments.contains(appointment)) {
                // Membership is decided by AppointmentData.equals; when the published list was
                // null, a new list is created here and becomes the published one.
                ListUtils.addSorted(appointments, appointment);
                onAppointmentListChanged(appointments);
            }
        }
    }

    public void removeAppointment(AppointmentData appointment) {
        List<AppointmentData> appointments = appointmentListData.getValue();
        if ((appointments != null) && (appointment != null)) {
            // Removes the first element equal to the given appointment; the list is republished
            // and re-cached even when nothing matched.
            appointments.remove(appointment);
            onAppointmentListChanged(appointments);
        }
    }

    public void removeAppointment(long appointmentId) {
        List<AppointmentData> appointments = appointmentListData.getValue();
        if ((appointments != null) && !appointments.isEmpty()) {
            // find the appointment to be removed
            Integer apptIdx = null;
            for (int i=0; i < appointments.size(); i++) {
                if (appointments.get(i).getId() == appointmentId) {
                    apptIdx = i;
                    break;
                }
            }
            // if found, remove the appointment at the specified index
            if ( apptIdx != null ) {
                // intValue() is needed so the index overload remove(int) is chosen; passing the
                // Integer itself would call remove(Object) and look for an element equal to the
                // boxed index.
                appointments.remove(apptIdx.intValue());
            }
            // Runs even when no id matched, so the unchanged list is still saved, marked up to
            // date and republished.
            onAppointmentListChanged(appointments);
        }
    }

    /**
     * Single path for local list changes: the status becomes UP_TO_DATE and, except for
     * champion-only users, the list is written to the cache for the current donor before observers
     * are notified.
     */
    private void onAppointmentListChanged(List<AppointmentData> appointments){
        appointmentListStatus = UP_TO_DATE;
        if (!userRepository.isChampionOnly()) {
            // save to the local cache
            preferenceManager.setDonorAppointments(appointments, donorRepository.getCurrentDonor());
        }

        // notify observers of the change
        if (appointments == null) {
            // The cache write above receives the list as given; only the published value is
            // replaced with an empty list when the argument is null.
            appointments = new ArrayList<>();
        }
        appointmentListData.setValue(appointments);
    }

    public void removeAppointments(List<AppointmentData> appointmentsToBeRemoved) {
        if ((appointmentsToBeRemoved != null) && !appointmentsToBeRemoved.isEmpty()) {
            for (AppointmentData existingAppointment : appointmentsToBeRemoved) {
                // Each removal is a separate save and publish, so observers may see one update per
                // removed appointment.
                removeAppointment(existingAppointment);
            }
        }
    }

    public String getAppointmentListStatus() {
        return appointmentListStatus;
    }

    /**
     * Called by the reschedule callback on every error path; it changes only the status, not the
     * list or the cache.
     */
    public void markAppointmentListAsStale() {
        appointmentListStatus = STALE;
    }

    public void markAppointmentListAsUpToDate() {
        appointmentListStatus = UP_TO_DATE;
    }

    public boolean isAppointmentListUpToDate() {
        return UP_TO_DATE.equals(appointmentListStatus);
    }

    public boolean isAppointmentListBeingRefreshed() {
        return BEING_REFRESHED.equals(appointmentListStatus);
    }

    public LiveData<List<AppointmentData>> getAppointmentListData() {
        return appointmentListData;
    }

    /**
     * Relies on the list being kept sorted, so index 0 is the first appointment in
     * AppointmentData's natural order.
     */
    public AppointmentData getNextAppointment() {
        List<AppointmentData> appointmentList = appointmentListData.getValue();
        if ((appointmentList != null) && !appointmentList.isEmpty()) {
            return appointmentList.get(0);
        }
        return null;
    }

    public void clearAllAppointments() {
        // Only the published list is replaced; the status and the cached copy are left as they
        // were.
        appointmentListData.setValue(new ArrayList<>());
    }

    public AppointmentData findAppointmentById(long appointmentId) {
        List<AppointmentData> appointmentList = appointmentListData.getValue();
        if ((appointmentList != null) && !appointmentList.isEmpty()) {
            for (AppointmentData data : appointmentList) {
                if (appointmentId == data.getId()) {
                    return data;
                }
            }
        }
        return null;
    }

    /**
     * Package-private, so code in this package can set any status directly, for example
     * BEING_REFRESHED to make refresh requests skip.
     */
    void setAppointmentListStatus(String appointmentListStatus) {
        this.appointmentListStatus = appointmentListStatus;
    }
}
