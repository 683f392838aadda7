package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.ServerError;

/**
 * Interface for the class that's interested in a response from a LoadClinicLocation request.
 */
public interface LoadClinicEventCallback {

    /**
     * Called when trying to load ClinicLocations results in a SUCCESS.
     */
    void onLoadClinicLocationsSuccess(ClinicLocation clinicLocation);

    /**
     * Called when trying to load ClinicLocations results in an ERROR.
     */
    void onLoadClinicLocationsError(ServerError error);

}
