/*
 * Relays the repository's list-load outcome to GroupAppointmentsViewModel through a weak
 * reference, so a pending request does not keep the view model reachable. If the view model has
 * already been collected, get() returns null and the result or error is dropped.
 */
package ca.welvavik.giveblood.pfl.appointments;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;
import java.util.List;

public class LoadGroupAppointmentsUICallback implements UICallback<List<GroupAppointmentCollection>> {
    private WeakReference<GroupAppointmentsViewModel> viewModel;

    public LoadGroupAppointmentsUICallback(GroupAppointmentsViewModel viewModel) {
        this.viewModel = new WeakReference<>(viewModel);
    }

    @Override
    public void onSuccess(List<GroupAppointmentCollection> groupAppointmentList) {
        GroupAppointmentsViewModel model = viewModel.get();
        if (model != null) {
            model.onLoadGroupAppointmentsSuccess(groupAppointmentList);
        }
    }

    @Override
    public void onError(ServerError error) {
        GroupAppointmentsViewModel model = viewModel.get();
        if (model != null) {
            model.onLoadGroupAppointmentsFailure(error);
        }
    }
}
