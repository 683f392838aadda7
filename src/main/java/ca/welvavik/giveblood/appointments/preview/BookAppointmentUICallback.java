/*
 * Forwards the result of a book-appointment request to AppointmentPreviewViewModel, tagged with
 * the list position given at construction, so the view model knows which preview item the success
 * or failure belongs to.
 */
package ca.welvavik.giveblood.appointments.preview;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

public class BookAppointmentUICallback implements UICallback<AppointmentData> {

    private AppointmentPreviewViewModel viewModel;
    private int callerListPosition;

    public BookAppointmentUICallback(AppointmentPreviewViewModel viewModel, int callerListPosition) {
        this.viewModel = viewModel;
        this.callerListPosition = callerListPosition;
    }

    @Override
    public void onSuccess(AppointmentData data) {
        viewModel.onBookAppointmentSuccess(callerListPosition, data);
    }

    @Override
    public void onError(ServerError e) {
        viewModel.onBookAppointmentFailure(e, callerListPosition);
    }
}
