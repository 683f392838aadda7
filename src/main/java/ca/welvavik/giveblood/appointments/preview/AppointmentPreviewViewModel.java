package ca.welvavik.giveblood.appointments.preview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentService;
import ca.welvavik.giveblood.calendar.GoogleCalendarFacade;
import ca.welvavik.giveblood.clinics.favourite.ClinicEventsRetrievalCallback;
import ca.welvavik.giveblood.clinics.favourite.callbacks.ClinicEventsUICallback;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/**
 * Builds a list of repeating appointment dates from a first booked appointment, checks each date
 * against clinic events and schedules, then books every row in status 0. Rows are tied together by
 * index across three parallel lists: the preview items, appointmentDatesList and
 * appointmentTimesList.
 */
public class AppointmentPreviewViewModel extends ViewModel implements ClinicEventsRetrievalCallback {

	public static final int MAX_RESULT_NUMBER = 150;

	@Inject
	AnalyticsTracker analyticsTracker;

	@Inject
	AppointmentService appointmentService;

	@Inject
	ClinicService clinicService;

	@Inject
	DonorRepository donorRepository;

	//Google Calendar Service
	@Inject
	GoogleCalendarFacade googleCalendarFacade;

	//List
	private MutableLiveData<List<AppointmentPreviewItem>> appointmentPreviewItemsData;
	private MutableLiveData<ResultsCounter> allProcessingResults;

	private Integer deletedItemPosition;

	private ArrayList<LocalDate> appointmentDatesList;
	private ArrayList<List<AvailableTimeSlot>> appointmentTimesList;

	//Counter Keeping
	private ResultsCounter resultsCounter;
	private int numberOfPreviewItemsToValidate; //subtract from this number after each event has been validated
	private int numOfBookingAttemptsRemaining;

	//Button Handling
	private MutableLiveData<Boolean> confirmButtonEnabled;
	private MutableLiveData<Boolean> rowOnClickEnabled;

	//Appointment details
	private AppointmentData firstAppointmentData;
	private LocalTime baseAppointmentTime;
	private int repeatOption;
	private int numberOfRepeats;
	private boolean addToCalendar;

	private int numberOfFailedBookings = 0;

	//Constructors
	public AppointmentPreviewViewModel() {
		numOfBookingAttemptsRemaining = 0;
		numberOfFailedBookings = 0;
		appointmentPreviewItemsData = new MutableLiveData<>();
		allProcessingResults = new MutableLiveData<>();
		appointmentDatesList = new ArrayList<>();
		appointmentTimesList = new ArrayList<>();
		resultsCounter = new ResultsCounter();
		confirmButtonEnabled = new MutableLiveData<>();
		// The confirm button and row clicks both start disabled until validation finishes.
		confirmButtonEnabled.setValue(false);
		rowOnClickEnabled = new MutableLiveData<>();
		rowOnClickEnabled.setValue(false);
	}

	/**
	 * Sets only the tracker and item data. The other LiveData, the lists and the counter stay
	 * null, so only paths that touch nothing else can run on this instance.
	 */
	public AppointmentPreviewViewModel(AnalyticsTracker mockTracker, MutableLiveData<List<AppointmentPreviewItem>> mockAppointmentPreviewItemsData) {
		numOfBookingAttemptsRemaining = 0;
		numberOfFailedBookings = 0;
		analyticsTracker = mockTracker;
		appointmentPreviewItemsData = mockAppointmentPreviewItemsData;
	}

	//Getters and Setters

	public LiveData<List<AppointmentPreviewItem>> getAppointmentPreviewItemsList() {
		return appointmentPreviewItemsData;
	}

	public LiveData<ResultsCounter> getAllProcessingResults() {
		return allProcessingResults;
	}

	public LiveData<Boolean> getConfirmButtonEnabled() {
		return confirmButtonEnabled;
	}

	public MutableLiveData<Boolean> getRowOnClickEnabled() {
		return rowOnClickEnabled;
	}

	public void setFirstAppointmentData(AppointmentData firstAppointmentData) {
		this.firstAppointmentData = firstAppointmentData;
	}

	public void setRepeatOption(int repeatOption) {
		this.repeatOption = repeatOption;
	}

	public void setNumberOfRepeats(int numberOfRepeats) {
		this.numberOfRepeats = numberOfRepeats;
	}

