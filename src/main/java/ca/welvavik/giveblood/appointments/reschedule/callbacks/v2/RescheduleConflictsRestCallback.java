/*
 * Interprets the reply to a check on whether a reschedule would clash with other appointments, and
 * reports the outcome to the RescheduleViewModel. The server answers with an Error model even on
 * success. No error code means no conflicts. An error code matching the account-creation-gap code
 * carries the conflicting appointments as JSON objects. Any other code, an empty body, an
 * unsuccessful status or a transport failure becomes a ServerError.
 */
package ca.welvavik.giveblood.appointments.reschedule.callbacks.v2;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.AppointmentDataConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.Error;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RescheduleConflictsRestCallback implements Callback<Error> {
    private RescheduleViewModel rescheduleViewModel;
    private AppointmentData originalAppointment;
    private AnalyticsTracker analyticsTracker;
    private ServerErrorFactory serverErrorFactory;

    public RescheduleConflictsRestCallback(RescheduleViewModel rescheduleViewModel, AppointmentData originalAppointment,
                                           AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory) {
        this.rescheduleViewModel = rescheduleViewModel;
        this.originalAppointment = originalAppointment;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<Error> call, Response<Error> response) {
        if (response.isSuccessful()) {
            Error error = response.body();
            if ( error == null ) {
                // if the data is null treat it as a server error
                rescheduleViewModel.onServerException(new ServerError(ErrorCode.SERVER_ERROR));
            } else {
                ca.welvavik.giveblood.restService.model.appointment.ErrorCode errorCode = error.getErrorCode();
                // A body whose error code is missing is read as nothing conflicting, so the view
                // model gets an empty list rather than an error.
                if ( errorCode == null ) {
                    rescheduleViewModel.onConflictingAppointmentsAvailable(Collections.emptyList());
                } else {
                    // The comparison ignores case, so the same code sent in upper case still
                    // matches.
                    if ("appointment.account.creation.gap".equalsIgnoreCase(errorCode.getCode())) {
                        // this is the only one we expect at this stage...
                        List<AppointmentData> appointments = new ArrayList<>();
                        for(JsonObject appointmentData : error.getErrorData()) {
                            // Entries the converter cannot turn into an appointment come back as
                            // null and are dropped; for example, three JSON entries of which one
                            // fails to convert give a list of two.
                            AppointmentData appointment = AppointmentDataConverter.convertToAppointmentData(appointmentData);
                            if (appointment != null) {
                                appointments.add(appointment);
                            }
                        }
                        // If every entry was dropped there is nothing to show, so the result falls
                        // through to an error built from the response.
                        if (!appointments.isEmpty()) {
                            // Sorting uses the natural order of AppointmentData, so the view model
                            // receives the conflicts in that order, not in the server's order.
                            Collections.sort(appointments);
                            rescheduleViewModel.onConflictingAppointmentsAvailable(appointments);
                        } else {
                            // server side error
                            rescheduleViewModel.onServerException(serverErrorFactory.create(response));
                        }
                    } else {
                        // any other error code is treated as a server error
                        rescheduleViewModel.onServerException(serverErrorFactory.create(response));
                    }
                }
            }
        } else {
            rescheduleViewModel.onServerException(serverErrorFactory.create(response));
        }
    }

    @Override
    public void onFailure(Call<Error> call, Throwable throwable) {
        ServerError nsme = serverErrorFactory.create(throwable);
        rescheduleViewModel.onServerException(nsme);
    }
}
