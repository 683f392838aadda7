/*
 * Forwards cancellation results from the service layer to a screen that implements
 * OnAppointmentCancelFragment. The screen is held only through a WeakReference, so a pending
 * request does not keep it in memory. Each result is dropped if the screen has already been
 * collected.
 */
package ca.welvavik.giveblood.appointments.service.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;

/**
 * Receive callback from appointmentService and call appropriated callback method on the appointmentListFragment.
 */
public class CancelAppointmentUICallback implements UICallback<Void> {
    WeakReference<OnAppointmentCancelFragment> appointmentListFragmentRef;

    public CancelAppointmentUICallback(OnAppointmentCancelFragment appointmentListFragment) {
        this.appointmentListFragmentRef = new WeakReference<>(appointmentListFragment);
    }

    @Override
    public void onSuccess(Void response) {
        if(appointmentListFragmentRef.get()!=null){
            appointmentListFragmentRef.get().onAppointmentCancellationSuccess();
        }

    }

    @Override
    public void onError(ServerError error) {
        if(appointmentListFragmentRef.get()!=null){
            appointmentListFragmentRef.get().onAppointmentCancellationFailure(error);
        }
    }

    /**
     * Contract the screen implements to receive the cancellation outcome; failures pass the
     * ServerError through unchanged.
     */
    public interface OnAppointmentCancelFragment {
        void onAppointmentCancellationSuccess();

        void onAppointmentCancellationFailure(ServerError error);
    }
}
