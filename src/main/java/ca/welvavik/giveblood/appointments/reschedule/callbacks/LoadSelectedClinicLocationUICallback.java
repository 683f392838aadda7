/*
 * Forwards the result of loading the events for one clinic location to the reschedule view model.
 * On success the loaded event list is stored on the ClinicLocation given to the constructor, and
 * that location, not the bare list, is passed on; errors go straight through.
 */
package ca.welvavik.giveblood.appointments.reschedule.callbacks;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.appointments.reschedule.RescheduleViewModel;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class LoadSelectedClinicLocationUICallback implements UICallback<List<ClinicEvent>> {
    private final RescheduleViewModel rescheduleViewModel;
    private final ClinicLocation clinicLocation;


    public LoadSelectedClinicLocationUICallback(RescheduleViewModel rescheduleViewModel, ClinicLocation clinicLocation) {
        this.rescheduleViewModel = rescheduleViewModel;
        this.clinicLocation = clinicLocation;
    }

    @Override
    public void onSuccess(List<ClinicEvent> dataObject) {
        // The list is attached before the view model is notified, so the handler sees the location
        // with its events already set.
        clinicLocation.setClinicEvents(dataObject);
        rescheduleViewModel.onLoadClinicLocationsSuccess(clinicLocation);
    }

    @Override
    public void onError(ServerError error) {
        rescheduleViewModel.onLoadClinicLocationsError(error);
    }
}
