/*
 * Receives the Retrofit result of a clinic location search and turns it into ClinicLocation
 * objects. On success, each returned Location is copied into a ClinicLocation with its events
 * converted and sorted. The list then goes first to ClinicService.onFindClinicsSuccess, with the
 * original search criteria, and afterwards to the UI callback. A 400 status is reported to the UI
 * as an empty success. Any other error status, or a transport failure, becomes a ServerError and
 * is passed to onError. The UI callback may be null and is checked on every path.
 */
package ca.welvavik.giveblood.clinics.service.rest.v2;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.FeaturedClinicLocationsUICallback;
import ca.welvavik.giveblood.clinics.service.ClinicService;
import ca.welvavik.giveblood.clinics.service.LocationSearchCriteria;
import ca.welvavik.giveblood.model.ClinicEvent;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.ClinicEventConverter;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.clinic.Location;
import ca.welvavik.giveblood.restService.model.clinic.LocationsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindClinicsRestCallback implements Callback<LocationsResponse> {

    private UICallback<List<ClinicLocation>> uiCallback;
    private ClinicService clinicService;
    private LocationSearchCriteria searchCriteria;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;

    public FindClinicsRestCallback(UICallback<List<ClinicLocation>> uiCallback,
                                   ClinicService clinicService,
                                   LocationSearchCriteria searchCriteria,
                                   ServerErrorFactory serverErrorFactory,
                                   AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.clinicService = clinicService;
        this.searchCriteria = searchCriteria;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<LocationsResponse> call, Response<LocationsResponse> response) {
        if (response.isSuccessful()) {
            LocationsResponse locationsResponse = response.body();

			// The list is created before the null checks. A missing body or a missing location
			// list therefore still produces an empty list that is passed to the service and the
			// UI.
			List<ClinicLocation> clinicLocations = new ArrayList<>();
            if (locationsResponse != null && locationsResponse.getLocation() != null) {
                for (Location location : locationsResponse.getLocation()) {
                    ClinicLocation clinicLocation = new ClinicLocation();
                    clinicLocation.setAddress(location.getAddress());
                    clinicLocation.setCity(location.getCity());
                    clinicLocation.setClinicType(location.getClinicType());
                    if (location.getDistanceInKilometers() != null) {
                        // Distance is rounded to whole kilometres: 4.5 becomes 5 and 4.49 becomes
                        // 4. A null distance leaves the ClinicLocation's own default in place.
                        clinicLocation.setDistance(Math.round(location.getDistanceInKilometers().floatValue()));
                    }
                    clinicLocation.setFavouriteClinic(location.isFavouriteLocation());
                    if (location.getLatitude() != null) {
                        clinicLocation.setLatitude(location.getLatitude());
                    } else {
                        // Missing coordinates are stored as 0.0 rather than left unset, and the
                        // same applies to longitude below.
                        clinicLocation.setLatitude(0.0);
                    }
                    if (location.getLongitude() != null) {
                        clinicLocation.setLongitude(location.getLongitude());
                    } else {
                        clinicLocation.setLongitude(0.0);
                    }
                    clinicLocation.setName(location.getName());
                    clinicLocation.setNotes(location.getDirections());
                    clinicLocation.setPostalCode(location.getPostalCode());
                    clinicLocation.setProvince(location.getProvince());
                    clinicLocation.setTimezone(location.getTimezone());
                    // store the site key
                    clinicLocation.setSiteKey(String.valueOf(location.getRefSiteKey()));

                    // Featured Centre?
                    if(uiCallback!=null && uiCallback instanceof FeaturedClinicLocationsUICallback) {
                        // Every location in the result is flagged as a featured centre when the
                        // caller's callback is a FeaturedClinicLocationsUICallback. The instanceof
                        // test is already false for null.
                        clinicLocation.setFeaturedCentre(true);
                    }

					List<ClinicEvent> clinicEvents = ClinicEventConverter.convertList(location.getLocationEvent());

					// Sorts in place using ClinicEvent's natural ordering, so each location's
					// events reach the UI already ordered.
					Collections.sort(clinicEvents);
					clinicLocation.setClinicEvents(clinicEvents);
                    clinicLocations.add(clinicLocation);
                }
            }

            // The service is notified before the UI, and it runs even when there is no UI
            // callback.
            clinicService.onFindClinicsSuccess(searchCriteria, clinicLocations);

            if (uiCallback != null) {
                uiCallback.onSuccess(clinicLocations);
            }
            
        } else {
			//implementation for Bad Request
			if (response.code() == 400) {
				if (uiCallback != null) {
					// A 400 response is treated as "no clinics found" rather than as a failure, so
					// the UI sees an empty list.
					uiCallback.onSuccess(Collections.<ClinicLocation>emptyList());
				}

			} else {
				// something went wrong
				ServerError error = serverErrorFactory.create(response);
				if (uiCallback != null) {
					uiCallback.onError(error);
				}
			}
        }
    }

    @Override
    public void onFailure(Call<LocationsResponse> call, Throwable t) {
        // something went completely wrong
        ServerError error = serverErrorFactory.create(t);
        // The error is built from the Throwable before the null check, so a ServerError is created
        // even when nobody receives it.
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
