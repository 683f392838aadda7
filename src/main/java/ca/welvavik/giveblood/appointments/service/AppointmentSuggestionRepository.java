/*
 * Caches the server's suggested appointment in a LiveData and decides when it may be fetched
 * again. Callers start a request with fetchAppointmentSuggestionsIfStale or
 * fetchAppointmentSuggestions, which passes a LoadAppointmentSuggestionsCallback holding this
 * repository to AppointmentRestClient. The outcome arrives through
 * onAppointmentSuggestionsLoadSuccess or onAppointmentSuggestionsLoadFailure. Those route into
 * updateAppointmentSuggestion or processFailedSuggestionsFetch, which keep the shared state: last
 * success and failure times, the failure count, and the pendingResults flag that blocks
 * overlapping requests. Staleness and backoff are measured with TimeServer, while the dialog
 * display time and icon shake flag are stored through PreferenceManager.
 */
package ca.welvavik.giveblood.appointments.service;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.Session;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.rest.v2.AppointmentRestClient;
import ca.welvavik.giveblood.appointments.service.rest.v2.LoadAppointmentSuggestionsCallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.ObjectUtils;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppointmentSuggestionRepository {

    /**
     * Minimum gap in hours between automatic dialog displays, checked by
     * isDialogAutoDisplayRequired.
     */
    public static final int TIME_BETWEEN_DIALOG_DISPLAY_HOURS = 12;

    /**
     * isFailLimitReached needs failedAttempts above this value, so backoff begins only with the
     * fourth consecutive failure.
     */
    public static final int MAX_FAILED_ATTEMPTS = 3;

    /**
     * 300000 ms, or 5 minutes, to wait after the latest failure once the fail limit is exceeded.
     */
    public static final int BACKOFF_WAIT_DURATION_MS = 5 * 60000;

    /**
     * 300000 ms, or 5 minutes, after a successful fetch before isCacheStale reports the data as
     * stale.
     */
    public static final int RESULTS_VALID_DURATION_MS = 5 * 60000;


    private MutableLiveData<AppointmentData> suggestedAppointmentData;

    private Session session;

    private AppointmentRestClient restClient;

    private AnalyticsTracker analyticsTracker;

    private ServerErrorFactory serverErrorFactory;

    private PreferenceManager preferenceManager;

    private TimeServer timeServer;

    /**
     * Null means there has been no success since the last failure or clear, which makes
     * isCacheStale return true.
     */
    private Date lastFetchSuccessAt;

    private Date lastFetchFailedAt;

    /**
     * Consecutive failures; set back to zero by a success, a 404 response or
     * clearAppointmentSuggestion.
     */
    private int failedAttempts;

    /**
     * True from the moment a request is sent until one of the load handlers runs; while it is
     * true, fetchAppointmentSuggestions sends nothing, and clearAppointmentSuggestion leaves it as
     * it is.
     */
    private boolean pendingResults;

    private ProvisioningDataStore provisioningDataStore;


    /**
     * CONSTRUCTOR METHODS
     */

    @Inject
    public AppointmentSuggestionRepository(Session session,
                                           AppointmentRestClient restClient,
                                           AnalyticsTracker analyticsTracker,
                                           ServerErrorFactory serverErrorFactory,
                                           PreferenceManager preferenceManager,
                                           TimeServer timeServer,
                                           ProvisioningDataStore provisioningDataStore) {
        this.suggestedAppointmentData = new MutableLiveData<>();

        this.session = session;
        this.restClient = restClient;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.preferenceManager = preferenceManager;
        this.timeServer = timeServer;
        this.provisioningDataStore = provisioningDataStore;
    }

    /**
     * Same wiring as the injected constructor, but it uses the supplied LiveData instead of
     * creating one, so observers of that instance see every update.
     */
    public AppointmentSuggestionRepository(MutableLiveData<AppointmentData> suggestedAppointmentData,
                                           Session session,
                                           AppointmentRestClient restClient,
                                           AnalyticsTracker analyticsTracker,
                                           ServerErrorFactory serverErrorFactory,
                                           PreferenceManager preferenceManager,
                                           TimeServer timeServer,
                                           ProvisioningDataStore provisioningDataStore) {
        this.suggestedAppointmentData = suggestedAppointmentData;
        this.session = session;
        this.restClient = restClient;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.preferenceManager = preferenceManager;
        this.timeServer = timeServer;
        this.provisioningDataStore = provisioningDataStore;
    }


    /**
     * PUBLIC METHODS
     */

    // fetches only when the cached data is stale and the fail limit has not been reached
    public void fetchAppointmentSuggestionsIfStale() {
        // Example: a last success 6 minutes ago gives 360000 > 300000, so the cache is stale; but
        // with four failures and the last one 2 minutes ago, the fail limit still blocks the
        // fetch.
        if (isCacheStale() && !isFailLimitReached()) {
            fetchAppointmentSuggestions();
        }
    }

    // fetches from server unless launched from a push notification, an update is required or a request is pending
    public void fetchAppointmentSuggestions() {
        if (session.isAppLaunchedFromPushNotification()
                || provisioningDataStore.getUpdateRequired()
                || pendingResults) {
            return;
        }

        LoadAppointmentSuggestionsCallback callback = new LoadAppointmentSuggestionsCallback(serverErrorFactory, this, analyticsTracker);
        this.restClient.loadAppointmentSuggestions(callback);
        // Set after the request is handed off; only the success or failure handler clears it.
        pendingResults = true;
    }

    public void onAppointmentSuggestionsLoadSuccess(AppointmentData suggestion) {
        updateAppointmentSuggestion(suggestion);
        pendingResults = false;
    }

    public void onAppointmentSuggestionsLoadFailure(ServerError serverError) {
        // Any other error counts toward the fail limit and clears the cached suggestion.
        if (serverError.containsErrorCode(ErrorCode.NOT_FOUND)) {
            // treat a 404 response as a non-failure, it's safe to clear the cache without allowing
            // further attempts to fetch
            updateAppointmentSuggestion(null);
        } else {
            processFailedSuggestionsFetch();
        }
        // Cleared in both branches so that the next fetchAppointmentSuggestions call can send a
        // new request.
        pendingResults = false;
    }

    public LiveData<AppointmentData> getSuggestedAppointmentData() {
        return suggestedAppointmentData;
    }

    public void clearAppointmentSuggestion() {
        // Resetting the fetch state makes the next fetchAppointmentSuggestionsIfStale see stale
        // data and no fail limit, so it fetches again unless a request is still pending.
        preferenceManager.setAppointmentSuggestionIconShakeDone(false);

        lastFetchSuccessAt = null;
        lastFetchFailedAt = null;
        failedAttempts = 0;
        suggestedAppointmentData.setValue(null);
    }

    public Date getLastFetchSuccessAt() {
        return lastFetchSuccessAt;
    }

    public Date getLastFetchFailedAt() {
        return lastFetchFailedAt;
    }

    public int getFailedAttempts() {
        return failedAttempts;
    }

    public boolean isPendingResults() {
        return pendingResults;
    }

    public boolean isDialogAutoDisplayRequired() {
        boolean dialogAutoDisplayRequired;

        Date dialogLastAutoDisplayedAt = preferenceManager.getAppointmentSuggestionDialogLastAutoDisplayed();
        if (dialogLastAutoDisplayedAt == null) {
            dialogAutoDisplayRequired = true;
        } else {
            // Example: a last auto-display 13 hours ago falls outside the 12-hour range, so the
            // dialog is due again; markDialogAutoDisplayed restarts that window.
            dialogAutoDisplayRequired = !DateUtils.isTimeWithinHourRange(dialogLastAutoDisplayedAt, timeServer.currentDate(), TIME_BETWEEN_DIALOG_DISPLAY_HOURS);
        }

        return dialogAutoDisplayRequired;
    }

    public void markDialogAutoDisplayed() {
        preferenceManager.setAppointmentSuggestionDialogLastAutoDisplayed(timeServer.currentDate());
    }

    public boolean isCacheStale() {
        // The test is strictly greater, so at exactly 300000 ms elapsed the cache still counts as
        // fresh.
        return (this.lastFetchSuccessAt == null) ||
                (timeServer.currentDate().getTime() - this.lastFetchSuccessAt.getTime()) > RESULTS_VALID_DURATION_MS;
    }

    // too many failures and still within the backoff window since the last failure
    public boolean isFailLimitReached() {
        // Example: failedAttempts 4 with the last failure 2 minutes ago gives 120000 < 300000, so
        // this returns true. After 5 minutes it turns false and one retry is allowed; another
        // failure raises the count to 5 and starts a new 5-minute wait. A null failure time with
        // the count above 3 also returns true.
        return (failedAttempts > MAX_FAILED_ATTEMPTS) &&
                (lastFetchFailedAt == null || (timeServer.currentDate().getTime() - lastFetchFailedAt.getTime()) < BACKOFF_WAIT_DURATION_MS);
    }

    public boolean containsSuggestedAppointmentData() {
        return this.getSuggestedAppointmentData().getValue() != null;
    }


    /**
     * PACKAGE PRIVATE METHODS
     */

    void updateAppointmentSuggestion(AppointmentData suggestion) {
        // ObjectUtils.equals decides whether the value changed; MutableLiveData.setValue must be
        // called on the main thread.
        if (!ObjectUtils.equals(suggestedAppointmentData.getValue(), suggestion)) {
            // if appointment data changes, it's OK to allow one dialog shake before disabling shake until the next dialog auto-display
            preferenceManager.setAppointmentSuggestionIconShakeDone(false);

            // only update if different to avoid unnecessary UI updates
            suggestedAppointmentData.setValue(suggestion);
        }

        // Runs even when the value is unchanged or null, so a 404 also marks the cache fresh for 5
        // minutes and clears the failure count.
        lastFetchSuccessAt = timeServer.currentDate();
        lastFetchFailedAt = null;
        failedAttempts = 0;
    }

    void processFailedSuggestionsFetch() {
        // Clears the shown suggestion on every failure; unlike updateAppointmentSuggestion, it
        // sets null without comparing and does not reset the shake flag.
        suggestedAppointmentData.setValue(null);

        lastFetchSuccessAt = null;
        lastFetchFailedAt = timeServer.currentDate();
        // Nothing here resets the count; only a success, a 404 or a clear returns it to zero.
        failedAttempts++;
    }

}
