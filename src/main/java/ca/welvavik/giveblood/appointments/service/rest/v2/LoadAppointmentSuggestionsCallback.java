/*
 * Receives the suggestions reply and passes the outcome to AppointmentSuggestionRepository, its
 * only consumer. A successful reply yields the first suggested timeslot as AppointmentData, or
 * null when there are none. A missing body, an error status or a transport failure is reported to
 * the repository as a load failure with a ServerError.
 */
package ca.welvavik.giveblood.appointments.service.rest.v2;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.appointments.service.AppointmentSuggestionRepository;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.AppointmentDataConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.appointment.AppointmentSuggestionResponse;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadAppointmentSuggestionsCallback implements Callback<AppointmentSuggestionResponse> {

    private ServerErrorFactory serverErrorFactory;
    private AppointmentSuggestionRepository appointmentSuggestionRepository;
    private AnalyticsTracker analyticsTracker;

    /**
     * Injectable, so Dagger can build it through LoadAppointmentSuggestionsCallback_Factory.
     */
    @Inject
    public LoadAppointmentSuggestionsCallback(ServerErrorFactory serverErrorFactory,
                                              AppointmentSuggestionRepository appointmentSuggestionRepository,
                                              AnalyticsTracker analyticsTracker
    ) {
        this.serverErrorFactory = serverErrorFactory;
        this.appointmentSuggestionRepository = appointmentSuggestionRepository;
        this.analyticsTracker = analyticsTracker;
    }

    public void onResponse(Call<AppointmentSuggestionResponse> call, Response<AppointmentSuggestionResponse> response) {

        if (response.isSuccessful()) {

            AppointmentSuggestionResponse body = response.body();

            if (body == null) {
                // A 2xx reply with no body is treated as a server error, built directly from
                // ErrorCode.SERVER_ERROR rather than through the factory.
                appointmentSuggestionRepository.onAppointmentSuggestionsLoadFailure(new ServerError(ErrorCode.SERVER_ERROR));
                return;
            }

            // An absent or empty list counts as success and the repository receives null, so its
            // consumers must read null as nothing to suggest, not as a failure.
            if(body.getSuggestedTimeslots() == null || body.getSuggestedTimeslots().isEmpty()){
                appointmentSuggestionRepository.onAppointmentSuggestionsLoadSuccess(null);
                return;
            }

            // Only the first timeslot is used.
            AppointmentData appointment = AppointmentDataConverter.convertToAppointmentData(body.getSuggestedTimeslots().get(0));
            appointmentSuggestionRepository.onAppointmentSuggestionsLoadSuccess(appointment);
        }
        else {
            // For an error status the factory builds the ServerError from the response.
            ServerError serverError = serverErrorFactory.create(response);
            appointmentSuggestionRepository.onAppointmentSuggestionsLoadFailure(serverError);
        }
    }

    /**
     * Transport failures take the same repository failure path as error statuses, with the error
     * built from the Throwable.
     */
    public void onFailure(Call<AppointmentSuggestionResponse> call, Throwable t) {
        ServerError serverError = serverErrorFactory.create(t);
        appointmentSuggestionRepository.onAppointmentSuggestionsLoadFailure(serverError);
    }
}
