/*
 * Runs a location autocomplete request through the injected service and publishes the result as
 * LiveData for the UI. executeLocationAutoComplete passes this object as the callback, and
 * onSuccess or onError later sets a Resource holding either the prediction descriptions or the
 * server error. The service field is filled by injection and must be set before
 * executeLocationAutoComplete is called.
 */
package ca.welvavik.giveblood.clinics.autocomplete;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.clinics.service.LocationAutocompleteService;
import ca.welvavik.giveblood.model.Prediction;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationAutoCompleteViewModel extends ViewModel implements UICallback<List<Prediction>> {
    private MutableLiveData<Resource<List<String>>> autoCompleteResultData = new MutableLiveData<>();

    @Inject
    LocationAutocompleteService locationAutocompleteService;

    public LiveData<Resource<List<String>>> getAutoCompleteResultData() {
        return autoCompleteResultData;
    }

    public void executeLocationAutoComplete(String inputString) {
        locationAutocompleteService.executeAutocomplete(inputString, this);
    }

    @Override
    public void onSuccess(List<Prediction> autocompleteResult) {
        // A null result still publishes success with an empty list, so observers see no
        // suggestions rather than an error.
        List<String> descriptions = new ArrayList<>();
        if (autocompleteResult != null) {
            for (Prediction prediction : autocompleteResult) {
                String description = prediction.getDescription();

                descriptions.add(description);
            }
        }
        // LiveData.setValue is only allowed on the main thread, so the service has to deliver this
        // callback there.
        autoCompleteResultData.setValue(Resource.success(descriptions));
    }

    @Override
    public void onError(ServerError serverError) {
        // On error, the data part of the Resource is null and only the ServerError is carried.
        autoCompleteResultData.setValue(Resource.error(null, serverError));
    }
}
