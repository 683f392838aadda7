/*
 * Forwards the result of loading an event schedule to the reschedule view model. A loaded
 * EventSchedule goes to its success handler and a ServerError goes to its failure handler, and the
 * class keeps no state beyond the view model reference.
 */
package ca.welvavik.giveblood.appointments.reschedule.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.ServerError;

public class LoadEventScheduleUICallback implements UICallback<EventSchedule> {
    private final RescheduleViewModel rescheduleViewModel;

    public LoadEventScheduleUICallback(RescheduleViewModel rescheduleViewModel) {
        this.rescheduleViewModel = rescheduleViewModel;
    }

    @Override
    public void onSuccess(EventSchedule dataObject) {
        rescheduleViewModel.onLoadEventScheduleSuccess(dataObject);
    }

    @Override
    public void onError(ServerError error) {
        rescheduleViewModel.onLoadEventScheduleFailure(error);
    }
}
