/*
 * Adapts a Retrofit callback for place predictions to the app's UICallback. onResponse handles
 * HTTP replies and onFailure handles thrown errors. Both turn problems into a ServerError through
 * the injected factory. A successful reply with a body passes its prediction list to onSuccess,
 * while an unsuccessful reply or a thrown error goes to onError. A null uiCallback drops every
 * outcome without notice.
 */
package ca.welvavik.giveblood.clinics.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.Prediction;
import ca.welvavik.giveblood.model.Predictions;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An implementation of {@link Callback} that will either call onSuccess or onError on {@link
 * #uiCallback} (if it's not null).
 */
public class GooglePlacesAutocompleteCallback implements Callback<Predictions> {
    private UICallback<List<Prediction>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;

    @Inject
    public GooglePlacesAutocompleteCallback(UICallback<List<Prediction>> uiCallback,
                                            ServerErrorFactory serverErrorFactory,
                                            AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(Call<Predictions> call, Response<Predictions> response) {
        // A successful reply with a null body calls neither onSuccess nor onError, so the UI is
        // not told anything in that case.
        if (response.isSuccessful()) {
            Predictions predictions = response.body();

            if (uiCallback != null && predictions != null) {
                uiCallback.onSuccess(predictions.getPredictions());
            }
        } else {
            ServerError serverError = serverErrorFactory.create(response);

            if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }
    }

    @Override
    public void onFailure(Call<Predictions> call, Throwable t) {
        // Retrofit calls this when no usable HTTP response exists, so the error is built from the
        // Throwable rather than from a response.
        ServerError serverError = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }

}
