/*
 * Turns a loaded list of clinic events into a ClinicLocation for a LoadClinicEventCallback. The
 * constructor copies the clinic details of the given AppointmentData into a ClinicLocation owned
 * by this handler. onSuccess attaches the events to that same object and passes it on, while
 * onError forwards the ServerError unchanged.
 */
package ca.welvavik.giveblood.appointments.suggestion;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.AppointmentData;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

/**
 * Handles a RESTful response back from a Load ClinicLocations request.
 */
public class LoadClinicEventHandler implements UICallback<List<ClinicEvent>> {

    private final LoadClinicEventCallback uiCallback;
    /**
     * One object per handler: each onSuccess call replaces its event list and hands out the same
     * instance again.
     */
    private final ClinicLocation clinicLocation = new ClinicLocation();

    /**
     * appointmentData must be non-null, and its fields are read only here, so later changes to it
     * are not reflected in the location.
     */
    public LoadClinicEventHandler(LoadClinicEventCallback uiCallback, AppointmentData appointmentData) {
        this.uiCallback = uiCallback;

        // build the ClinicLocation from the appointment's clinic details
        clinicLocation.setAddress(appointmentData.getClinicAddress());
        clinicLocation.setClinicType(appointmentData.getClinicType());
        clinicLocation.setCity(appointmentData.getClinicCity());
        clinicLocation.setLatitude(appointmentData.getClinicLocationLat());
        clinicLocation.setLongitude(appointmentData.getClinicLocationLong());
        clinicLocation.setName(appointmentData.getClinicLocationName());
        clinicLocation.setPostalCode(appointmentData.getClinicPostalCode());
        clinicLocation.setProvince(appointmentData.getClinicProvince());
        clinicLocation.setSiteKey(appointmentData.getSiteKey());
        // The location's timezone comes from the appointment's campaign timezone field.
        clinicLocation.setTimezone(appointmentData.getCampaignTimeZone());
    }

    @Override
    public void onSuccess(List<ClinicEvent> clinicEvents) {
        // The callback gets the location built in the constructor, now carrying the events.
        clinicLocation.setClinicEvents(clinicEvents);

        uiCallback.onLoadClinicLocationsSuccess(clinicLocation);
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onLoadClinicLocationsError(serverError);
    }

}