	public void setAddToCalendar(boolean addToCalendar) {
		this.addToCalendar = addToCalendar;
	}

	public Integer getDeletedItemPosition() {
		return deletedItemPosition;
	}

	public void setDeletedItemPosition(Integer deletedItemPosition) {
		this.deletedItemPosition = deletedItemPosition;
	}

	public ArrayList<List<AvailableTimeSlot>> getAppointmentTimesList() {
		return appointmentTimesList;
	}

	public void generateAppointmentPreviewItemList()  {
		//Determine weekStep for list generation
		int weekStep = 1;
		// Any other option keeps the weekly step of 1. Monthly is a fixed 4 weeks, not a calendar
		// month.
		switch (repeatOption) {
			case AppointmentSchedulePreviewActivity.REPEAT_WEEKLY: //weekly
				weekStep = 1;
				break;
			case AppointmentSchedulePreviewActivity.REPEAT_BI_WEEKLY: //biweekly
				weekStep = 2;
				break;
			case AppointmentSchedulePreviewActivity.REPEAT_MONTHLY: //monthly
				weekStep = 4;
				break;
		}

		//Generate first appointment preview item
		AppointmentPreviewItem firstAppointmentPreviewItem = new AppointmentPreviewItem();
		LocalDate firstDate = firstAppointmentData.getAppointmentDateTime().toLocalDate();
		baseAppointmentTime = firstAppointmentData.getAppointmentDateTime().toLocalTime();
		firstAppointmentPreviewItem.setAppointmentDate(firstDate);
		firstAppointmentPreviewItem.setAppointmentTime(baseAppointmentTime);
		// Only the first item starts with a time slot id. The others get one when their schedule
		// has a matching start time.
		firstAppointmentPreviewItem.setTimeSlotId(firstAppointmentData.getTimeSlotId());
		firstAppointmentPreviewItem.setStatus(3);

		//generate rest of items
		List<AppointmentPreviewItem> previewItems = generateAppointmentPreviewItemsList(firstAppointmentPreviewItem, weekStep, numberOfRepeats);
		appointmentPreviewItemsData.setValue(previewItems);

		//Variable that will keep track of number of items that still need validation so that bottom button enabling can happen properly
		numberOfPreviewItemsToValidate = previewItems.size();

		int collectionSiteKey = firstAppointmentData.getSiteKeyAsInt();
		String collectionType = firstAppointmentData.getCollectionTypeName();

		//Make clinic event requests in bulk
		executeClinicEventsLoad(collectionSiteKey, collectionType, firstDate);
	}

	//Used to generate the list of AppointmentPreviewItems needed
	private List<AppointmentPreviewItem> generateAppointmentPreviewItemsList(AppointmentPreviewItem firstBubble, int weekStep, int numberOfRepeats) {
		List<AppointmentPreviewItem> previewItemsList = new ArrayList<>();

		//Add first bubble
		previewItemsList.add(firstBubble);
		LocalDate baseDate = firstBubble.getAppointmentDate();
		LocalTime baseTime = firstBubble.getAppointmentTime();

		//Populate lists
		appointmentDatesList.add(baseDate);
		appointmentTimesList.add(new ArrayList<>());

		for (int i = 1; i <= numberOfRepeats; ++i) {
			AppointmentPreviewItem tempItem = new AppointmentPreviewItem();
			// For example, biweekly (step 2) with 3 repeats from date D gives D+2, D+4 and D+6
			// weeks, 4 items in all. Every repeat keeps the first appointment's time.
			LocalDate newDate = baseDate.plusWeeks(weekStep * i);
			tempItem.setAppointmentDate(newDate);
			tempItem.setAppointmentTime(baseTime);
			tempItem.setStatus(3);
			previewItemsList.add(tempItem);

			//Populate lists
			appointmentDatesList.add(newDate);
			appointmentTimesList.add(new ArrayList<>());
		}

		return previewItemsList;
	}

	/**
	 * Events are requested once, starting at the first date and capped at MAX_RESULT_NUMBER. Any
	 * later date with no returned event ends up as not available.
	 */
	public void executeClinicEventsLoad(Integer collectionSiteKey, String collectionType, LocalDate baseDate) {
		clinicService.loadClinicEvents(collectionSiteKey.intValue(), new ClinicEventsUICallback(this), baseDate, Integer.valueOf(MAX_RESULT_NUMBER), 2, collectionType);
	}

