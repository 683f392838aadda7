/*
 * Holds the donor contact-preferences state for one screen and publishes every load and save
 * outcome through a single LiveData of Resource values. Loads and saves are sent to the contact
 * information service with a callback that holds this view model, and the public success and error
 * methods apply the results. Two copies are kept: the last server-confirmed details as original
 * and the edited details as current. Comparing them tells whether unsaved edits exist. The saving
 * flag lets observers tell a save's loading or result state from a load's.
 */
package ca.welvavik.giveblood.contactprefs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class ContactPreferencesViewModel extends ViewModel {
    /**
     * Single stream for both load and save outcomes. Its latest value also backs
     * getDonorContactInformation.
     */
    private MutableLiveData<Resource<DonorContactInfoDetails>> donorContactInformationResultData;

    /**
     * True from the start of a save until the next load begins. Results do not reset it.
     */
    private boolean savingContactPreferencesUpdates = false;
    private DonorContactInfoDetails originalDonorContactInfoDetails;
    private DonorContactInfoDetails currentDonorContactInfoDetails;

    @Inject
    DonorService donorService;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    ContactInformationService contactInformationService;

    /**
     * Creates a fresh LiveData, while the services arrive afterwards through field injection. No
     * execute method may run before that injection completes.
     */
    @Inject
    public ContactPreferencesViewModel() {
        donorContactInformationResultData = new MutableLiveData<>();

    }

    /**
     * Takes the services and the LiveData directly, so a caller can supply and observe its own
     * stream without injection.
     */
    public ContactPreferencesViewModel(DonorService donorService, AnalyticsTracker analyticsTracker, ContactInformationService contactInformationService, MutableLiveData<Resource<DonorContactInfoDetails>> donorContactInformationResultData) {
        this.donorService = donorService;
        this.analyticsTracker = analyticsTracker;
        this.contactInformationService = contactInformationService;
        this.donorContactInformationResultData = donorContactInformationResultData;
    }

    //expose view model data
    public LiveData<Resource<DonorContactInfoDetails>> getDonorContactInformationResult() {
        return donorContactInformationResultData;
    }

    public boolean isSavingContactPreferencesUpdates() {
        return savingContactPreferencesUpdates;
    }

    public DonorContactInfoDetails getDonorContactInformation() {
        // Before any load the LiveData holds no value, hence the checks. During a load this
        // returns the empty placeholder, and after a load error it returns null.
        if (donorContactInformationResultData != null && donorContactInformationResultData.getValue() != null) {
            return donorContactInformationResultData.getValue().getData();
        }
        return null;
    }

    public DonorContactInfoDetails getCurrentDonorContactInfoDetails() {
        return currentDonorContactInfoDetails;
    }

    public void setCurrentDonorContactInfoDetails(DonorContactInfoDetails currentDonorContactInfoDetails) {
        this.currentDonorContactInfoDetails = currentDonorContactInfoDetails;
    }

    public void executeLoadDonorContactInformation(final String donorNumber) {
        // Resetting the flag stops this load's states from being read as part of an earlier save.
        savingContactPreferencesUpdates = false;
        // The placeholder is an empty details object rather than null, so observers reading data
        // while loading get an object.
        donorContactInformationResultData.setValue(Resource.loading(new DonorContactInfoDetails())); //signal a loading state to the UI

        contactInformationService.retrieveDonorContactInformation(donorNumber, new LoadDonorContactInformationUICallback(this));
    }

    /**
     * Update the donor contact information through the API services
     *
     * @param donorNumber
     */
    public void executeDonorContactInformationUpdate(final String donorNumber) {
        //signal a loading state to the UI
        savingContactPreferencesUpdates = true;
        // The loading state carries the current edits, so the UI can keep showing them while the
        // save runs.
        donorContactInformationResultData.setValue(Resource.loading(currentDonorContactInfoDetails));

        contactInformationService.updateDonorContactInformation(donorNumber, currentDonorContactInfoDetails,
                new UpdateDonorContactInformationUICallback(this));
    }

    /**
     * On donor contact information update success, notify the views
     *
     * @param donorContactInfoDetails
     */
    public void onDonorContactInformationUpdateSuccess(final DonorContactInfoDetails donorContactInfoDetails) {
        // Only original is replaced. If the server returns details equal to current,
        // haveContactPreferencesChanged then returns false.
        originalDonorContactInfoDetails = donorContactInfoDetails;
        donorContactInformationResultData.setValue(Resource.success(donorContactInfoDetails));
    }

    /**
     * On donor contact information udpate failure, notify the views
     *
     * @param serverError
     */
    public void onDonorContactInformationUpdateError(final ServerError serverError) {
        // Original is left unchanged, so the edits still count as unsaved and can be retried.
        donorContactInformationResultData.setValue(Resource.error(currentDonorContactInfoDetails, serverError));
    }

    /**
     * On donor contact information loaded, cache them and notify the views
     *
     * @param donorContactInfoDetails
     */
    public void onLoadDonorContactInformationSuccess(final DonorContactInfoDetails donorContactInfoDetails) {
        // A null result skips caching, so both copies keep their previous values, yet a success
        // with null data is still published.
        if (donorContactInfoDetails != null) {
            originalDonorContactInfoDetails = donorContactInfoDetails;
            currentDonorContactInfoDetails = donorContactInfoDetails;
        }
        donorContactInformationResultData.setValue(Resource.success(donorContactInfoDetails));
    }

    /**
     * On donor contact information loaded error, notify the views
     *
     * @param serverError
     */
    public void onLoadDonorContactInformationError(final ServerError serverError) {
        // Load errors carry no data, unlike update errors, which keep the current edits.
        donorContactInformationResultData.setValue(Resource.error(null, serverError));
    }

    /**
     * Return true if the contact preferences need to be saved from the current state
     */
    public boolean haveContactPreferencesChanged() {
        boolean isContactPreferencesUpdate = false;
        // Returns false when current is null. After a load both fields point to the same object,
        // so a change registers only once setCurrentDonorContactInfoDetails supplies an object
        // that equals() finds different.
        if (currentDonorContactInfoDetails != null && !currentDonorContactInfoDetails.equals(originalDonorContactInfoDetails)) {
            isContactPreferencesUpdate = true;
        }
        return isContactPreferencesUpdate;
    }

}
