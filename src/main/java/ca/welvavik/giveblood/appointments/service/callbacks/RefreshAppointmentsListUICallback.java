/*
 * Passes the outcome of an appointment list refresh back to the AppointmentListFragment that
 * started it. The fragment is held only weakly, so a pending request does not keep a closed
 * fragment in memory.
 */
package ca.welvavik.giveblood.appointments.service.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.appointments.AppointmentListFragment;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;
import java.util.List;

public class RefreshAppointmentsListUICallback implements UICallback<List<AppointmentData>> {

    WeakReference<AppointmentListFragment> appointmentListFragmentRef;


    public RefreshAppointmentsListUICallback(AppointmentListFragment appointmentListFragment) {
        this.appointmentListFragmentRef = new WeakReference<>(appointmentListFragment);
    }


    @Override
    public void onSuccess(List<AppointmentData> result) {
        // If the fragment has already been collected, the result is dropped silently and no
        // callback reaches the UI.
        AppointmentListFragment fragment = appointmentListFragmentRef.get();
        if (fragment != null) {
            fragment.onAppointmentListUpdateSuccess(result);
        }
    }

    @Override
    public void onError(ServerError serverError) {
        // Errors take the same null check, so a failure that arrives after the fragment is gone is
        // also ignored.
        AppointmentListFragment fragment = appointmentListFragmentRef.get();
        if (fragment != null) {
            fragment.onAppointmentListUpdateFailure(serverError);
        }
    }
}
