package ca.welvavik.giveblood.pfl.reservations;

import android.util.SparseBooleanArray;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.clinics.ClinicFilter;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Tracks which checkboxes are ticked in each time slot and keeps a running total capped at
 * maxAppointmentsAllowed. It also receives the result of loading the event schedule.
 */
public class GroupReservationTimeslotViewModel extends ViewModel implements UICallback<EventSchedule>,
        ReservationTimeSlotViewHolder.CheckboxStateController {

    private ClinicFilter clinicFilter;
    private ClinicLocation selectedClinic;
    private ClinicEvent selectedClinicEvent;
    private String clinicOrigin;

    @Inject
    ClinicService clinicService;

    private final Map<Long, SparseBooleanArray> checkboxStateMap;
    private int selectedAppointmentCount = 0;
    /**
     * This default cap of 10 applies only until init supplies another value.
     */
    private int maxAppointmentsAllowed = 10;

    private final MutableLiveData<Resource<EventSchedule>> eventSchedule;
    private final MutableLiveData<Integer> selectedCount;
    private final MutableLiveData<Void> reachedMaxAppointmentsIndicator;

    public GroupReservationTimeslotViewModel() {
        checkboxStateMap = new HashMap<>();
        eventSchedule = new MutableLiveData<>();
        selectedCount = new MutableLiveData<>();
        reachedMaxAppointmentsIndicator = new MutableLiveData<>();
    }

    /**
     * Creates the view model with externally supplied state holders.
     */
    public GroupReservationTimeslotViewModel(MutableLiveData<Integer> selectedCount, Map<Long, SparseBooleanArray> checkboxStateMap,
                                             MutableLiveData<Void> reachedMaxAppointmentsIndicator, MutableLiveData<Resource<EventSchedule>> eventSchedule) {
        this.eventSchedule = eventSchedule;
        this.selectedCount = selectedCount;
        this.reachedMaxAppointmentsIndicator = reachedMaxAppointmentsIndicator;
        this.checkboxStateMap = checkboxStateMap;
    }

    /**
     * Must run before fetchEventSchedule, which dereferences selectedClinicEvent. Ticked states
     * and the running count are not reset here.
     */
    public void init(ClinicFilter clinicFilter, ClinicLocation selectedClinic, ClinicEvent selectedClinicEvent, String clinicOrigin, int maxAppointments) {
        this.clinicFilter = clinicFilter;
        this.selectedClinic = selectedClinic;
        this.selectedClinicEvent = selectedClinicEvent;
        this.clinicOrigin = clinicOrigin;
        this.maxAppointmentsAllowed = maxAppointments;
    }

    public void fetchEventSchedule() {
        EventSchedule currentData = getCurrentEventScheduleValue();
        // The previous data is kept while loading, so observers can still show the last schedule.
        eventSchedule.setValue(Resource.loading(currentData));
        clinicService.loadEventSchedule(selectedClinicEvent.getId(), this);
    }

    @Override
    public void onSuccess(EventSchedule response) {
        eventSchedule.setValue(Resource.success(response));
    }

    @Override
    public void onError(ServerError error) {
        EventSchedule currentData = getCurrentEventScheduleValue();
        // The last good data is kept alongside the error rather than being cleared.
        eventSchedule.setValue(Resource.error(currentData, error));
    }

    /**
     * From ReservationTimeSlotViewHolder.CheckboxStateController.
     * Called when a user clicks a checkbox in the UI.
     * Updates the checkbox state mapping and increments or decrements the selected appointment counter.
     */
    @Override
    public void onCheckboxClicked(long timeSlotId, int position, boolean isChecked) {
        // The checkboxStateMap stores a SparseBooleanArray for each time slot ID which represents
        // the ticked state of each checkbox in the timeslot.
        // This method adds the new state (checked or unchecked) to the map.
        // It also updates the selected count and posts the new result.
        SparseBooleanArray timeSlotState = checkboxStateMap.get(timeSlotId);
        // A slot's state array is created on its first click and stored for reuse.
        if (timeSlotState == null) {
            timeSlotState = new SparseBooleanArray();
            checkboxStateMap.put(timeSlotId, timeSlotState);
        }
        timeSlotState.put(position, isChecked);

        // Keep track of selected number of appointments
        if (isChecked) {
            // The count moves on every call rather than being recomputed from the map. Callers
            // must report only real changes, or it drifts from the ticked states.
            selectedAppointmentCount++;
        } else {
            selectedAppointmentCount--;
        }
        selectedCount.setValue(selectedAppointmentCount);
    }

    /**
     * From ReservationTimeSlotViewHolder.CheckboxStateController.
     * Checkboxes should not be checkable if they are already at the max selected appointments
     * allowed. Otherwise it should be allowed.
     */
    @Override
    public boolean isCheckboxCheckable(long timeSlotId, int position) {

        // If under the max, then allow
        if (selectedAppointmentCount < maxAppointmentsAllowed) {
            // Below the cap any box may be ticked. With a cap of 10 and 9 selected, a tenth is
            // allowed.
            return true;
        }

        // If at max, see if we're asking to uncheck a checked checkbox
        SparseBooleanArray timeSlotState = getTimeSlotCheckboxStates(timeSlotId);
        // At the cap, a box that is already ticked stays toggleable so it can be unticked.
        boolean isChecked = timeSlotState.get(position, false);
        if (isChecked) {
            // Already checked, so unchecking is allowed
            return true;
        }

        // Notify user of reaching the max amount of appointments
        reachedMaxAppointmentsIndicator.setValue(null);
        // At or over the max so do not allow
        return false;
    }

    /**
     * From ReservationTimeSlotViewHolder.CheckboxStateController.
     * Returns the checkbox clicked states for a given timeslotId.
     */
    @Override
    public SparseBooleanArray getTimeSlotCheckboxStates(long timeSlotId) {
        SparseBooleanArray timeSlotState = checkboxStateMap.get(timeSlotId);

        // The empty array returned here is not stored, so writes to it are lost.
        if (timeSlotState == null) {
            timeSlotState = new SparseBooleanArray();
        }

        return timeSlotState;
    }

    /**
     * Combines current state of time slots and checkbox clicked states to generate a list of
     * Selected Appointments.
     *
     * @return A sorted list of SelectedAppointment.
     */
    public List<SelectedAppointment> collectSelectedAppointments() {
        List<SelectedAppointment> selectedAppointmentList = new ArrayList<>();

        for (Map.Entry<Long, SparseBooleanArray> entry : checkboxStateMap.entrySet()) {
            Long timeSlotId = entry.getKey();
            SparseBooleanArray checkedSlots = entry.getValue();

            AvailableTimeSlot timeSlot = findTimeSlot(timeSlotId);
            // Slots missing from the currently loaded schedule are skipped, including when no
            // schedule has loaded yet.
            if (timeSlot == null) {
                continue;
            }

            int appointmentCount = countAppointments(checkedSlots);
            // Slots whose boxes were all unticked remain in the map but are left out.
            if (appointmentCount > 0) {
                SelectedAppointment selectedAppointment = new SelectedAppointment(timeSlot, appointmentCount);
                selectedAppointmentList.add(selectedAppointment);
            }
        }

        // The order comes from SelectedAppointment's own comparison.
        Collections.sort(selectedAppointmentList);

        return selectedAppointmentList;
    }

    public LiveData<Resource<EventSchedule>> getEventSchedule() {
        return eventSchedule;
    }

    public LiveData<Integer> getSelectedCount() {
        return selectedCount;
    }

    public LiveData<Void> getReachedMaxAppointmentsIndicator() {
        return reachedMaxAppointmentsIndicator;
    }

    public ClinicFilter getClinicFilter() {
        return clinicFilter;
    }

    public ClinicLocation getSelectedClinic() {
        return selectedClinic;
    }

    public ClinicEvent getSelectedClinicEvent() {
        return selectedClinicEvent;
    }

    public String getClinicOrigin() {
        return clinicOrigin;
    }

    /**
     * Returns null when no value has been set yet.
     */
    private EventSchedule getCurrentEventScheduleValue() {
        return eventSchedule.getValue() != null
                ? eventSchedule.getValue().getData()
                : null;
    }


    private AvailableTimeSlot findTimeSlot(long timeSlotId) {
        Resource<EventSchedule> eventScheduleResource = eventSchedule.getValue();

        AvailableTimeSlot result = null;

        if (eventScheduleResource == null
                || eventScheduleResource.getData() == null
                || eventScheduleResource.getData().getAvailableTimeSlots() == null) {
            return result;
        }

        for (AvailableTimeSlot timeSlot : eventScheduleResource.getData().getAvailableTimeSlots()) {
            if (timeSlot.getId() == timeSlotId) {
                result = timeSlot;
                break;
            }
        }

        return result;
    }

    private int countAppointments(SparseBooleanArray checkedSlots) {
        int result = 0;

        // Unticked boxes stay stored as false, so only true values are counted. For example,
        // {0:true, 2:false, 3:true} gives 2.
        for (int i = 0; i < checkedSlots.size(); i++) {
            int position = checkedSlots.keyAt(i);

            boolean isChecked = checkedSlots.get(position, false);
            if (isChecked) {
                result++;
            }
        }

        return result;
    }

    /**
     * Sets the counter without updating selectedCount or the map. The caller must keep it
     * consistent with the ticked states.
     */
    public void setSelectedAppointmentCount(int selectedAppointmentCount) {
        this.selectedAppointmentCount = selectedAppointmentCount;
    }
}
