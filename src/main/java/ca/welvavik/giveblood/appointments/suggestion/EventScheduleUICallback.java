package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.ServerError;

/**
 * Interface for the class that's interested in a response from a Get EventSchedule request.
 */
public interface EventScheduleUICallback {

    /**
     * Called when trying to get event information results in a SUCCESS.
     */
    void onEventScheduleSuccess(EventSchedule eventSchedule);

    /**
     * Called when trying to get event information results in an ERROR.
     */
    void onEventScheduleError(ServerError serverError);

}