	//After all events are loaded for a site, determine which are conflicting and which ones are needing to have their times still fetched
	@Override
	public void onClinicEventsRetrievalSuccess(List<ClinicEvent> clinicEvents) {
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();

		//Check if any events were retrieved and act accordingly
		if (clinicEvents == null || clinicEvents.isEmpty()) {
			// With no events at all, every row becomes status 1 and one analytics event is logged
			// per row.
			for (int i = 0; i < previewItems.size(); ++i) {
				previewItems.get(i).setStatus(1);
				//Track failure to load event time
				analyticsTracker.logExtraInfoEvent("multi_plasma_preview_loading_EventDateNotAvailable");
			}
			appointmentPreviewItemsData.setValue(previewItems);
			return;
		}

		//Iterate through each date
		for (int i = 0; i < appointmentDatesList.size(); ++i) {
			LocalDate currentDate = appointmentDatesList.get(i);

			//Iterate through each event
			boolean clinicEventMatchFound = false;
			boolean currentDateConflicts = false; //When true, there is a gap analysis fail present to prevent booking
			for (ClinicEvent event : clinicEvents) {
				if (!event.getEventDate().equals(currentDate)) {
					continue;
				}
				clinicEventMatchFound = true;

				if (event.isNotBookableReasonCodePresent("GAP_ANALYSIS_FAIL")) {
					resultsCounter.incrementConflictsCount();
					currentDateConflicts = true;
				} else {
					// Index i ties the schedule callback to this row, so the three lists must
					// still line up when the callback returns.
					fetchEventSchedule(event.getId(), i);
				}
				// Only the first event found on a date is used, and any later event on the same
				// date is ignored.
				break;
			}
			//Set as "Date Not available" when no event is matched
			if (!clinicEventMatchFound) {
				previewItems.get(i).setStatus(1);
				//Track failure to load event time
				analyticsTracker.logExtraInfoEvent("multi_plasma_preview_loading_EventDateNotAvailable");
				//Set currentDateConflicts to true to make logic below this easier to handle
				currentDateConflicts = true;
			} else if (currentDateConflicts) { //Set as "Conflict" when getting bookable reason code
				previewItems.get(i).setStatus(10);
				allProcessingResults.setValue(resultsCounter);
				//Track failure to load event time
				analyticsTracker.logExtraInfoEvent("multi_plasma_preview_loading_ConflictingAppointment");
			}

			//If not found or conflicting, we won't need to subsequently load times for this date
			if (!clinicEventMatchFound || currentDateConflicts) {
				// Dates settled here need no schedule fetch, so they come off the validation count
				// now. The rest come off in the schedule callbacks.
				numberOfPreviewItemsToValidate--;
			}
		}

		appointmentPreviewItemsData.setValue(previewItems);
	}

	@Override
	public void onClinicEventsRetrievalError(ServerError serverError) {
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();

		//Set all appointment preview items to have a dropped signal
		for (int i = 0; i < previewItems.size(); ++i) {
			previewItems.get(i).setStatus(5);
		}

		// This flag keeps the confirm button disabled regardless of the other counts.
		resultsCounter.setAllPreviewDatesFailedToLoad(true);
		allProcessingResults.setValue(resultsCounter);

		confirmButtonEnabled.setValue(determineConfirmButtonEnabledStatus());
		appointmentPreviewItemsData.setValue(previewItems);

		//Track failure to load event
		analyticsTracker.logExtraInfoEvent("multi_plasma_preview_loading_AllEventsFailedToLoad");
	}

	private void fetchEventSchedule(long eventId, int indexLocation) {
		//Make sure to use a capture type of index since items can change position or get removed
		LoadPreviewEventScheduleUICallback callback = new LoadPreviewEventScheduleUICallback(this, indexLocation);
		clinicService.loadEventSchedule(eventId, callback);
	}

