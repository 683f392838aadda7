/*
 * Starts a place autocomplete lookup for the user's typed text and sends the result to a
 * UICallback. Each call wraps the caller's callback in a new GooglePlacesAutocompleteCallback and
 * hands it to the rest client, unless the text is blank.
 */
package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.clinics.service.rest.GooglePlacesAutocompleteRestClient;
import ca.welvavik.giveblood.model.Prediction;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class LocationAutocompleteService {

    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    private GooglePlacesAutocompleteRestClient restClient;

    @Inject
    public LocationAutocompleteService(ServerErrorFactory serverErrorFactory,
                                       AnalyticsTracker analyticsTracker,
                                       GooglePlacesAutocompleteRestClient restClient) {
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.restClient = restClient;
    }

    public void executeAutocomplete(String text, UICallback<List<Prediction>> uiCallback) {
        GooglePlacesAutocompleteCallback isAddProfileItemVisibleCallback =
                new GooglePlacesAutocompleteCallback(uiCallback, serverErrorFactory, analyticsTracker);

        // Null or blank text skips the network request and reports an empty prediction list at
        // once, unless the callback is null.
        if (StringUtils.isNotBlank(text)) {
            // The query sent always starts with "canada ", so input "Main St" is sent as "canada
            // Main St".
            String input = "canada " + text;
            restClient.findPlaces(input, isAddProfileItemVisibleCallback);
        } else if (uiCallback != null) {
            uiCallback.onSuccess(Collections.emptyList());
        }
    }

}
