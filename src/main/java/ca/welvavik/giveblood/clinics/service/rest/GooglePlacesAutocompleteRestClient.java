/*
 * Requests place-autocomplete predictions for a search text from the Google Places service.
 * findPlaces builds the query with buildQueryMap, gets a GooglePredictionsApi wrapper from the
 * ApiBuilder, and wraps the enqueue in a RestCallRunnable that it hands to RestCallsController,
 * which decides when run executes. The Retrofit callback receives the predictions.
 * restCallsController is set by field injection after the constructor runs, so findPlaces only
 * works once that injection has happened.
 */
package ca.welvavik.giveblood.clinics.service.rest;

import ca.welvavik.giveblood.model.Predictions;
import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.GooglePredictionsApi;
import ca.welvavik.giveblood.restService.auth.RestCallsController;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Callback;

public class GooglePlacesAutocompleteRestClient {

    public static final String GOOGLE_PLACES_AUTOCOMPLETE_URL = "https://maps.googleapis.com/maps/api/place/autocomplete/";
    /**
     * Sent as the key query parameter on every prediction request built by buildQueryMap.
     */
    private static final String GOOGLE_SERVER_KEY = "YOUR_GOOGLE_API_KEY";

    private ApiBuilder builder;

    /**
     * Filled by GooglePlacesAutocompleteRestClient_MembersInjector after construction, so it is
     * still null inside the constructor.
     */
    @Inject
    RestCallsController restCallsController;

    @Inject
    public GooglePlacesAutocompleteRestClient(ApiBuilder builder) {
        this.builder = builder;
    }

    public void findPlaces(final String searchText, final Callback<Predictions> callback) {
        final Map<String, String> queryMap = buildQueryMap(searchText);
        // A new wrapper is generated on each call under the name GET_PREDICTIONS, and its
        // getRequiresOAuth flag is passed to the runnable.
        final RestApiWrapper predictionsApiWrapper = builder.generateApiWrapper("GET_PREDICTIONS", GooglePredictionsApi.class);
        RestCallRunnable callRunnable = new RestCallRunnable(predictionsApiWrapper.getRequiresOAuth()) {
            @Override
            public void run() {
                ((GooglePredictionsApi) predictionsApiWrapper.getApi()).getPredictions(queryMap).enqueue(callback);
            }
        };
        restCallsController.processCall(callRunnable);
    }

    public Map<String, String> buildQueryMap(final String searchText) {
        if (StringUtils.isNullOrEmpty(searchText)) {
            // Null or empty text gives null rather than an empty map, and findPlaces forwards that
            // null unchanged to getPredictions.
            return null;
        }
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("input", searchText);
        // Asks for geocode-type predictions and sends sensor=false on every request.
        queryMap.put("types", "geocode");
        queryMap.put("sensor", "false");
        queryMap.put("key", GOOGLE_SERVER_KEY);
        return queryMap;
    }

}
