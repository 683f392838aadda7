/*
 * Drives a screen that proposes a replacement for an existing appointment, staying as close as it
 * can to the original date and time. init builds a placeholder location, day and time from the
 * original AppointmentData and starts a day fetch. The clinic service is given handlers wrapping
 * this view model, and the callback methods implemented here receive the outcomes. A successful
 * day load picks the day matching the original date, or the first later one, and chains a
 * time-slot fetch; a successful schedule load picks a matching or later start time in the same
 * way. Outcomes are published as loading, success or error Resources through three LiveData
 * fields. The pendingDayFetch and pendingTimeFetch flags drop repeat requests while one is in
 * flight. bookAppointment needs a location, an event and a slot; it logs which of them differ from
 * the original and publishes the booking result.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.clinics.search.CustomSearchData;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.LocaleUtil;
import ca.welvavik.giveblood.utils.ObjectUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

public class SuggestedAppointmentViewModel extends ViewModel implements LoadClinicEventCallback,
        EventScheduleUICallback, AppointmentDataUICallback {
    /**
     * The first two constructors leave these services null, so they must be injected before any
     * fetch or booking call is made.
     */
    @Inject
    ClinicService clinicService;
    @Inject
    AppointmentService appointmentService;
    @Inject
    TimeServer timeServer;
    @Inject
    AnalyticsTracker analyticsTracker;

    private ClinicLocation selectedClinicLocation;
    private ClinicEvent selectedClinicEvent;
    private AvailableTimeSlot selectedTimeslot;
    /**
     * The appointment being replaced. init also uses it as its "already initialised" marker, and
     * the date/time matching and the booking analytics read it, so it must be set before those
     * run.
     */
    private AppointmentData originalData;
    private MutableLiveData<Resource<List<ClinicEvent>>> availableDayList;
    private MutableLiveData<Resource<List<AvailableTimeSlot>>> availableTimeList;
    private MutableLiveData<Resource<AppointmentData>> bookedAppointmentData;
    /**
     * Set only by a successful day-list callback. init starts a fetch only while this is still
     * null.
     */
    private Date dayListLastFetchedAt;
    // Set when a newly selected location has exactly one event; it is then selected
    // instead of searching the loaded day list.
    private ClinicEvent singleEventForNewLocation;
    /**
     * True from the moment a request is dispatched until its success or error callback runs. While
     * a flag is true, further fetch calls of that kind are dropped, not queued.
     */
    private boolean pendingDayFetch;
    private boolean pendingTimeFetch;

    /**
     * Creates empty LiveData holders; the services arrive later through field injection.
     */
    public SuggestedAppointmentViewModel() {
        availableDayList = new MutableLiveData<>();
        availableTimeList = new MutableLiveData<>();
        bookedAppointmentData = new MutableLiveData<>();
    }

    /**
     * Uses LiveData supplied by the caller, so the caller can observe or pre-fill it. Services
     * still have to be injected.
     */
    public SuggestedAppointmentViewModel(MutableLiveData<Resource<List<ClinicEvent>>>
                                                 availableDayList,
                                         MutableLiveData<Resource<List<AvailableTimeSlot>>>
                                                 availableTimeList,
                                         MutableLiveData<Resource<AppointmentData>>
                                                 bookedAppointmentData) {
        this.availableDayList = availableDayList;
        this.availableTimeList = availableTimeList;
        this.bookedAppointmentData = bookedAppointmentData;
    }

    /**
     * Supplies every collaborator directly. Because originalData is already non-null, a later init
     * call does nothing here: no placeholders are set and no day fetch is started.
     */
    public SuggestedAppointmentViewModel(ClinicService clinicService,
                                         AppointmentService appointmentService,
                                         TimeServer timeServer,
                                         AnalyticsTracker analyticsTracker,
                                         MutableLiveData<Resource<List<ClinicEvent>>>
                                                 availableDayList,
                                         MutableLiveData<Resource<List<AvailableTimeSlot>>>
                                                 availableTimeList,
                                         MutableLiveData<Resource<AppointmentData>>
                                                 bookedAppointmentData,
                                         AppointmentData originalData,
                                         ClinicLocation selectedClinicLocation) {
        this.clinicService = clinicService;
        this.appointmentService = appointmentService;
        this.timeServer = timeServer;
        this.analyticsTracker = analyticsTracker;
        this.availableDayList = availableDayList;
        this.availableTimeList = availableTimeList;
        this.bookedAppointmentData = bookedAppointmentData;
        this.originalData = originalData;
        this.selectedClinicLocation = selectedClinicLocation;
    }

    /**
     * Initializes the view model and if first time called, fetches the day list.
     *
     * @param originalData The original appointment data.
     */
    public void init(AppointmentData originalData) {
        // Only the first call that finds originalData unset takes effect. Later calls keep the
        // current selections and lists unchanged.
        if (this.originalData == null) {
            this.originalData = originalData;
            setupSelectedValues(originalData);
            // A non-null timestamp means a day list has already loaded successfully, so no second
            // fetch is needed.
            if (dayListLastFetchedAt == null) {
                fetchAvailableDayList();
            }
        }
    }

    public void selectClinicLocation(ClinicLocation selectedClinicLocation) {
        if (selectedClinicLocation != null) {
            this.selectedClinicLocation = selectedClinicLocation;
            List<ClinicEvent> clinicEvents = selectedClinicLocation.getClinicEvents();
            // A single day is the easy case, we don't have to process the day list
            if (clinicEvents != null && clinicEvents.size() == 1) {
                singleEventForNewLocation = clinicEvents.get(0);
            }
            // The new location replaces the selection even when this fetch is dropped because
            // another day fetch is still pending.
            fetchAvailableDayList();
        }
    }

    public void selectClinicEvent(ClinicEvent selectedClinicEvent) {
        // An event with the same id as the current one is ignored, so selecting it again does not
        // refetch its time slots.
        if (selectedClinicEvent != null
                && (this.selectedClinicEvent == null || selectedClinicEvent.getId() !=
                this.selectedClinicEvent.getId())) {
            this.selectedClinicEvent = selectedClinicEvent;
            // If a time fetch is already pending, this call is dropped, but the new event stays
            // selected.
            fetchAvailableTimeList();
        }
    }

    public void selectClinicTimeSlot(AvailableTimeSlot selectedTimeslot) {
        // Only records the slot; no fetch follows. A null argument, or a slot with the current id,
        // leaves the previous slot in place.
        if (selectedTimeslot != null && (this.selectedTimeslot == null ||
                selectedTimeslot.getId() != this.selectedTimeslot.getId())) {
            this.selectedTimeslot = selectedTimeslot;
        }
    }

    public ClinicLocation getSelectedClinicLocation() {
        return selectedClinicLocation;
    }

    public ClinicEvent getSelectedClinicEvent() {
        return selectedClinicEvent;
    }

    public AvailableTimeSlot getSelectedTimeslot() {
        return selectedTimeslot;
    }

    public LiveData<Resource<List<ClinicEvent>>> getAvailableDayList() {
        return availableDayList;
    }

    public LiveData<Resource<List<AvailableTimeSlot>>> getAvailableTimeList() {
        return availableTimeList;
    }

    public LiveData<Resource<AppointmentData>> getBookedAppointmentData() {
        return bookedAppointmentData;
    }

    public boolean isPendingDayFetch() {
        return pendingDayFetch;
    }

    public boolean isPendingTimeFetch() {
        return pendingTimeFetch;
    }

    public void fetchAvailableDayList() {
        if (!pendingDayFetch) {
            // Both lists switch to loading but keep their current data, so the UI can keep showing
            // them. selectedClinicLocation must already be set, either by init or by
            // selectClinicLocation.
            availableDayList.setValue(Resource.loading(getAvailableDayListValue()));
            // if the user had a time selected and then changes the location or day,
            // the loading state must be set.
            availableTimeList.setValue(Resource.loading(getAvailableTimeListValue()));
            String collectionType = "WHOLE_BLOOD";
            List<ClinicEvent> events = selectedClinicLocation.getClinicEvents();
            // Fall back to whole blood when the location has no events
            if (events != null && !events.isEmpty()) {
                collectionType = events.get(0).getCollectionType();
            }
            int siteKey = selectedClinicLocation.getSiteKeyAsInt();
            clinicService.loadClinicEvents(siteKey, false, false,
                    new LoadClinicEventHandler(this, originalData), collectionType);
            // Set after the request is issued. Both day callbacks reset it to false.
            this.pendingDayFetch = true;
        }
    }

    public void fetchAvailableTimeList() {
        if (!pendingTimeFetch) {
            // With no event selected, no request is made and an error is published for the time
            // list; the pending flag stays false.
            if (selectedClinicEvent != null) {
                availableTimeList.setValue(Resource.loading(getAvailableTimeListValue()));
                clinicService.loadEventSchedule(selectedClinicEvent.getId(),
                        new EventScheduleRestHandler(this));
                this.pendingTimeFetch = true;
            } else {
                availableTimeList.setValue(Resource.error(getAvailableTimeListValue(),
                        new ServerError(ErrorCode.SERVER_ERROR)));
            }
        }
    }

    /**
     * Returns null unless both a location and an event are selected. Otherwise it builds a
     * date-sorted search starting today at the default distance, centred on "address, city,
     * province, Canada" and restricted to the selected event's collection type.
     */
    public CustomSearchData createCustomSearchData() {
        CustomSearchData customSearchData = null;
        if (selectedClinicLocation != null && selectedClinicEvent != null) {
            String siteKey = selectedClinicLocation.getSiteKey();
            String address =
                    selectedClinicLocation.getAddress() + ", " + selectedClinicLocation.getCity() + ", " +
                    selectedClinicLocation.getProvince() + ", Canada";
            String collectionType = selectedClinicEvent.getCollectionType();

            customSearchData = new CustomSearchData(true, address, siteKey, LocalDate.now(), null, LocationSearchCriteria.DEFAULT_DISTANCE_KMS, LocationSearchCriteria.SORT_BY_DATE, collectionType);
        }

        return customSearchData;
    }

    public void bookAppointment() {
        // Does nothing at all unless a location, an event and a time slot are all selected.
        if (selectedClinicLocation != null && selectedClinicEvent != null && selectedTimeslot != null) {
            AppointmentData appointmentData = appointmentService.createAppointmentData(
                    selectedClinicLocation, selectedClinicEvent, selectedTimeslot);
            String changedLocation = StringUtils.stringsAreEqual(
                    originalData.getSiteKey(), appointmentData.getSiteKey()) ?
                    "NO" : "YES";
            // "Changed Date" compares event ids, not calendar dates. "Changed Time" compares only
            // the time of day. For example, the same site and event at 10:30 instead of 10:00 logs
            // Location NO, Date NO, Time YES.
            String changedDate = ObjectUtils.equals(originalData.getEventId(), appointmentData.getEventId()) ?
                    "NO" : "YES";
            String changedTime = originalData.getAppointmentDateTime().toLocalTime().equals(
                    appointmentData.getAppointmentDateTime().toLocalTime()) ?
                    "NO" : "YES";
            String extraInfo = String.format(LocaleUtil.getAppSupportedLocale(GiveBlood
                    .getContext()), "appointment_suggestion_booked_Changed Location:%s, " +
                    "Changed Date:%s, Changed Time:%s",
                    changedLocation,
                    changedDate,
                    changedTime);
            analyticsTracker.logExtraInfoEvent(extraInfo);

            // Loading is published with null data before the request starts; one of the
            // appointment callbacks replaces it with success or error.
            bookedAppointmentData.setValue(Resource.loading(null));
            appointmentService.bookAppointment(appointmentData, new AppointmentDataRestHandler(this));
        }
    }

    @Override
    public void onLoadClinicLocationsSuccess(ClinicLocation newSelectedClinicLocation) {
        // The fetch time is recorded even when the response has no events, so an empty result
        // still counts as fetched for init.
        dayListLastFetchedAt = timeServer.currentDate();
        if (newSelectedClinicLocation != null && newSelectedClinicLocation.getClinicEvents() != null &&
                !newSelectedClinicLocation.getClinicEvents().isEmpty()) {
            List<ClinicEvent> clinicEvents = newSelectedClinicLocation.getClinicEvents();
            // A location picked with exactly one event uses that event directly. Otherwise the day
            // closest to the original date is chosen.
            ClinicEvent eventToSelect = singleEventForNewLocation == null ?
                    findAppropriateClinicEvent(clinicEvents) :
                    singleEventForNewLocation;
            singleEventForNewLocation = null;
            // Selecting the event may start a time fetch before the day list is published as
            // success.
            selectClinicEvent(eventToSelect);
            availableDayList.setValue(Resource.success(clinicEvents));
        } else {
            selectedClinicEvent = null;
            availableDayList.setValue(Resource.error(getAvailableDayListValue(), new ServerError
                    (ErrorCode.SERVER_ERROR)));
            // fetchAvailableDayList left the time list loading and no time fetch follows, so the
            // old data is published as success to end that state.
            availableTimeList.setValue(Resource.success(getAvailableTimeListValue()));
        }
        this.pendingDayFetch = false;
    }

    @Override
    public void onLoadClinicLocationsError(ServerError e) {
        // Clearing the event means a later fetchAvailableTimeList publishes an error instead of a
        // request. singleEventForNewLocation is kept here.
        this.selectedClinicEvent = null;
        availableDayList.setValue(Resource.error(getAvailableDayListValue(), e));
        availableTimeList.setValue(Resource.success(getAvailableTimeListValue()));
        this.pendingDayFetch = false;
    }

    @Override
    public void onEventScheduleSuccess(EventSchedule newEventSchedule) {
        // A null schedule becomes an empty list, so no slot is found. A null slot is ignored by
        // selectClinicTimeSlot, and the previously selected slot stays.
        List<AvailableTimeSlot> timeSlots = new ArrayList<>();
        if (newEventSchedule != null) {
            timeSlots = newEventSchedule.getAvailableTimeSlots();
        }
        selectClinicTimeSlot(findAppropriateTimeSlot(timeSlots));
        availableTimeList.setValue(Resource.success(timeSlots));
        this.pendingTimeFetch = false;
    }

    @Override
    public void onEventScheduleError(ServerError e) {
        availableTimeList.setValue(Resource.error(getAvailableTimeListValue(), e));
        // Clearing the slot blocks bookAppointment until a new schedule loads and a slot is
        // selected.
        this.selectedTimeslot = null;
        this.pendingTimeFetch = false;
    }

    @Override
    public void onAppointmentDataSuccess(AppointmentData data) {
        bookedAppointmentData.setValue(Resource.success(data));
    }

    @Override
    public void onAppointmentDataError(ServerError e) {
        // Errors carry null data, matching the loading state set by bookAppointment.
        bookedAppointmentData.setValue(Resource.error(null, e));
    }

    /**
     * Tries to find a clinic event that matches the same date,
     * if not finds the closest day forward in time,
     * if not returns the first clinic event
     *
     * @return ClinicEvent
     */
    ClinicEvent findAppropriateClinicEvent(List<ClinicEvent> clinicEvents) {
        ClinicEvent firstForwardClinicEvent = null;
        if (clinicEvents != null) {
            for (ClinicEvent clinicEvent : clinicEvents) {
                // Recomputed for every event and dereferences originalData, so init must have run
                // before this is called.
                LocalDate originalLocalDate = originalData.getAppointmentDateTime().toLocalDate();
                if (clinicEvent.getEventDate().isEqual(originalLocalDate)) {
                    return clinicEvent;
                }
                if (firstForwardClinicEvent == null
                        && clinicEvent.getEventDate()
                        .isAfter(originalLocalDate)) {
                    firstForwardClinicEvent = clinicEvent;
                }
            }
        } else {
            return null;
        }

        if (firstForwardClinicEvent != null) {
            return firstForwardClinicEvent;
        } else if (!clinicEvents.isEmpty()) {
            return clinicEvents.get(0);
        } else {
            return null;
        }
    }

    /**
     * Tries to find a time slot that matches the same start time,
     * if not finds the closest time slot forward in time,
     * if not returns the first
     *
     * @return AvailableTimeSlot
     */
    AvailableTimeSlot findAppropriateTimeSlot(List<AvailableTimeSlot> availableTimeSlots) {
        LocalTime originalLocalTime;
        AvailableTimeSlot firstForwardTimeSlot = null;
        if (availableTimeSlots != null) {
            for (AvailableTimeSlot timeSlot : availableTimeSlots) {
                originalLocalTime = originalData.getAppointmentDateTime().toLocalTime();
                if (originalLocalTime.isEqual(timeSlot.getStartingTime())) {
                    return timeSlot;
                }
                if (firstForwardTimeSlot == null
                        && timeSlot.getStartingTime().isAfter(originalLocalTime)) {
                    firstForwardTimeSlot = timeSlot;
                }
            }
        } else {
            return null;
        }

        if (firstForwardTimeSlot != null) {
            return firstForwardTimeSlot;
        } else if (!availableTimeSlots.isEmpty()) {
            return availableTimeSlots.get(0);
        } else {
            return null;
        }
    }

    /**
     * While the LiveData has never been set, returns an empty list so loading and error states
     * carry a non-null list. A stored Resource with null data still yields null.
     */
    private List<ClinicEvent> getAvailableDayListValue() {
        return availableDayList.getValue() != null ?
                availableDayList.getValue().getData() :
                Collections.EMPTY_LIST;
    }

    private List<AvailableTimeSlot> getAvailableTimeListValue() {
        return availableTimeList.getValue() != null ?
                availableTimeList.getValue().getData()
                :
                Collections.EMPTY_LIST;
    }

    /**
     * The location is rebuilt from the originalData field, which init has just assigned, so
     * fetchAvailableDayList has a site key to query. Placeholders are only added where the
     * LiveData has no value yet, so lists supplied already filled by a caller are left alone.
     */
    private void setupSelectedValues(AppointmentData appointmentData) {
        ClinicLocation clinicLocation = new ClinicLocation();
        clinicLocation.setSiteKey(originalData.getSiteKey());
        clinicLocation.setName(originalData.getClinicLocationName());
        clinicLocation.setAddress(originalData.getClinicAddress());
        clinicLocation.setCity(originalData.getClinicCity());
        clinicLocation.setLatitude(originalData.getClinicLocationLat());
        clinicLocation.setLongitude(originalData.getClinicLocationLong());
        clinicLocation.setPostalCode(originalData.getClinicPostalCode());
        clinicLocation.setProvince(originalData.getClinicProvince());
        clinicLocation.setClinicType(originalData.getClinicType());
        selectedClinicLocation = clinicLocation;
        if (availableDayList.getValue() == null && appointmentData != null) {
            ClinicEvent clinicEvent = new ClinicEvent(appointmentData
                    .getEventId(), appointmentData.getAppointmentDateTime().toLocalDate());
            clinicEvent.setCollectionType(appointmentData.getCollectionTypeName());
            availableDayList.setValue(Resource.success(Collections.singletonList(clinicEvent)));
        }
        if (availableTimeList.getValue() == null && appointmentData != null) {
            // The placeholder slot has id 0 and only carries the original start time for display
            // before the real schedule loads.
            AvailableTimeSlot availableTimeSlot = new AvailableTimeSlot(0L, appointmentData
                    .getAppointmentDateTime().toLocalTime());
            availableTimeList.setValue(Resource.success(Collections.singletonList(
                    availableTimeSlot)));
        }
    }

    /**
     * These package-visible setters change state directly, bypassing the fetch logic and the id
     * comparisons in the select methods.
     */
    void setPendingDayFetch(boolean pendingDayFetch) {
        this.pendingDayFetch = pendingDayFetch;
    }

    void setPendingTimeFetch(boolean pendingTimeFetch) {
        this.pendingTimeFetch = pendingTimeFetch;
    }

    void setSelectedClinicEvent(ClinicEvent clinicEvent) {
        this.selectedClinicEvent = clinicEvent;
    }

    void setSelectedTimeslot(AvailableTimeSlot timeslot) {
        this.selectedTimeslot = timeslot;
    }

    void setSingleEventForNewLocation(ClinicEvent clinicEvent) {
        {
            this.singleEventForNewLocation = clinicEvent;
        }
    }
}
