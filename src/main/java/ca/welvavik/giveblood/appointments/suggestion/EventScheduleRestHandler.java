/*
 * Adapts the generic UICallback for EventSchedule to EventScheduleUICallback by forwarding the
 * schedule or the error unchanged to the matching named methods.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.ServerError;

/**
 * Handles a RESTful response back from a Get EventSchedule request.
 */
public class EventScheduleRestHandler implements UICallback<EventSchedule> {

    /**
     * Must be non-null: both methods call it without a check, so a null value makes either one
     * throw NullPointerException.
     */
    private final EventScheduleUICallback uiCallback;

    public EventScheduleRestHandler(EventScheduleUICallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(EventSchedule eventSchedule) {
        uiCallback.onEventScheduleSuccess(eventSchedule);
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onEventScheduleError(serverError);
    }

}
