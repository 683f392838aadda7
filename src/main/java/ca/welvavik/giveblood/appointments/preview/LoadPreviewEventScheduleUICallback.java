/*
 * Forwards the result of loading an event schedule to AppointmentPreviewViewModel, along with the
 * list position given at construction, so each success or failure is applied to the preview item
 * that started the request.
 */
package ca.welvavik.giveblood.appointments.preview;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.EventSchedule;
import ca.welvavik.giveblood.restService.ServerError;

public class LoadPreviewEventScheduleUICallback implements UICallback<EventSchedule> {

    private AppointmentPreviewViewModel viewModel;
    private int callerListPosition;

    public LoadPreviewEventScheduleUICallback(AppointmentPreviewViewModel viewModel, int callerListPosition) {
        this.viewModel = viewModel;
        this.callerListPosition = callerListPosition;
    }

    @Override
    public void onSuccess(EventSchedule data) {
        viewModel.onEventScheduleLoadedSuccess(data, callerListPosition);
    }

    @Override
    public void onError(ServerError e) {
        viewModel.onEventScheduleLoadedFailure(e, callerListPosition);
    }
}
