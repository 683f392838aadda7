/*
 * Drives the appointment reschedule flow and exposes results to the view through LiveData. The
 * caller sets the original appointment and later the chosen time slot. It then asks ClinicService
 * for a clinic's events and an event's schedule, and asks AppointmentService for conflicts and the
 * reschedule itself. The ViewModel passes itself, or small callback objects wrapping it, as the
 * listener, so results come back through the on* methods. Those methods update shared state: the
 * clinicEvents list, the selected location, the time slots, the conflict list, and a single
 * dataRetrievalFailure channel that carries every load error. Conflict checking feeds
 * rescheduling: an empty conflict list triggers the reschedule at once, while a non-empty one is
 * published for the view to act on.
 */
package ca.welvavik.giveblood.appointments.reschedule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.callbacks.LoadEventScheduleUICallback;
import ca.welvavik.giveblood.appointments.reschedule.callbacks.LoadSelectedClinicLocationUICallback;
import ca.welvavik.giveblood.appointments.service.AppointmentCollectionRepository;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.appointments.suggestion.LoadClinicEventCallback;
import ca.welvavik.giveblood.appointments.suggestion.LoadClinicEventHandler;
import ca.welvavik.giveblood.clinics.search.CustomSearchData;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donor.service.LoginCredentialsStore;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.EventHours;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.notifications.LocalNotificationService;
import ca.welvavik.giveblood.provisioning.ProvisioningDataStore;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.ListUtils;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.NotificationUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Acts as the listener for clinic-event loads and for reschedule results, so the services it calls
 * report back into this instance.
 */
public class RescheduleViewModel extends ViewModel implements LoadClinicEventCallback, RescheduleAppointmentUICallback {

    /**
     * Tags posted to dialogToDisplay tell the view which dialog to show. In this class,
     * rescheduleAppointment posts NOT_RESCHEDULABLE_DIALOG_TAG.
     */
    public static final String NOT_RESCHEDULABLE_DUE_TO_CONFLICT_DIALOG_TAG = "NOT_RESCHEDULABLE_DUE_TO_CONFLICT_DIALOG_TAG";
    public static final String NOT_RESCHEDULABLE_DIALOG_TAG = "NOT_RESCHEDULABLE_DIALOG";
    public static final String NOT_RESCHEDULABLE_DUE_TO_NO_SHOW_DIALOG_TAG = "NOT_RESCHEDULABLE_DUE_TO_NO_SHOW_DIALOG_TAG";
    /**
     * Set only in onRescheduleSuccess, after AppointmentService has been told of the new
     * appointment.
     */
    private MutableLiveData<AppointmentData> newAppointmentData = new MutableLiveData<>();
    private MutableLiveData<ClinicLocation> selectedLocationData = new MutableLiveData<>();
    /**
     * Stored and returned only; no logic in this class reads it.
     */
    private boolean clinicEventsNeedToBeRefreshed = false;
    /**
     * Mutated in place by onClinicLocationAvailable. Anyone holding the reference from
     * getClinicEvents therefore sees the refill, unless setClinicEvents has swapped the list.
     */
    private List<ClinicEvent> clinicEvents = new ArrayList<>();
    private MutableLiveData<Resource<List<AvailableTimeSlot>>> availableTimeSlotsData = new MutableLiveData<>();
    /**
     * Reset to loading with null data by each conflict check. Its data list is later the source of
     * the IDs to cancel.
     */
    private MutableLiveData<Resource<List<AppointmentData>>> conflictingAppointmentsData = new MutableLiveData<>();

    /**
     * Must be set through setNewAppointmentTimeSlot before loadConflictingAppointments or
     * rescheduleAppointment, both of which read its ID.
     */
    private AvailableTimeSlot newAppointmentTimeSlot;

    /**
     * Single error channel shared by clinic loading, schedule loading and server exceptions, so
     * the view cannot tell which request failed from this value alone.
     */
    private MutableLiveData<Resource<Boolean>> dataRetrievalFailure = new MutableLiveData<>();
    private MutableLiveData<String> dialogToDisplay = new MutableLiveData<>();
    /**
     * Must be set before the load methods run. loadClinicLocationForOriginalAppointment and
     * rescheduleAppointment dereference it without a null check.
     */
    private AppointmentData originalAppointment;

