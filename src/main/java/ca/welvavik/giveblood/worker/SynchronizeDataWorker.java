/*
 * Background WorkManager job that, for a logged-in user, reloads the donor profile, stores the
 * donor and champion profiles, then refreshes the appointment list. It records analytics events
 * and, on debug builds only, writes timestamps and results to PreferenceManager. doWork starts the
 * asynchronous profile request and blocks on a one-count latch. The latch is released by the
 * profile callback when no appointment refresh was started, or by onSuccess or onError once one
 * was, with a ten-minute cap on the wait. The donor field links the two stages. doWork returns
 * success whether the sync worked or not.
 */
package ca.welvavik.giveblood.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsService;
import ca.welvavik.giveblood.donor.service.persistence.DonorPersistenceService;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.ChampionConverter;
import ca.welvavik.giveblood.restService.dataconverter.DonorConverter;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.model.User;
import ca.welvavik.giveblood.user.service.persistence.ChampionProfilesPersistenceService;
import ca.welvavik.giveblood.user.service.rest.UserRestClient;
import ca.welvavik.giveblood.user.service.rest.model.UserProfiles;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.SystemUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Background worker that refreshes the logged in donor's profile, champion profiles and appointments.
 */
public class SynchronizeDataWorker extends Worker implements UICallback<List<AppointmentData>> {
    public static final String TAG = SynchronizeDataWorker.class.getSimpleName();
    /**
     * All injected fields are null until doWork injects them, and the null loginCredentialsService
     * is what doWork checks to decide whether to inject.
     */
    @Inject
    ChampionProfilesPersistenceService championProfilesPersistenceService;
    @Inject
    DonorPersistenceService donorPersistenceService;
    @Inject
    UserRestClient userRestClient;
    @Inject
    LoginCredentialsService loginCredentialsService;
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Set by onUserResponse before the appointment refresh starts. While it is still null, the
     * profile callback knows it must release the latch itself.
     */
    private Donor donor;
    /** Released once the donor and its appointments are saved, or their load has failed. */
    private final CountDownLatch syncDone = new CountDownLatch(1);
    /**
     * Used only for the debug-build timestamp of when a background sync was triggered.
     */
    private SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM dd, yyyy, HH:mm:ss");


