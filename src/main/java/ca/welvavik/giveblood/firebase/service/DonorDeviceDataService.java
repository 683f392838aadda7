/*
 * Keeps this device's Firebase messaging token in preferences and registers or removes it on the
 * server for each signed-in account. The token is saved by storeFirebaseDeviceId or
 * storeCurrentFirebaseDeviceId. The no-argument send and the delete read it back from preferences,
 * so a token must be stored before either of them does anything. Send and delete act only once the
 * user repository reports a populated user. Each then makes one call for the current donor and one
 * for each champion of the current user.
 */
package ca.welvavik.giveblood.firebase.service;

import ca.welvavik.giveblood.BaseCallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.firebase.service.rest.DonorDeviceDataRestClient;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.user.model.Champion;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.StringUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Inject;

public class DonorDeviceDataService {

    private DonorDeviceDataRestClient restClient;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    private PreferenceManager preferenceManager;
    private UserRepository userRepository;

    @Inject
    public DonorDeviceDataService(DonorDeviceDataRestClient restClient,
            ServerErrorFactory serverErrorFactory,
            AnalyticsTracker analyticsTracker,
            PreferenceManager preferenceManager,
            UserRepository userRepository) {
        this.restClient = restClient;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.preferenceManager = preferenceManager;
        this.userRepository = userRepository;
    }

    public void sendFirebaseDeviceId(String firebaseFcmToken) {
        if (StringUtils.isNotBlank(firebaseFcmToken)) {
            // These codes are given to the callback as ones to ignore, and this single callback is
            // shared by every request the call makes.
            Integer[] statusCodesToIgnore = {401, 403, 404, 422};
            BaseCallback callback = new BaseCallback<>(analyticsTracker, serverErrorFactory, null, statusCodesToIgnore);
            // With no populated user, nothing is sent; the token stays in preferences for a later
            // no-argument send.
            if (userRepository.isUserPopulated()) {
                if (userRepository.getCurrentDonor() != null) {
                    restClient.sendFirebaseDeviceId(userRepository.getCurrentDonor().getCrmId(), firebaseFcmToken, callback);
                }

                // The champion check only gates the loop; the loop walks the current user's
                // champion list, so a user with two champions gets two requests.
                if (userRepository.getCurrentChampion() != null) {
                    for (Champion champion : userRepository.getCurrentUser().getChampions()) {
                        restClient.sendFirebaseDeviceId(champion.getCrmId(), firebaseFcmToken, callback);
                    }
                }
            }
        }

    }

    public void sendFirebaseDeviceId() {
        sendFirebaseDeviceId(preferenceManager.getFirebaseFcmToken());
    }

    public void deleteFirebaseDeviceId() {
        String firebaseFcmToken = preferenceManager.getFirebaseFcmToken();
        // A null or blank stored token skips every request. Because the value comes from
        // preferences rather than from Firebase, the token removed is the one stored last.
        if (StringUtils.isNotBlank(firebaseFcmToken)) {
            Integer[] statusCodesToIgnore = {401, 403, 404, 422};
            BaseCallback callback = new BaseCallback<>(analyticsTracker, serverErrorFactory, null, statusCodesToIgnore);
            if (userRepository.isUserPopulated()) {
                if (userRepository.getCurrentDonor() != null) {
                    restClient.deleteFirebaseDeviceId(userRepository.getCurrentDonor().getCrmId(), firebaseFcmToken, callback);
                }

                if (userRepository.getCurrentChampion() != null) {
                    for (Champion champion : userRepository.getCurrentUser().getChampions()) {
                        restClient.deleteFirebaseDeviceId(champion.getCrmId(), firebaseFcmToken, callback);
                    }
                }
            }
        }
    }

    /** Stores a token that Firebase handed over, so that later sends and the delete use it. */
    public void storeFirebaseDeviceId(String token) {
        preferenceManager.setFirebaseFcmToken(token);
    }

    public void storeCurrentFirebaseDeviceId() {
        // Asks Firebase for the token asynchronously; this method returns before either listener
        // runs and sends nothing itself.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String token) {
                        // Token has been captured successfully
                        preferenceManager.setFirebaseFcmToken(token);
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // Token capture has failed
                        preferenceManager.setFirebaseFcmToken(null);
                    }

                });
    }
}
