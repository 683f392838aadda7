/*
 * Handles the Retrofit result of loading group appointments for one partner organization. A
 * successful response's results are converted to GroupAppointmentCollection objects, stored in the
 * repository under the organization id, and passed to the optional UI callback. A missing body, an
 * HTTP error or a transport failure produces a ServerError for the UI callback only, and the
 * repository is left unchanged.
 */
package ca.welvavik.giveblood.pfl.appointments.service.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.appointments.service.GroupAppointmentRepository;
import ca.welvavik.giveblood.pfl.appointments.service.rest.model.GroupAppointmentQueryResult;
import ca.welvavik.giveblood.pfl.model.GroupAppointmentCollection;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.GroupAppointmentConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadGroupAppointmentsRestCallback implements Callback<GroupAppointmentQueryResult> {

    /**
     * Key under which the result is stored in the repository; it should match the organization the
     * request was sent for.
     */
    private String orgPartnerId;
    /**
     * Optional; when null, the result is only passed to the UI.
     */
    private GroupAppointmentRepository repository;
    private ServerErrorFactory serverErrorFactory;
    private UICallback<List<GroupAppointmentCollection>> uiCallback;

    public LoadGroupAppointmentsRestCallback(String orgPartnerId, GroupAppointmentRepository repository,
                                             ServerErrorFactory serverErrorFactory,
                                             UICallback<List<GroupAppointmentCollection>> uiCallback) {
        this.orgPartnerId = orgPartnerId;
        this.repository = repository;
        this.serverErrorFactory = serverErrorFactory;
        this.uiCallback = uiCallback;
    }

    @Override
    public void onResponse(Call<GroupAppointmentQueryResult> call, Response<GroupAppointmentQueryResult> response) {
        if (response.isSuccessful()) {
            GroupAppointmentQueryResult queryResult = response.body();
            // A 2xx response with no body is reported as a generic server error and nothing is
            // cached.
            if (queryResult == null) {
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            } else {

                // The results are converted once, and that same list is both cached and handed to
                // the UI.
                List<GroupAppointmentCollection> appointments = GroupAppointmentConverter.convert(queryResult.getResults());

                if (repository != null) {
                    // The repository is updated before the UI callback, so anything the UI reads
                    // from the repository already includes this load.
                    repository.onLoadGroupAppointmentsSuccess(orgPartnerId, appointments);
                }

                if (uiCallback != null) {
                    uiCallback.onSuccess(appointments);
                }
            }
        } else {
            // Failed
            ServerError serverError = serverErrorFactory.create(response);
            // Error responses never touch the repository, so any previously cached appointments
            // remain.
            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<GroupAppointmentQueryResult> call, Throwable throwable) {
        // No HTTP response was received; the throwable is mapped to an error for the UI only.
        ServerError serverError = serverErrorFactory.create(throwable);
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
