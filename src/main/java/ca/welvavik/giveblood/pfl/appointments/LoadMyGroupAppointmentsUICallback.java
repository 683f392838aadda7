/*
 * Relays a list of AppointmentData or a ServerError to MyGroupAppointmentsViewModel. It holds the
 * view model strongly, unlike the weak-reference callback for group collections, so the view model
 * stays reachable while this callback is held and both calls always reach it.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class LoadMyGroupAppointmentsUICallback implements UICallback<List<AppointmentData>> {
    private MyGroupAppointmentsViewModel viewModel;

    public LoadMyGroupAppointmentsUICallback(MyGroupAppointmentsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(List<AppointmentData> appointmentDataList) {
        viewModel.onLoadGroupAppointmentsSuccess(appointmentDataList);
    }

    @Override
    public void onError(ServerError error) {
        viewModel.onLoadGroupAppointmentsFailure(error);
    }
}