	//If successful, attempt to fetch the relevant time slot for each date
	public void onEventScheduleLoadedSuccess(EventSchedule eventSchedule, int indexLocation) {
		// Each schedule fetch counts down once here, whatever it returns, so the confirm button
		// can enable once every date is settled.
		numberOfPreviewItemsToValidate--;
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();
		AppointmentPreviewItem relevantItem = previewItems.get(indexLocation);
		List<AvailableTimeSlot> availableTimeSlots = new ArrayList<>(); //Blank by default, filled below if available

		if (eventSchedule == null || eventSchedule.getAvailableTimeSlots() == null || eventSchedule.getAvailableTimeSlots().isEmpty()) {
			previewItems.get(indexLocation).setStatus(1);
			//Track failure to load event time
			analyticsTracker.logExtraInfoEvent("multi_plasma_preview_loading_NoTimesAvailableForEvent");
			confirmButtonEnabled.setValue(determineConfirmButtonEnabledStatus());
		} else {
			//Here there are available time slots and the program needs to check if the default one is available on the event date
			availableTimeSlots = eventSchedule.getAvailableTimeSlots();

			//Fetch time slot from available time slots and set time slot id in the full data list as necessary
			boolean validTimeSlotFound = false;
			for (AvailableTimeSlot slot : availableTimeSlots) {
				// Only an exact match with the first appointment's start time keeps the booking.
				// Otherwise the row goes to status 2 and raises the unavailable count, which
				// blocks the confirm button until the row is re-timed or deleted.
				if (slot.getStartingTime().equals(baseAppointmentTime)) {
					//Mark as success with the matching time slot
					relevantItem.setTimeSlotId(slot.getId());
					relevantItem.setStatus(0);
					validTimeSlotFound = true;
					break;
				}
			}

			//Set status to unavailable when a valid time slot is not found and increment counter
			if (!validTimeSlotFound) {
				relevantItem.setStatus(2);
				resultsCounter.incrementRequestedTimeUnavailableCount();
			}

			confirmButtonEnabled.setValue(determineConfirmButtonEnabledStatus());
		}

		// Slots are kept per row index, and are empty when none were returned, for
		// getAppointmentTimesList.
		appointmentTimesList.set(indexLocation, availableTimeSlots);
		appointmentPreviewItemsData.setValue(previewItems); //update UI
	}

	//If unsuccessful, set the appropriate item in the UI list to have an error status
	public void onEventScheduleLoadedFailure(ServerError serverError, int indexLocation) {
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();
		previewItems.get(indexLocation).setStatus(4);
		appointmentPreviewItemsData.setValue(previewItems);

		//Update main int value and confirm button state
		numberOfPreviewItemsToValidate--;
		confirmButtonEnabled.setValue(determineConfirmButtonEnabledStatus());

		//Track failure to load event time
		analyticsTracker.logExtraInfoEvent("multi_plasma_preview_loading_EventTimesFailedToLoad");
	}

	public void deleteAppointmentPreviewItem(int index) {
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();

		//If item is being deleted, decrease counter if it is a time mismatch
		if (2 == previewItems.get(index).getStatus()) {
			resultsCounter.decreaseRequestedTimeUnavailableCount();
			confirmButtonEnabled.setValue(determineConfirmButtonEnabledStatus());
		}

		// All three lists are removed at the same index to keep them aligned.
		appointmentDatesList.remove(index);
		appointmentTimesList.remove(index);
		previewItems.remove(index);
		deletedItemPosition = index; //used in undo situations

		appointmentPreviewItemsData.setValue(previewItems);
	}

	public void updateAppointmentTime(AvailableTimeSlot yourUpdatedSlot, int index) {
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();
		AppointmentPreviewItem relevantItem = previewItems.get(index);
		relevantItem.setAppointmentTime(yourUpdatedSlot.getStartingTime());
		relevantItem.setTimeSlotId(yourUpdatedSlot.getId());

		// This is checked before the status is overwritten with 0, otherwise the mismatch would
		// never come off the count.
		if (2 == relevantItem.getStatus()) {
			resultsCounter.decreaseRequestedTimeUnavailableCount();
			confirmButtonEnabled.setValue(determineConfirmButtonEnabledStatus());
		}

		relevantItem.setStatus(0);
		appointmentPreviewItemsData.setValue(previewItems);
	}

	//------------- Master Booking Method -------------

