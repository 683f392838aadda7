/*
 * Hands the result of a group appointment reschedule back to a BookGroupAppointmentViewModel. It
 * holds that view model only through a WeakReference, so a pending request does not keep it
 * reachable. If the view model has already been collected, both success and error results are
 * dropped without any notice.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;

public class RescheduleGroupAppointmentUICallback implements UICallback<AppointmentData> {

    private WeakReference<BookGroupAppointmentViewModel> viewModelRef;

    public RescheduleGroupAppointmentUICallback(BookGroupAppointmentViewModel viewModel) {
        this.viewModelRef = new WeakReference<>(viewModel);
    }

    @Override
    public void onSuccess(AppointmentData data) {
        BookGroupAppointmentViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onRescheduleAppointmentSuccess(data);
        }
    }

    @Override
    public void onError(ServerError serverError) {
        BookGroupAppointmentViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onRescheduleAppointmentFailure(serverError);
        }
    }

}
