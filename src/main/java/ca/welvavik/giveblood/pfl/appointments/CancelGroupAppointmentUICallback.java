/*
 * Passes the outcome of cancelling one group appointment to a MyGroupAppointmentsViewModel. It
 * also remembers the list position of the cancelled row.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;

public class CancelGroupAppointmentUICallback implements UICallback<Void> {
    private WeakReference<MyGroupAppointmentsViewModel> viewModelRef;
    /**
     * Handed back only on success, so the view model knows which row to update. The error path
     * does not pass it.
     */
    private Integer position;

    public CancelGroupAppointmentUICallback(MyGroupAppointmentsViewModel model, Integer position) {
        this.viewModelRef = new WeakReference<>(model);
        this.position = position;
    }

    @Override
    public void onSuccess(Void unused) {
        // If the view model has already been collected, the result is dropped.
        MyGroupAppointmentsViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onCancelGroupAppointmentsSuccess(this.position);
        }
    }

    @Override
    public void onError(ServerError error) {
        MyGroupAppointmentsViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onCancelGroupAppointmentsFailure(error);
        }
    }
}
