/*
 * Loads and saves a donor's contact information through ContactInformationService and publishes
 * every stage as a Resource in one LiveData that the screen observes. A load or an update first
 * posts a loading Resource, then passes the service a callback object that routes its success or
 * error back into the matching on... handler here. The preferences from the last successful load
 * or save are kept beside the editable current ones, so haveContactPreferencesChanged can compare
 * the two. An update builds on the details already held in the LiveData, so it depends on an
 * earlier load having put them there.
 */
package ca.welvavik.giveblood.contactprefs;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.model.DonorContactPreferences;
import ca.welvavik.giveblood.contactprefs.service.ContactInformationService;
import ca.welvavik.giveblood.donor.service.DonorService;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import javax.inject.Inject;

public class LegacyContactPreferencesViewModel extends ViewModel {

    @Inject
    DonorService donorService;
    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    ContactInformationService contactInformationService;

    /**
     * One stream for observers: the loading, success and error results of both loads and updates
     * are all posted here.
     */
    private MutableLiveData<Resource<DonorContactInfoDetails>> donorContactInformationResultData;
    /**
     * Details from the last successful load or the last update attempt; they are reused as the
     * data of the error Resource when an update fails.
     */
    private DonorContactInfoDetails currentDonorContactInfoDetails;

    /**
     * Preferences as last confirmed by the server, used as the baseline in
     * haveContactPreferencesChanged.
     */
    private DonorContactPreferences originalContactPreferences;
    private DonorContactPreferences currentContactPreferences;

    /**
     * Set true when an update starts and cleared only by the next load, not by update success or
     * error.
     */
    private boolean savingContactPreferencesUpdates = false;


    @Inject
    public LegacyContactPreferencesViewModel() {
        donorContactInformationResultData = new MutableLiveData<>();
    }

    /**
     * Takes the collaborators and the LiveData directly instead of through injection, so a caller
     * can supply a LiveData it already observes.
     */
    public LegacyContactPreferencesViewModel(DonorService donorService,
                                             AnalyticsTracker analyticsTracker,
                                             ContactInformationService contactInformationService,
                                             MutableLiveData<Resource<DonorContactInfoDetails>> donorContactInformationResultData) {
        this.donorService = donorService;
        this.analyticsTracker = analyticsTracker;
        this.contactInformationService = contactInformationService;

        this.donorContactInformationResultData = donorContactInformationResultData;
    }

    // for main views to listen to
    public LiveData<Resource<DonorContactInfoDetails>> getDonorContactInformationResult() {
        return donorContactInformationResultData;
    }

    public boolean isSavingContactPreferencesUpdates() {
        return savingContactPreferencesUpdates;
    }

    /**
     * Returns the data of the latest posted Resource, or null when nothing has been posted yet.
     */
    public DonorContactInfoDetails getDonorContactInformation() {
        if ((null != donorContactInformationResultData)
                && (null != donorContactInformationResultData.getValue())) {
            return donorContactInformationResultData.getValue().getData();
        }
        return null;
    }

    public DonorContactPreferences getCurrentContactPreferences() {
        return currentContactPreferences;
    }

    public void setCurrentContactPreferences(DonorContactPreferences currentContactPreferences) {
        this.currentContactPreferences = currentContactPreferences;
    }

    public void executeLoadDonorContactInformation(String bsid) {
        savingContactPreferencesUpdates = false;
        // Passes an empty details object as the loading data rather than null.
        donorContactInformationResultData.setValue(Resource.loading(new DonorContactInfoDetails()));
        contactInformationService.retrieveDonorContactInformation(bsid, new LegacyLoadDonorContactInformationUICallback(this) );
    }

    public void executeDonorContactInformationUpdate(String bsid) {
        savingContactPreferencesUpdates = true;
        // Takes the details from the latest Resource and attaches the user's current preferences
        // before sending them.
        DonorContactInfoDetails details = getDonorContactInformation();
        details.setContactPreferences(currentContactPreferences);

        // Kept so that an update failure can repost these same details together with the error.
        currentDonorContactInfoDetails = details;

        donorContactInformationResultData.setValue(Resource.loading(details));
        contactInformationService.updateDonorContactInformation(bsid, details,  new LegacyUpdateDonorContactInformationUICallback(this) );
    }

    public void onDonorContactInformationUpdateSuccess(DonorContactInfoDetails details) {
        // Both fields now refer to the saved preferences, so haveContactPreferencesChanged returns
        // false until the user edits again.
        originalContactPreferences = details.getContactPreferences();
        currentContactPreferences = details.getContactPreferences();
        donorContactInformationResultData.setValue(Resource.success(details));
    }

    public void onDonorContactInformationUpdateError(ServerError serverError) {
        donorContactInformationResultData.setValue(Resource.error(currentDonorContactInfoDetails, serverError));
    }

    public void onLoadDonorContactInformationSuccess(DonorContactInfoDetails details) {
        // A null result still posts success with null data, but the previous preferences and
        // details are left unchanged.
        if (details != null) {
            originalContactPreferences = details.getContactPreferences();
            currentContactPreferences = details.getContactPreferences();  // Initially set the current preferences to the originals
            currentDonorContactInfoDetails = details;
        }

        donorContactInformationResultData.setValue(Resource.success(details));
    }

    public void onLoadDonorContactInformationError(ServerError serverError) {
        // A load failure carries no data, unlike an update failure, which keeps the details it
        // tried to save.
        donorContactInformationResultData.setValue(Resource.error(null, serverError));
    }

    /**
     * Returns false when there are no current preferences; otherwise it compares with equals. For
     * example, right after a load both fields hold one object, so the result stays false until
     * setCurrentContactPreferences supplies an unequal one.
     */
    public boolean haveContactPreferencesChanged() {
        return (currentContactPreferences != null) && !currentContactPreferences.equals(originalContactPreferences);
    }

}
