/*
 * Forwards a schedule load's outcome from ClinicService to the view model that created it: success
 * passes the schedule, error passes the ServerError, and the view model turns either into a
 * Resource.
 */
package ca.welvavik.giveblood.clinics.appointmentschedule;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.ServerError;

public class LoadEventScheduleUICallback implements UICallback<EventSchedule> {
    private AvailableAppointmentsViewModel viewModel;

    public LoadEventScheduleUICallback(AvailableAppointmentsViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(EventSchedule eventSchedule) {
        viewModel.onEventScheduleLoadedSuccess(eventSchedule);
    }

    @Override
    public void onError(ServerError error) {
        viewModel.onEventScheduleLoadedFailure(error);
    }
}