    /**
     * Neither constructor sets these fields, so field injection must run before any method that
     * uses a service is called.
     */
    @Inject
    ClinicService clinicService;
    @Inject
    AppointmentService appointmentService;
    @Inject
    AppointmentCollectionRepository appointmentCollectionRepository;
    @Inject
    DonorRepository donorRepository;
    @Inject
    ServerErrorFactory serverErrorFactory;
    @Inject
    LoginCredentialsStore loginCredentialsStore;
    @Inject
    ProvisioningDataStore provisioningDataStore;
    @Inject
    NotificationUtils notificationUtils;
    @Inject
    LocalNotificationService localNotificationService;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Takes the time-slot LiveData from outside, so the holder can observe or pre-fill it. The
     * seeded loading value holds a fresh empty list.
     */
    public RescheduleViewModel(MutableLiveData<Resource<List<AvailableTimeSlot>>> availableTimeSlotsData) {
        this.availableTimeSlotsData = availableTimeSlotsData;
        this.availableTimeSlotsData.setValue(Resource.loading(new ArrayList<>()));
    }

    /**
     * Seeds a loading value holding an empty list, giving onAvailableTimeSlotsAvailable a list to
     * clear and refill.
     */
    public RescheduleViewModel() {
        this.availableTimeSlotsData.setValue(Resource.loading(new ArrayList<>()));
    }

    /**
     * The handler wraps both this ViewModel and the original appointment, so results are matched
     * back to that appointment. Its collection type name is what is requested.
     */
    public void loadClinicLocationForOriginalAppointment() {
        int siteKey = originalAppointment.getSiteKeyAsInt();

        clinicService.loadClinicEvents(siteKey,
                true,
                originalAppointment.isEventClosedToPublic(),
                new LoadClinicEventHandler(this, originalAppointment),
                originalAppointment.getCollectionTypeName());
    }

    /**
     * Expects a location already set through setSelectedClinicLocationData; the value is read
     * without a null check.
     */
    public void loadClinicLocationForSelectedClinic() {
        ClinicLocation location = selectedLocationData.getValue();
        List<ClinicEvent> clinicEvents = location.getClinicEvents();

        int siteKey = location.getSiteKeyAsInt();
        // The collection type comes from the first existing event only. A location with no events,
        // or a null event list, falls back to "WHOLE_BLOOD".
        String collectionType = (clinicEvents != null && !clinicEvents.isEmpty()) ? clinicEvents.get(0).getCollectionType() : "WHOLE_BLOOD";
        clinicService.loadClinicEvents(siteKey,
                true,
                location.isFeaturedCentre(),
                new LoadSelectedClinicLocationUICallback(this, location),
                collectionType);
    }

    /**
     * A null location, or one with no event list, leaves clinicEvents empty. The location is still
     * published, so observers may receive null.
     */
    public void onClinicLocationAvailable(ClinicLocation location) {
        //clear the old list and insert all the new events
        clinicEvents.clear();
        List<ClinicEvent> newClinicEvents;
        if (location == null || location.getClinicEvents() == null) {
            newClinicEvents = new ArrayList<>();
        } else {
            newClinicEvents = location.getClinicEvents();
        }
        clinicEvents.addAll(newClinicEvents);
        selectedLocationData.setValue(location);
    }

    /**
     * Treats a null location as a SERVER_ERROR failure instead of publishing it, unlike calling
     * onClinicLocationAvailable directly.
     */
    @Override
    public void onLoadClinicLocationsSuccess(ClinicLocation location) {
        if (location == null) {
            dataRetrievalFailure.setValue(Resource.error(true, new ServerError(ErrorCode.SERVER_ERROR)));
        } else {
            onClinicLocationAvailable(location);
        }
    }

    @Override
    public void onLoadClinicLocationsError(ServerError serverError) {
        dataRetrievalFailure.setValue(Resource.error(true, serverError));
    }

    /**
     * The id is passed to ClinicService as the event to load a schedule for. Results return
     * through LoadEventScheduleUICallback to the schedule methods below.
     */
    public void loadAvailableTimeSlots(long id) {
        clinicService.loadEventSchedule(id, new LoadEventScheduleUICallback(this));
    }

