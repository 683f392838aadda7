/*
 * Builds the checklist state for today's appointment on the home screen and keeps it across
 * restarts. init observes the appointment list. On each change it takes the repository's next
 * appointment and, if it falls on today, publishes an active state. When the cached state for the
 * current donor holds an appointment on the same date, its progress is carried over. Each
 * completion callback changes the published state in place, republishes it and saves it under the
 * donor's CRM id. The callbacks and the count getters read the current value without a null check,
 * so init must have delivered a state first.
 */
package ca.welvavik.giveblood.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;

public class TodaysAppointmentViewModel extends ViewModel {

    /**
     * The published checklist state. When no appointment falls on today, it holds an inactive,
     * empty state.
     */
    private final MutableLiveData<TodaysAppointmentUiState> uiStateLiveData = new MutableLiveData<>();

    /**
     * A loading flag that callers set around appointment fetches; nothing in this class reads it.
     */
    private final MutableLiveData<Boolean> loadingAppointments = new MutableLiveData<>();

    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;
    @Inject
    TimeServer timeServer;
    @Inject
    PreferenceManager preferenceManager;
    @Inject
    DonorRepository donorRepository;
    @Inject
    PFLOrganizationRepository pflOrganizationRepository;

    /**
     * The observer is bound to the owner's lifecycle, so updates stop once the owner is destroyed.
     * Calling init twice adds a second observer.
     */
    public void init(LifecycleOwner owner) {
        appointmentCollectionRepository.getAppointmentListData().observe(owner, new Observer<List<AppointmentData>>() {
            @Override
            public void onChanged(List<AppointmentData> appointmentData) {
                AppointmentData nextAppointment = appointmentCollectionRepository.getNextAppointment();
                // Only the date part is compared with today, so the time of day makes no
                // difference.
                if (nextAppointment != null && timeServer.isToday(nextAppointment.getAppointmentDateTime().toLocalDate())) {
                    boolean isTeamAppt = pflOrganizationRepository.isDonorMemberOfOrganization(nextAppointment.getOrgPartnerId());
                    // Returns null when there is no current donor or the donor's CRM id is blank;
                    // progress then starts fresh.
                    TodaysAppointmentUiState currentState = retrieveCachedUIState();
                    if (currentState == null) {
                        uiStateLiveData.setValue(new TodaysAppointmentUiState(nextAppointment, isTeamAppt, true));
                    } else {
                        AppointmentData currentAppointment = currentState.getAppointment();
                        if (currentAppointment == null) {
                            uiStateLiveData.setValue(new TodaysAppointmentUiState(nextAppointment, isTeamAppt, true));
                        } else {
                            LocalDate currentAppointmentLocalDate = currentAppointment.getAppointmentDateTime().toLocalDate();
                            // Matching is by date only. A different appointment on the same day
                            // keeps the cached progress, while a cached appointment from an
                            // earlier day is discarded.
                            if (nextAppointment.getAppointmentDateTime().toLocalDate().isEqual(currentAppointmentLocalDate)) {
                                TodaysAppointmentUiState newState = new TodaysAppointmentUiState(nextAppointment, isTeamAppt, true);
                                newState.setEligibilityCheckDone(currentState.isEligibilityCheckDone());
                                newState.setReadBrochureDone(currentState.isReadBrochureDone());
                                newState.setReadPrivacyNoticeDone(currentState.isReadPrivacyNoticeDone());
                                newState.setTakeASelfieDone(currentState.isTakeASelfieDone());
                                newState.setMedicationListReviewDone(currentState.isMedicationListReviewDone());
                                newState.setTotalItemCount(currentState.getTotalItemCount());
                                // The new state takes the cached map instance itself, not a copy.
                                // The appointment and the team flag come from the fresh data, not
                                // from the cache.
                                newState.setItemStatus(currentState.getItemStatus());
                                uiStateLiveData.setValue(newState);
                            } else {
                                uiStateLiveData.setValue(new TodaysAppointmentUiState(nextAppointment, isTeamAppt, true));
                            }
                        }
                    }
                } else {
                    // With no appointment today, this publishes an inactive state without an
                    // appointment, so isTodaysUiStateActive returns false.
                    uiStateLiveData.setValue(new TodaysAppointmentUiState());
                }
            }
        });
    }

    /**
     * Check isStateActive() on the value to tell whether there is an active appointment today.
     */
    public LiveData<TodaysAppointmentUiState> getUiStateLiveData() {
        return uiStateLiveData;
    }

    public void onLoadingAppointments() {
        loadingAppointments.setValue(true);
    }

    public void onLoadingAppointmentsCompleted() {
        loadingAppointments.setValue(false);
    }

    public LiveData<Boolean> isLoadingAppointments() {
        return loadingAppointments;
    }

