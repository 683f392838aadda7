/*
 * Passes the outcome of a booking request back to a BookGroupAppointmentViewModel. It holds the
 * model only weakly, so a pending request does not keep the model alive.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;

public class BookGroupAppointmentUICallback implements UICallback<AppointmentData> {
    private WeakReference<BookGroupAppointmentViewModel> viewModelRef;

    public BookGroupAppointmentUICallback(BookGroupAppointmentViewModel model) {
        this.viewModelRef = new WeakReference<>(model);
    }

    @Override
    public void onSuccess(AppointmentData appointmentData) {
        // If the model has already been garbage collected, the result is dropped silently, with no
        // fallback and no logging.
        BookGroupAppointmentViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onBookAppointmentSuccess(appointmentData);
        }
    }

    @Override
    public void onError(ServerError error) {
        BookGroupAppointmentViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onBookAppointmentFailure(error);
        }
    }
}
