/*
 * Handles the Retrofit response for a clinic event list and delivers sorted ClinicEvent objects to
 * a UI callback. A successful response with a body leads to onSuccess. A successful response with
 * a null body becomes a SERVER_ERROR. An error status or a transport failure is turned into a
 * ServerError by ServerErrorFactory. When the callback is null, results and errors are dropped.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.ClinicEventConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.clinic.LocationEventsResponse;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadClinicEventsRestCallback implements Callback<LocationEventsResponse> {

    private UICallback<List<ClinicEvent>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;

    public LoadClinicEventsRestCallback(UICallback<List<ClinicEvent>> uiCallback,
                                        ServerErrorFactory serverErrorFactory,
                                        AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<LocationEventsResponse> call, Response<LocationEventsResponse> response) {
        if(response.isSuccessful()) {

            LocationEventsResponse locationEventsResponse = response.body();
            // A success status with no body is reported as an error rather than as an empty list.
            if(locationEventsResponse==null) {
                if(uiCallback!=null) {
                    // notify the UI of the silly null results
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            } else {

                // Converts the response's event entries into ClinicEvent objects, which are then
                // sorted in place by their natural ordering.
                List<ClinicEvent> clinicEvents = ClinicEventConverter.convertList(
                        locationEventsResponse.getLocationEvents());

                // sort the events
                Collections.sort(clinicEvents);

                if (uiCallback != null) {
                    uiCallback.onSuccess(clinicEvents);
                }
            }

        } else {

            // The error is built from the response only when a callback exists to receive it.
            if(uiCallback!= null) {
                ServerError error = serverErrorFactory.create(response);
                uiCallback.onError(error);
            }
        }
    }

    @Override
    public void onFailure(Call<LocationEventsResponse> call, Throwable t) {
        // Transport failures, such as a dropped connection, arrive here instead of at onResponse.
        ServerError error = serverErrorFactory.create(t);
        if(uiCallback!=null) {
            uiCallback.onError(error);
        }

    }
}
