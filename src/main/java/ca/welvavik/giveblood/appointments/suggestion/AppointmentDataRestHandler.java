/*
 * Adapts the generic UICallback for AppointmentData to AppointmentDataUICallback by forwarding
 * success data and errors unchanged to the matching named methods.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.restService.ServerError;

/**
 * Handles a RESTful response back from a Get AppointmentData request.
 */
public class AppointmentDataRestHandler implements UICallback<AppointmentData> {

    /**
     * Must be non-null: both methods call it without a check, so a null value makes either one
     * throw NullPointerException.
     */
    private final AppointmentDataUICallback uiCallback;

    public AppointmentDataRestHandler(AppointmentDataUICallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(AppointmentData data) {
        uiCallback.onAppointmentDataSuccess(data);
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onAppointmentDataError(serverError);
    }

}
