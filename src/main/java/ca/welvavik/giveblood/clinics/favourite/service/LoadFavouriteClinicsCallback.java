/*
 * Turns a server reply that lists a donor's favourite clinics into ClinicLocation objects and
 * hands them, together with the UICallback, to FavouriteClinicService instead of to the UI
 * directly. On a successful status it reads the Last-Modified header and maps each facade entry
 * that has a location. It then picks one of two service methods using the sequenceCalls flag fixed
 * at construction. A missing body, a non-2xx status or a transport failure goes straight to
 * uiCallback.onError. This class never calls onSuccess itself; success reaches the UI only through
 * the service.
 */
package ca.welvavik.giveblood.clinics.favourite.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.ClinicLocation;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.model.favourites.DonorFavouriteClinicLocation;
import ca.welvavik.giveblood.restService.model.favourites.DonorFavouriteClinicLocationFacade;
import ca.welvavik.giveblood.restService.model.favourites.DonorFavouriteClinicLocationFacadeResponse;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadFavouriteClinicsCallback implements Callback<DonorFavouriteClinicLocationFacadeResponse> {

    private UICallback<List<ClinicLocation>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private FavouriteClinicService favouriteClinicService;
    private AnalyticsTracker analyticsTracker;
    private RetrofitUtils retrofitUtils;
    /**
     * Chooses the hand-off: true routes to onFirstFavClinicSetLoaded without the timestamp, false
     * routes to onFavouriteClinicsLoaded with it.
     */
    private boolean sequenceCalls;

    public LoadFavouriteClinicsCallback(final UICallback<List<ClinicLocation>> uiCallback, final ServerErrorFactory serverErrorFactory, final FavouriteClinicService favouriteClinicService, final AnalyticsTracker analyticsTracker, final RetrofitUtils retrofitUtils, final boolean sequenceCalls) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.favouriteClinicService = favouriteClinicService;
        this.analyticsTracker = analyticsTracker;
        this.retrofitUtils = retrofitUtils;
        this.sequenceCalls = sequenceCalls;
    }

    @Override
    public void onResponse(final Call<DonorFavouriteClinicLocationFacadeResponse> call, final Response<DonorFavouriteClinicLocationFacadeResponse> response) {
        if (response.isSuccessful()) {
            // Read before the body check, so it is taken even when the body turns out null; only
            // the onFavouriteClinicsLoaded branch uses it.
            final Date squareLastModified = retrofitUtils.getLastModifiedFromHeader(response);
            final DonorFavouriteClinicLocationFacadeResponse donorFavouriteClinicLocationFacadeResponse = response.body();
            // A successful status with no body is reported as ErrorCode.SERVER_ERROR rather than
            // read as an empty favourites list, and it never reaches the service.
            if (donorFavouriteClinicLocationFacadeResponse == null) {
                //there is a server side error
                if (uiCallback != null) {
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
                return;
            }
            final List<DonorFavouriteClinicLocationFacade> favouriteClinicsList = donorFavouriteClinicLocationFacadeResponse.getDonorFavouriteClinicLocationResponse();
            // Starts empty, so a null or empty facade list still reaches the service as an empty
            // list rather than as null.
            List<ClinicLocation> clinicLocationsList = new ArrayList<>();
            if (favouriteClinicsList != null && !favouriteClinicsList.isEmpty()) {
                for (DonorFavouriteClinicLocationFacade dfc : favouriteClinicsList) {
                    DonorFavouriteClinicLocation donorFavouriteClinicLocation = dfc.getLocation();
                    // Entries without a location are skipped, so the output can be shorter than
                    // the input: three facades, one of them with a null location, give two
                    // ClinicLocations.
                    if (donorFavouriteClinicLocation != null) {
                        ClinicLocation clinicLocation = new ClinicLocation();
                        clinicLocation.setAddress(donorFavouriteClinicLocation.getAddress());
                        clinicLocation.setCity(donorFavouriteClinicLocation.getCity());
                        clinicLocation.setClinicType(donorFavouriteClinicLocation.getClinicTypeName());
                        // Every entry from this reply is marked favourite, and distance is fixed
                        // at 0 because nothing here computes one.
                        clinicLocation.setFavouriteClinic(true);
                        clinicLocation.setDistance(0);
                        // A null latitude or longitude is replaced with 0.0 so that each mapped
                        // location has numeric coordinates; a clinic missing both ends up at 0.0,
                        // 0.0.
                        if (donorFavouriteClinicLocation.getLatitude() != null) {
                            clinicLocation.setLatitude(donorFavouriteClinicLocation.getLatitude());
                        } else {
                            clinicLocation.setLatitude(0.0);
                        }
                        if (donorFavouriteClinicLocation.getLongitude() != null) {
                            clinicLocation.setLongitude(donorFavouriteClinicLocation.getLongitude());
                        } else {
                            clinicLocation.setLongitude(0.0);
                        }
                        clinicLocation.setName(donorFavouriteClinicLocation.getName());
                        clinicLocation.setPostalCode(donorFavouriteClinicLocation.getPostalCode());
                        clinicLocation.setProvince(donorFavouriteClinicLocation.getProvince());
                        // The numeric site key is stored as its decimal string, so 12345 becomes
                        // "12345".
                        clinicLocation.setSiteKey(Long.toString(donorFavouriteClinicLocation.getRefSiteKey()));
                        clinicLocation.setTimezone(donorFavouriteClinicLocation.getTimezone());
                        clinicLocation.setFeaturedCentre(donorFavouriteClinicLocation.isFeaturedLocation());
                        clinicLocationsList.add(clinicLocation);
                    }
                }
            }
            // Both branches pass the list even when it is empty, along with the same uiCallback
            // the service uses to report back.
            if (sequenceCalls) {
                favouriteClinicService.onFirstFavClinicSetLoaded(clinicLocationsList, this.uiCallback);
            } else {
                favouriteClinicService.onFavouriteClinicsLoaded(clinicLocationsList, squareLastModified, this.uiCallback);
            }

        } else {
            // Non-2xx statuses are converted by the factory from the response itself, without
            // reading the body or the Last-Modified header.
            ServerError serverError = serverErrorFactory.create(response);
            if (null != uiCallback) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(final Call<DonorFavouriteClinicLocationFacadeResponse> call, final Throwable t) {
        // Transport or conversion failures carry no response, so the error is built from the
        // Throwable.
        ServerError serverError = serverErrorFactory.create(t);
        if (null != uiCallback) {
            uiCallback.onError(serverError);
        }
    }

    /**
     * Lets code that holds this callback see which service path a successful load will take.
     */
    public boolean isSequenceCalls() {
        return sequenceCalls;
    }
}
