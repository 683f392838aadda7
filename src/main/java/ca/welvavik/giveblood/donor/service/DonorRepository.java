/*
 * Holds the signed-in donor's in-memory state. It reads and writes the donor through
 * UserRepository and mirrors each write into a LiveData for observers, alongside a login-completed
 * LiveData and a questionnaire-access flag. The eligibility lookups combine the login state, the
 * stored donor and the date from an injected TimeServer, and return either a future date or null.
 * updateDonor and clearDonor call LiveData.setValue, so they must run on the main thread.
 */
package ca.welvavik.giveblood.donor.service;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.model.Donor;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.user.service.UserRepository;
import ca.welvavik.giveblood.utils.ConnectionManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

@Singleton
public class DonorRepository {

    private LoginCredentialsStore loginCredentialsStore;
    /**
     * Only ever set to true, by onSuccessfulLogin; nothing here resets it, not even clearDonor.
     */
    private MutableLiveData<Boolean> completedSuccessfulLogin = new MutableLiveData<>();
    private ConnectionManager connectionManager;
    private MutableLiveData<Donor> donorData = new MutableLiveData<>();
    private UserRepository userRepository;

    /**
     * Set by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    TimeServer timeServer;

    private boolean donorAllowedQuestionnaireAccess = false;

    public DonorRepository(UserRepository userRepository,
                           LoginCredentialsStore loginCredentialsStore,
                           MutableLiveData<Donor> mutableDonor) {
        this.loginCredentialsStore = loginCredentialsStore;
        donorData = mutableDonor;
        this.userRepository = userRepository;
    }

    @Inject
    public DonorRepository(UserRepository userRepository,
                           LoginCredentialsStore loginCredentialsStore,
                           ConnectionManager connectionManager) {
        this.userRepository = userRepository;
        this.loginCredentialsStore = loginCredentialsStore;
        this.connectionManager = connectionManager;

        // Seeds the LiveData with the cached donor only when the device is offline, and only on
        // the main thread, because setValue throws on any other thread. Otherwise donorData stays
        // empty until updateDonor runs.
        if (!connectionManager.hasConnection() &&
                Looper.myLooper() == Looper.getMainLooper()) {
            donorData.setValue(this.userRepository.getCurrentDonor());

        }
    }

    public Donor getCurrentDonor() {
        return userRepository.getCurrentDonor();
    }

    /**
     * Returns the whole-blood date only when every check passes: logged in, a donor stored, a date
     * present, today strictly before that date, and no permanent deferral. Otherwise it returns
     * null. On the eligibility date itself isBefore is false, so the result is null.
     */
    public LocalDate retrieveDonorFutureEligibilityDateWholeBlood() {
        if (loginCredentialsStore.isLoggedIn()) {
            Donor donor = getCurrentDonor();
            if (donor != null) {
                LocalDate nextEligibilityDate = donor.getNextEligibilityDateWholeBlood();
                if (nextEligibilityDate != null) {
                    if (timeServer.currentLocalDate().isBefore(nextEligibilityDate)) {
                        if (!donor.isDonorPermanentlyDeferredForWholeBlood()) {
                            return nextEligibilityDate;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Follows the same chain as the whole-blood lookup, but reads the all-plasma date and the
     * plasma deferral flag.
     */
    public LocalDate retrieveDonorFutureEligibilityDatePlasma() {
        if (loginCredentialsStore.isLoggedIn()) {
            Donor donor = getCurrentDonor();
            if (donor != null) {
                LocalDate nextEligibilityDate = donor.getNextEligibilityDateAllPlasmaLocalDate();
                if (nextEligibilityDate != null) {
                    if (timeServer.currentLocalDate().isBefore(nextEligibilityDate)) {
                        if (!donor.isDonorPermanentlyDeferredForPlasma()) {
                            return nextEligibilityDate;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Persists first and then publishes, so observers reacting to the LiveData find the same donor
     * in UserRepository.
     */
    void updateDonor(Donor donor) {
        userRepository.updateDonor(donor);
        donorData.setValue(donor);
    }

    void clearDonor() {
        donorAllowedQuestionnaireAccess = false;
        userRepository.clearDonor();
        donorData.setValue(null);
    }

    public LiveData<Boolean> getCompletedSuccessfulLogin() {
        return completedSuccessfulLogin;
    }

    public void onSuccessfulLogin() {
        completedSuccessfulLogin.setValue(true);
    }

    public LiveData<Donor> getDonorData() {
        return donorData;
    }

    public boolean isDonorAllowedQuestionnaireAccess() {
        return donorAllowedQuestionnaireAccess;
    }

    public void setDonorAllowedQuestionnaireAccess(boolean donorAllowedQuestionnaireAccess) {
        this.donorAllowedQuestionnaireAccess = donorAllowedQuestionnaireAccess;
    }
}