    /**
     * Reuses the list inside the current value rather than publishing a new one: it clears that
     * list and copies the new slots in. Null input becomes an empty list, and the value always
     * ends as success.
     */
    public void onAvailableTimeSlotsAvailable(List<AvailableTimeSlot> availableTimeSlots) {
        List<AvailableTimeSlot> currentAvailableTimeSlots;
        if (availableTimeSlotsData.getValue() == null) {
            currentAvailableTimeSlots = new ArrayList<>();
        } else {
            currentAvailableTimeSlots = availableTimeSlotsData.getValue().getData();
        }
        List<AvailableTimeSlot> newAvailableTimeSlots = availableTimeSlots;
        if (availableTimeSlots == null) {
            newAvailableTimeSlots = new ArrayList<>();
        }
        // Any list another observer took from an earlier value is emptied and refilled here too.
        currentAvailableTimeSlots.clear();
        currentAvailableTimeSlots.addAll(newAvailableTimeSlots);
        availableTimeSlotsData.setValue(Resource.success(currentAvailableTimeSlots));
    }

    /**
     * A null schedule yields a successful empty slot list, not an error.
     */
    public void onLoadEventScheduleSuccess(EventSchedule schedule) {
        if (schedule == null) {
            onAvailableTimeSlotsAvailable(new ArrayList<>());
        } else {
            onAvailableTimeSlotsAvailable(schedule.getAvailableTimeSlots());
        }
    }

    public void onLoadEventScheduleFailure(ServerError serverError) {
        dataRetrievalFailure.setValue(Resource.error(true, serverError));
    }

    /**
     * Publishes loading first so the view can show progress. Passes this ViewModel as the
     * callback, with the chosen slot's ID and the original appointment.
     */
    public void loadConflictingAppointments() {
        conflictingAppointmentsData.setValue(Resource.loading(null));
        appointmentService.fetchRescheduleConflicts(originalAppointment, newAppointmentTimeSlot.getId(), this);
    }

    /**
     * With no conflicts, success is published and the reschedule starts at once. With conflicts,
     * the list is logged to analytics and published, and the reschedule waits for the view. The
     * input is read without a null check.
     */
    public void onConflictingAppointmentsAvailable(List<AppointmentData> conflictingAppointments) {
        if (conflictingAppointments.isEmpty()) {
            conflictingAppointmentsData.setValue(Resource.success(conflictingAppointments));
            rescheduleAppointment();
        } else {
            analyticsTracker.logExtraInfoEvent("appointment_reschedule_RescheduleConflict");
            conflictingAppointmentsData.setValue(Resource.success(conflictingAppointments));
        }
    }

    /**
     * Re-reads the original appointment and checks canBeRescheduled before calling the service. A
     * false result posts the not-reschedulable dialog tag and sends no request.
     */
    public void rescheduleAppointment() {
        AppointmentData originalAppointment = getOriginalAppointment();
        if (originalAppointment.canBeRescheduled()) {
            // Sends the IDs of every conflicting appointment to cancel along with the new slot and
            // the original appointment ID.
            appointmentService.rescheduleAppointment(getAppointmentsToCancel(), newAppointmentTimeSlot.getId(), originalAppointment.getId(), this);
        } else {
            dialogToDisplay.setValue(RescheduleViewModel.NOT_RESCHEDULABLE_DIALOG_TAG);
        }
    }

    /**
     * Logs success first. The conflict list is null when no conflict check has published a value.
     */
    @Override
    public void onRescheduleSuccess(AppointmentData newAppointment) {
        analyticsTracker.logSuccessFailEvent("Reschedule", AnalyticsTracker.RESULT.SUCCESS);
        List<AppointmentData> appointmentsToCancel = null;
        if (conflictingAppointmentsData.getValue() != null) {
            appointmentsToCancel = conflictingAppointmentsData.getValue().getData();
        }
        appointmentService.onRescheduleAppointmentSuccess(originalAppointment.getId(), newAppointment, appointmentsToCancel);
        this.newAppointmentData.setValue(newAppointment);
    }

