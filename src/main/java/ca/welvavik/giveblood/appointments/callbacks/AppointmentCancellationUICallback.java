/*
 * Adapts a UICallback whose success carries no response body to AppointmentCancellationCallback.
 * It keeps the list position of the cancelled appointment so the success path can still report
 * which row it was.
 */
package ca.welvavik.giveblood.appointments.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.restService.ServerError;

public class AppointmentCancellationUICallback implements UICallback<Void> {

    private final AppointmentCancellationCallback uiCallback;
    private final int position;

    public AppointmentCancellationUICallback(AppointmentCancellationCallback uiCallback, int position) {
        this.uiCallback = uiCallback;
        this.position = position;
    }

    @Override
    public void onSuccess(Void serverResponse) {
        uiCallback.onAppointmentCancellationSuccess(position);
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onAppointmentCancellationFailure(serverError);
    }
}