	//Iterates through the entire list and attempts to book everything that is marked success
	public void bookAllAppointments() {
		// If no row is in status 0, no request is sent and no results are ever published.
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();
		// This replaces the counter used during validation, so the published booking results hold
		// only booking counts and the validation counts and flags are dropped.
		resultsCounter = new ResultsCounter();

		//First mark which appointment dates are ready to be booked
		for (int i = 0; i < previewItems.size(); ++i) {
			AppointmentPreviewItem tempItem = previewItems.get(i);
			if (tempItem.getStatus() == 0) {
				tempItem.setStatus(7);
				numOfBookingAttemptsRemaining += 1;
			}
		}

		// Every attempt is counted in the first pass, before any request is sent. If counting
		// happened in the sending loop, a callback returning early could drop the count to zero
		// and publish partial results.
		appointmentPreviewItemsData.setValue(previewItems);

		//Book all appointments marked as processing
		for (int i = 0; i < previewItems.size(); ++i) {
			AppointmentPreviewItem tempItem = previewItems.get(i);
			if (tempItem.getStatus() == 7) {
				// Only the time slot id is sent for each booking.
				AppointmentData dataToBook = new AppointmentData();
				dataToBook.setTimeSlotId(tempItem.getTimeSlotId());

				BookAppointmentUICallback callback = new BookAppointmentUICallback(this, i);
				appointmentService.bookAppointment(dataToBook, callback);
			}
		}
	}

	/**
	 * Results are published only when the last outstanding attempt reports back. For example,
	 * three rows in status 0 give a count of 3, and only the third callback, success or failure,
	 * sets allProcessingResults.
	 */
	public synchronized void onBookAppointmentSuccess(int appointmentIndex, AppointmentData appointmentData) {
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();
		previewItems.get(appointmentIndex).setStatus(6);
		appointmentPreviewItemsData.setValue(previewItems);

		// Increment counter and determine if this is the last attempted booking
		resultsCounter.incrementSuccess();
		numOfBookingAttemptsRemaining -= 1;
		if (numOfBookingAttemptsRemaining == 0) {
			//After this event, figure out what changed and display the appropriate feedback to the user
			allProcessingResults.setValue(resultsCounter);
		}

		// A calendar entry is attempted for each successful booking, not once at the end.
		updateCalendar(addToCalendar, appointmentData);
	}

	/**
	 * A null error or any code other than SOCKET_TIMEOUT counts as a regular failure (status 8).
	 * Only a timeout gets status 9.
	 */
	public synchronized void onBookAppointmentFailure(ServerError serverError, int appointmentIndex) {
		List<AppointmentPreviewItem> previewItems = getAppointmentPreviewItemsList().getValue();

		//real dropped appointment found
		if (serverError != null && serverError.getFirstErrorCode() == ErrorCode.SOCKET_TIMEOUT) {
			previewItems.get(appointmentIndex).setStatus(9);
			resultsCounter.incrementTimeoutFailureCount();
		} else {
			//Here then it is a regular failure
			previewItems.get(appointmentIndex).setStatus(8);
			resultsCounter.incrementRegularFailureCount();
		}
		appointmentPreviewItemsData.setValue(previewItems);

		// Determine if this is the last attempted booking
		numOfBookingAttemptsRemaining -= 1;
		if (numOfBookingAttemptsRemaining == 0) {
			//After this event, let the user know what succeeded and what failed
			allProcessingResults.setValue(resultsCounter);
		}
	}

	void updateCalendar(boolean addToCalendar, AppointmentData appointmentData) {
		if (addToCalendar) {
			GoogleCalendarFacade.Result result = googleCalendarFacade.addToCalendar(GiveBlood.getContext(), appointmentData);
			if (result == GoogleCalendarFacade.Result.ERROR) {
				//Tracking failure to add Google Calendar Event
				analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.FAILURE);
			} else if (result == GoogleCalendarFacade.Result.ADDED) {
				//Tracking success of Google Calendar Event
				analyticsTracker.logSuccessFailEvent("AddToCalendar", AnalyticsTracker.RESULT.SUCCESS);
			}
		}
	}

	//------------- Button Enabling Method -------------

	//Will be used solely to keep the final confirm button logic working properly and cohesive for all the possible scenarios that could leave that button enabled or disabled
	private boolean determineConfirmButtonEnabledStatus () {
		// Row clicks are enabled here as a side effect, only when the count is exactly zero, and
		// nothing here disables them again.
		boolean decision = resultsCounter.getRequestedTimeUnavailableCount() <= 0 && !resultsCounter.isAllPreviewDatesFailedToLoad() && numberOfPreviewItemsToValidate <= 0;

		// Enable row onClicks once every item has been validated
		if (numberOfPreviewItemsToValidate == 0) {
			rowOnClickEnabled.setValue(true);
		}

		return decision;
	}

}