    /**
     * Null or an empty list returns true. Returns false as soon as any appointment has a non-empty
     * not-cancellable reason code, so one blocking appointment is enough.
     */
    boolean appointmentsCanBeCancelled(List<AppointmentData> conflictingAppointments) {
        if (conflictingAppointments == null) {
            return true;
        }
        for (AppointmentData appointment : conflictingAppointments) {
            if (!appointment.getNotCancellableReasonCode().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns an empty list when no conflict check has run. For example, conflicts with IDs 12 and
     * 40 give [12, 40], in list order.
     */
    List<Long> getAppointmentsToCancel() {
        List<Long> appointmentsToCancel = new ArrayList<>();
        if (conflictingAppointmentsData.getValue() != null) {
            for (AppointmentData conflictingAppointment : conflictingAppointmentsData.getValue().getData()) {
                appointmentsToCancel.add(conflictingAppointment.getId());
            }
        }
        return appointmentsToCancel;
    }

    /**
     * Routed to the same failure channel as load errors, with the same true data flag.
     */
    @Override
    public void onServerException(ServerError error) {
        dataRetrievalFailure.setValue(Resource.error(true, error));
    }


    /**
     * Looks up the event by calendar date alone, ignoring time. It inserts a new ClinicEvent only
     * when no event on that date exists. Returns the index of the existing or added event.
     */
    int addDateIfDoesNotExist(LocalDateTime date, long clinicEventId, List<ClinicEvent> currentClinicEvents) {
        int idx = containsDate(currentClinicEvents, date.toLocalDate());
        if (idx < 0) {
            idx = ListUtils.addSorted(currentClinicEvents, new ClinicEvent(clinicEventId, date.toLocalDate(), date.toLocalTime()));
        }

        return idx;
    }

    /**
     * Matches on start time. When absent, it inserts a new slot through ListUtils.addSorted and
     * returns the index that call gives back.
     */
    public int addTimeIfDoesNotExist(LocalTime time, long eventId, List<AvailableTimeSlot> currentTimesOfSelectedDate) {
        int idx = containsTime(currentTimesOfSelectedDate, time);
        if (idx < 0) {
            // "HH:mm:ss" prints, for example, 14:05 as "14:05:00".
            final DateTimeFormatter dtf = DateTimeFormat.forPattern("HH:mm:ss")
                    .withLocale(LocaleUtil.getAppSupportedLocale(GiveBlood.getContext()));
            String strTime = dtf.print(time);
            EventHours eventHours = new EventHours();
            eventHours.setStartTime(strTime);
            idx = ListUtils.addSorted(currentTimesOfSelectedDate, new AvailableTimeSlot(eventId, time));
        }

        return idx;
    }

    /**
     * Linear scan returning the index of the first event on the given date, or -1. For events on
     * days D1, D2 and D3, searching D2 returns 1.
     */
    int containsDate(List<ClinicEvent> clinicEvents, LocalDate date) {
        int i = 0;
        for (ClinicEvent clinicEvent : clinicEvents) {
            if (clinicEvent.getEventDate().isEqual(date)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Linear scan on start time. With slots at 09:00, 09:30 and 10:00, searching 09:30 returns 1
     * and 11:00 returns -1.
     */
    int containsTime(List<AvailableTimeSlot> timeSlots, LocalTime time) {
        int i = 0;
        for (AvailableTimeSlot availableTimeSlot : timeSlots) {
            if (availableTimeSlot.getStartingTime().isEqual(time)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Returns null without an original appointment. Otherwise it builds a search centred on the
     * selected clinic when that clinic has events, or else on the original appointment's clinic.
     */
    CustomSearchData createCustomSearchDataForAppointmentLocation() {
        if (originalAppointment == null) {
            return null;
        }
        String clinicLocation;
        // Parsed to 50 below and passed as the search radius argument.
        String radiusInKmStr = "50";
        String siteKey;
        String collectionType;

        ClinicLocation selectedClinicLocation = selectedLocationData.getValue();
        if (selectedClinicLocation != null && selectedClinicLocation.getClinicEvents() != null && !selectedClinicLocation.getClinicEvents().isEmpty()) {
            siteKey = selectedClinicLocation.getSiteKey();
            // The address is joined as "address, city, province, Canada". Null parts end up as the
            // text "null".
            clinicLocation = selectedClinicLocation.getAddress() + ", " + selectedClinicLocation.getCity() + ", " + selectedClinicLocation.getProvince() + ", " + "Canada";
            collectionType = selectedClinicLocation.getClinicEvents().get(0).getCollectionType();
        } else {
            siteKey = originalAppointment.getSiteKey();
            clinicLocation = originalAppointment.getClinicAddress() + ", "
                    + originalAppointment.getClinicCity() + ", "
                    + originalAppointment.getClinicProvince() + ", "
                    + "Canada";
            collectionType = originalAppointment.getCollectionTypeName();
        }

        // The search start date follows the original appointment's collection type, even when the
        // location and collection type above came from the selected clinic. A blank type and any
        // unrecognised type both use the whole-blood date.
        String ct = originalAppointment.getCollectionTypeName();
        LocalDate startSearchDate = null;
        if (StringUtils.isBlank(ct)) {
            startSearchDate = donorRepository.getCurrentDonor().computeSearchStartDateForWholeBlood();
        } else if (CollectionTypeValues.isPlasma(ct)) {
            startSearchDate = donorRepository.getCurrentDonor().computeSearchStartDateForPlasma();
        } else if (CollectionTypeValues.isPlatelets(ct)) {
            startSearchDate = donorRepository.getCurrentDonor().computeSearchStartDateForPlatelets();
        } else {
            startSearchDate = donorRepository.getCurrentDonor().computeSearchStartDateForWholeBlood();
        }
        CustomSearchData customSearchData = new CustomSearchData(true,
                clinicLocation,
                siteKey,
                startSearchDate,
                null,
                Integer.parseInt(radiusInKmStr),
                2,
                collectionType);
        return customSearchData;
    }

    public MutableLiveData<ClinicLocation> getSelectedLocationData() {
        return selectedLocationData;
    }

    public void setSelectedClinicLocationData(ClinicLocation location) {
        this.selectedLocationData.setValue(location);
    }

    public MutableLiveData<Resource<Boolean>> getDataRetrievalFailure() {
        return dataRetrievalFailure;
    }

    public MutableLiveData<Resource<List<AvailableTimeSlot>>> getAvailableTimeSlotsData() {
        return availableTimeSlotsData;
    }

    public MutableLiveData<Resource<List<AppointmentData>>> getConflictingAppointmentsData() {
        return conflictingAppointmentsData;
    }

    public MutableLiveData<String> getDialogToDisplay() {
        return dialogToDisplay;
    }

    public MutableLiveData<AppointmentData> getNewAppointmentData() {
        return newAppointmentData;
    }

    public AppointmentData getOriginalAppointment() {
        return originalAppointment;
    }

    public void setOriginalAppointment(AppointmentData originalAppointment) {
        this.originalAppointment = originalAppointment;
    }

    /**
     * Returns the live list rather than a copy; changes made through it affect this ViewModel's
     * state.
     */
    public List<ClinicEvent> getClinicEvents() {
        return clinicEvents;
    }

    /**
     * Replaces the list object. Later calls to onClinicLocationAvailable clear and refill this new
     * list, and references taken from the old one stop updating.
     */
    public void setClinicEvents(List<ClinicEvent> clinicEvents) {
        this.clinicEvents = clinicEvents;
    }

    /**
     * Stored without validation; a null slot makes the next conflict check or reschedule fail when
     * it reads the ID.
     */
    public void setNewAppointmentTimeSlot(AvailableTimeSlot newAppointmentTimeSlot) {
        this.newAppointmentTimeSlot = newAppointmentTimeSlot;
    }

    public boolean isClinicEventsNeedToBeRefreshed() {
        return clinicEventsNeedToBeRefreshed;
    }

    /**
     * Only stores the value; callers decide when a refresh is due.
     */
    public void setClinicEventsNeedToBeRefreshed(boolean clinicEventsNeedToBeRefreshed) {
        this.clinicEventsNeedToBeRefreshed = clinicEventsNeedToBeRefreshed;
    }

}
