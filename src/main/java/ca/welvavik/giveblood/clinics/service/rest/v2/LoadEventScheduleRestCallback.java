/*
 * Turns the server's reply to a timeslot request into an EventSchedule and hands it to the UI
 * callback. On a 2xx reply, each Timeslot becomes an AvailableTimeSlot carrying its parsed start
 * time and the seats left for the APPOINTMENT type, and the list is sorted before it is attached.
 * Non-2xx replies and connection failures are turned into a ServerError by the factory and passed
 * to onError instead. Nothing happens for the UI when uiCallback is null.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.AvailableTimeSlot;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.schedule.Timeslot;
import ca.welvavik.giveblood.restService.model.schedule.TimeslotCapacity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.joda.time.LocalTime;
import org.joda.time.format.ISODateTimeFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit calls exactly one of onResponse or onFailure for each request, so the UI callback gets
 * either one onSuccess or one onError.
 */
public class LoadEventScheduleRestCallback implements Callback<List<Timeslot>> {

    private UICallback<EventSchedule> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;

    public LoadEventScheduleRestCallback(
            UICallback<EventSchedule> uiCallback,
            ServerErrorFactory serverErrorFactory,
            AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<List<Timeslot>> call, Response<List<Timeslot>> response) {
        // Retrofit treats HTTP 2xx as successful; any other status goes to the error branch even
        // though a response arrived.
        if (response.isSuccessful()) {
            // With no UI callback the body is not even read, since no one would receive the
            // result.
            if (uiCallback != null) {

                List<Timeslot> timeslots = response.body();
                // A schedule is created even for a null or empty body, so the UI still gets
                // onSuccess with no slot list set rather than an error.
                EventSchedule eventSchedule = new EventSchedule();
                if (timeslots != null && !timeslots.isEmpty()) {
                    List<AvailableTimeSlot> availableTimeSlots = new ArrayList<>();
                    for (Timeslot timeslot : timeslots) {
                        // Joda's hourMinuteSecond expects HH:mm:ss, so "09:30:00" becomes 09:30; a
                        // string in another shape makes the parser throw out of onResponse.
                        LocalTime startTime = ISODateTimeFormat.hourMinuteSecond().parseLocalTime(timeslot.getStartTime());
                        AvailableTimeSlot availableTimeSlot = new AvailableTimeSlot(timeslot.getId().longValue(), startTime);
                        List<TimeslotCapacity> timeslotCapacityList = timeslot.getTimeslotCapacity();
                        if (timeslotCapacityList != null) {
                            for (TimeslotCapacity timeslotCapacity : timeslotCapacityList) {
                                // Only APPOINTMENT capacity rows count. If several match, each one
                                // overwrites the previous value, so the last row with both numbers
                                // wins.
                                if ("APPOINTMENT".contentEquals(timeslotCapacity.getAppointmentType())) {
                                    Integer totalCapacity = timeslotCapacity.getTotalCapacity();
                                    Integer booked = timeslotCapacity.getBooked();
                                    if (totalCapacity != null && booked != null) {
                                        // Seats left are total minus booked, e.g. 10 total and 7
                                        // booked gives 3; 5 total and 6 booked gives -1.
                                        availableTimeSlot.setAppointmentTypeCapacityAvailable(totalCapacity - booked);
                                    }
                                }
                            }
                        }

                        availableTimeSlots.add(availableTimeSlot);
                    }

                    // Sorting uses AvailableTimeSlot's own compareTo, so the order the server sent
                    // does not matter.
                    Collections.sort(availableTimeSlots);
                    eventSchedule.setAvailableTimeSlots(availableTimeSlots);
                }
                uiCallback.onSuccess(eventSchedule);
            }
        } else {
            // We have an error from server
            if (this.uiCallback != null) {
                // The factory builds the error from the HTTP response, so the status and error
                // body reach the UI.
                ServerError serverError = this.serverErrorFactory.create(response);
                this.uiCallback.onError(serverError);
            }
        }
    }

    /**
     * This runs when no usable HTTP response exists, such as a network error. Unlike onResponse,
     * the ServerError is built before the null check, so the factory is called even when there is
     * no UI callback.
     */
    @Override
    public void onFailure(Call<List<Timeslot>> call, Throwable t) {
        // There was a connection error
        ServerError serverError = this.serverErrorFactory.create(t);
        if (this.uiCallback != null) {
            this.uiCallback.onError(serverError);
        }
    }
}
