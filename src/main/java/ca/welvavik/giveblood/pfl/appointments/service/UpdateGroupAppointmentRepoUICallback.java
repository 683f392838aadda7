/*
 * Sits between a load of appointment data and a caller's UI callback. A successful list is first
 * handed to the group appointment repository. The caller then receives the repository's cached
 * appointments for the requested partner organization, not the raw list. Errors pass straight
 * through to the chained callback.
 */
package ca.welvavik.giveblood.pfl.appointments.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class UpdateGroupAppointmentRepoUICallback implements UICallback<List<AppointmentData>> {

    private MyGroupAppointmentRepository repository;
    private String requestedPartnerOrgId;
    private UICallback<List<AppointmentData>> chainedUICallback;

    public UpdateGroupAppointmentRepoUICallback(MyGroupAppointmentRepository repository, String partnerOrgId,
                                                UICallback<List<AppointmentData>> chainedUICallback) {
        this.repository = repository;
        this.requestedPartnerOrgId = partnerOrgId;
        this.chainedUICallback = chainedUICallback;
    }

    @Override
    public void onSuccess(List<AppointmentData> appointments) {

        // The repository is updated before the cached lookup below, so the lookup already reflects
        // this response.
        repository.onLoadGroupAppointmentsSuccess(appointments);

        // With no partner organization id or no chained callback, the success is only stored and
        // nothing is forwarded.
        if (chainedUICallback != null && requestedPartnerOrgId != null) {
            chainedUICallback.onSuccess(repository.getCachedGroupAppointments(requestedPartnerOrgId));
        }
    }

    @Override
    public void onError(ServerError error) {
        if (chainedUICallback != null) {
            chainedUICallback.onError(error);
        }
    }

}