    /**
     * Only the WorkManager arguments are stored here; dependency injection is deferred to doWork.
     */
    public SynchronizeDataWorker(
            Context context,
            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {

        CBSLogger.logDebug(TAG, "doWork starting...");

        try {
            // Injection and the entire sync sit inside this branch, so they run only while the
            // fields are still unset on this instance.
            if (loginCredentialsService == null) {
                GiveBlood.getGiveBloodComponent().inject(this);

                // This event is logged on every run that reaches here, even when no user is logged
                // in.
                analyticsTracker.logEvent("background_sync");

                if (SystemUtils.isDebugBuild(GiveBlood.getContext())) {
                    if (preferenceManager != null) {
                        preferenceManager.setLastBackgroundSyncTriggeredDate(dateFormatter.format(new Date()));
                    }
                }

                // With no logged-in user there is nothing to wait for, so doWork goes straight to
                // returning success.
                if (loginCredentialsService.isLoggedIn()) {
                    final String username = loginCredentialsService.getUsername();

                    // The profile arrives through a callback. doWork waits below until the donor
                    // and appointments are saved or their load has failed; its result does not
                    // depend on the outcome.
                    userRestClient.loadUserProfile(username, new Callback<UserProfiles>() {
                        @Override
                        public void onResponse(Call<UserProfiles> call, Response<UserProfiles> response) {
                            if (SystemUtils.isDebugBuild(GiveBlood.getContext())) {
                                if (preferenceManager != null) {
                                    preferenceManager.setLastBackgroundSyncDonorResults((response.isSuccessful() ? "SUCCESS: " : "FAILED: ") + username);
                                }
                            }

                            // A successful response with a null body still counts as success in
                            // analytics. The donor field then stays null, so the latch is released
                            // below.
                            if (response.isSuccessful()) {
                                UserProfiles userProfiles = response.body();
                                //save donor
                                if (userProfiles != null) {
                                    // If the converted donor is null, onUserResponse is skipped
                                    // and no appointment refresh begins.
                                    Donor donor = DonorConverter.convertToUIDonor(userProfiles.getDonor());
                                    List<Champion> champions = ChampionConverter.convertList(userProfiles.getChampions());

                                    User user = new User();
                                    user.setDonor(donor);
                                    user.setChampions(champions);

                                    if (donor != null)  {
                                        onUserResponse(user);
                                    }
                                }

                                analyticsTracker.logSuccessFailEvent("BackgroundSyncDonorUpdate", AnalyticsTracker.RESULT.SUCCESS);
                            } else {
                                CBSLogger.logDebug(TAG, "donor loading failed. status code:" +response.code() + ", message: "+response.message());
                                analyticsTracker.logSuccessFailEvent("BackgroundSyncDonorUpdate", AnalyticsTracker.RESULT.FAILURE);
                                analyticsTracker.logFailure("background_sync_FAILURE : status code:" +response.code() + ", message: "+response.message());
                            }
                            // Without an appointment refresh the sync ends here.
                            if (SynchronizeDataWorker.this.donor == null) {
                                // The field is read through SynchronizeDataWorker.this because the
                                // local donor above shadows it. A non-null field means the
                                // appointment callbacks will release the latch instead.
                                syncDone.countDown();
                            }
                        }

                        @Override
                        public void onFailure(Call<UserProfiles> call, Throwable t) {
                            CBSLogger.logDebug(TAG, "UserProfile loading failed", t);
                            if (SystemUtils.isDebugBuild(GiveBlood.getContext())) {
                                if (preferenceManager != null) {
                                    preferenceManager.setLastBackgroundSyncDonorResults("FAILED: " + username +" : " + t.getMessage());
                                    preferenceManager.setLastBackgroundSyncAppointmentResults("NOT CALLED because donor call failed.");
                                }
                            }
                            analyticsTracker.logSuccessFailEvent("BackgroundSyncDonorUpdate", AnalyticsTracker.RESULT.FAILURE);
                            // A transport failure never starts the appointment refresh, so the
                            // latch is released here.
                            syncDone.countDown();
                        }
                    });
                    // WorkManager stops a run after ten minutes, so the wait ends there at the latest.
                    syncDone.await(10, TimeUnit.MINUTES);
                }
            }
        } catch (Exception ex) {
            // Any Exception is caught here, including an InterruptedException from the wait. It is
            // reported, and the worker still returns success.
            CBSLogger.logDebug(TAG, "Exception thrown", ex);
            analyticsTracker.logFailure("background_sync_FAILURE : Exception thrown : "+ ex.getMessage());
            analyticsTracker.logCrashlyticsException(ex, "background_sync");
        }

        CBSLogger.logDebug(TAG, "doWork finished.");

        return Result.success();
    }

    /**
     * Stores the donor in the field first, so the profile callback sees that an appointment
     * refresh is under way. The early return for a null donor leaves the field null, so the caller
     * releases the latch.
     */
    private void onUserResponse(User user) {
        donor = user.getDonor();
        if (donor == null) {
            CBSLogger.logDebug(TAG, "donor is null");
            return;
        }

        // The donor is marked email-verified before it is serialized, so the stored copy carries
        // that flag.
        donor.setEmailVerified(true);
        donorPersistenceService.serializeDonor(donor);
        championProfilesPersistenceService.serializeChampionProfiles(user.getChampions());
        CBSLogger.logDebug(TAG, "donor loaded");
        // Passing this routes the result to onSuccess or onError, and one of them ends doWork's
        // wait.
        appointmentCollectionRepository.refreshAppointmentListFromServer(this);
    }

    @Override
    public void onSuccess(List<AppointmentData> appointments) {
        CBSLogger.logDebug(TAG, "appointments loaded");
        if (SystemUtils.isDebugBuild(GiveBlood.getContext())) {
            if (preferenceManager != null) {
                // donor is non-null here because the refresh is started only after onUserResponse
                // has checked it.
                preferenceManager.setLastBackgroundSyncAppointmentResults("SUCCESS: " + donor.getLoginId() + " appointments: " +appointments.size());
            }
        }
        analyticsTracker.logSuccessFailEvent("BackgroundSyncAppointmentUpdate", AnalyticsTracker.RESULT.SUCCESS);
        // Releasing the latch lets doWork return once the appointments are loaded.
        syncDone.countDown();
    }

    @Override
    public void onError(ServerError serverError) {
        CBSLogger.logDebug(TAG, "appointment loading failed. status code:" +serverError.getHttpStatus() + ", errorCode: "+serverError.getFirstErrorCode());
        if (SystemUtils.isDebugBuild(GiveBlood.getContext())) {
            if (preferenceManager != null) {
                preferenceManager.setLastBackgroundSyncAppointmentResults("FAILED: " + donor.getLoginId() + " : " + serverError.getFirstErrorCode());
            }
        }
        analyticsTracker.logSuccessFailEvent("BackgroundSyncAppointmentUpdate", AnalyticsTracker.RESULT.FAILURE);
        // A failed appointment load also ends the wait, so doWork never blocks for the full ten
        // minutes because of a server error.
        syncDone.countDown();
    }
}