    public void onReadBrochureCompleted() {
        uiStateLiveData.getValue().setReadBrochureDone(true);
        uiStateLiveData.getValue().markItemAsCompleted("read_brochure");
        // Setting the same instance again makes LiveData notify observers of the in-place change.
        uiStateLiveData.setValue(uiStateLiveData.getValue());
        saveCurrentUIState();
    }

    public void onReadPrivacyNoticeCompleted() {
        uiStateLiveData.getValue().setReadPrivacyNoticeDone(true);
        uiStateLiveData.getValue().markItemAsCompleted("read_privacy_notice");
        uiStateLiveData.setValue(uiStateLiveData.getValue());
        saveCurrentUIState();
    }

    public void onEligibilityCheckCompleted() {
        uiStateLiveData.getValue().setEligibilityCheckDone(true);
        uiStateLiveData.getValue().markItemAsCompleted("eligibility_check");
        uiStateLiveData.setValue(uiStateLiveData.getValue());
        saveCurrentUIState();
    }

    public void onMedicationListReviewCompleted() {
        uiStateLiveData.getValue().setMedicationListReviewDone(true);
        uiStateLiveData.getValue().markItemAsCompleted("medication_list");
        uiStateLiveData.setValue(uiStateLiveData.getValue());
        saveCurrentUIState();
    }

    public void onQuestionnaireCompleted() {
        // Unlike the other completion callbacks, this one updates only the map and does not call
        // setValue. Observers therefore see the new count on the next publish.
        uiStateLiveData.getValue().markItemAsCompleted("questionnaire_completes");
        saveCurrentUIState();
    }

    /**
     * Lowers the total to five when the questionnaire item is not offered. This class marks six
     * item keys, and otherwise the total stays at the default of six. Only the total changes here,
     * and observers are not notified.
     */
    public void onQuestionnaireOptionHidden() {
        TodaysAppointmentUiState ui = uiStateLiveData.getValue();
        if(ui != null) {
            ui.setTotalItemCount("5");
        }
        saveCurrentUIState();
    }

    public void onTakeSelfieCompleted() {
        uiStateLiveData.getValue().setTakeASelfieDone(true);
        uiStateLiveData.getValue().markItemAsCompleted("take_selfie");
        uiStateLiveData.setValue(uiStateLiveData.getValue());
        saveCurrentUIState();
    }

    /**
     * Returns the completed count and, below, the total as strings taken straight from the state
     * for display, for example "2" of "6".
     */
    public String retrieveCompletedItemsCount() {
        return uiStateLiveData.getValue().getCompletedStatusCount();
    }

    public String retrieveTotalItemCount() {
        return uiStateLiveData.getValue().getTotalItemCount();
    }

    /**
     * Stores the current UI state in the preferences, keyed by the current donor's CRM id.
     */
    private void saveCurrentUIState() {
        // With no donor, or with a blank CRM id, nothing is stored, so progress lasts only as long
        // as this view model.
        if (donorRepository.getCurrentDonor() != null && StringUtils.isNotBlank(donorRepository.getCurrentDonor().getCrmId())) {
            TodaysAppointmentUiState uiState = uiStateLiveData.getValue();
            preferenceManager.setTodaysAppointmentUiState(uiState, donorRepository.getCurrentDonor().getCrmId());
        }
    }

    /**
     * Returns the cached UI State.
     */
    private TodaysAppointmentUiState retrieveCachedUIState() {
        if (donorRepository.getCurrentDonor() != null && StringUtils.isNotBlank(donorRepository.getCurrentDonor().getCrmId())) {
            return preferenceManager.getTodaysAppointmentUiState(donorRepository.getCurrentDonor().getCrmId());
        }
        return null;
    }

    public void onQuestionnaireButtonTapped() {
        // Stores today's date for the current donor. isQuestionnaireButtonTapped then returns true
        // until the date changes, and the QPass tap below works the same way.
        preferenceManager.setLastCompleteQuestionnaireButtonTap(timeServer.currentLocalDate(), donorRepository.getCurrentDonor());
    }

    public void onQPassButtonTapped() {
        preferenceManager.setLastQPassButtonTap(timeServer.currentLocalDate(), donorRepository.getCurrentDonor());
    }

    /**
     * Returns false when no tap was stored or the stored date is not today according to
     * TimeServer.
     */
    public boolean isQuestionnaireButtonTapped() {
        LocalDate lastTap = preferenceManager.getLastCompleteQuestionnaireButtonTap(donorRepository.getCurrentDonor());
        return lastTap != null && timeServer.isToday(lastTap);
    }

    public boolean isQPassButtonTapped() {
        LocalDate lastTap = preferenceManager.getLastQPassButtonTap(donorRepository.getCurrentDonor());
        return lastTap != null && timeServer.isToday(lastTap);
    }

    /**
     * Returns false until the first state is published.
     */
    public boolean isTodaysUiStateActive() {
        TodaysAppointmentUiState uiState = uiStateLiveData.getValue();
        if (uiState != null) {
            return uiState.isStateActive();
        }
        return false;
    }

}
