/*
 * Completes a login ID change once the server accepts it. On a successful HTTP response it first
 * has DonorService apply the new ID to the stored donor, and only then reports success with a null
 * payload to the optional UI callback. On an error status or a transport failure no local state
 * changes, and a ServerError built by the factory goes to onError.
 */
package ca.welvavik.giveblood.donor.service;

import androidx.annotation.NonNull;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.ChangeLoginIdData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangeLoginIdRestCallback implements Callback<Void> {

    private UICallback<Void> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    /**
     * Holds the requested new login ID, which is read only after the server confirms the change.
     */
    private ChangeLoginIdData changeLoginIdData;
    private DonorService donorService;
    private AnalyticsTracker analyticsTracker;

    public ChangeLoginIdRestCallback(UICallback<Void> uiCallback,
                                     ServerErrorFactory serverErrorFactory,
                                     DonorService donorService,
                                     ChangeLoginIdData changeLoginIdData,
                                     AnalyticsTracker analyticsTracker) {
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.changeLoginIdData = changeLoginIdData;
        this.donorService = donorService;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {

        if (response.isSuccessful()) {
            // Must run before onSuccess so that any code reacting to success finds the stored
            // donor and saved credentials already carrying the new, lowercased ID.
            donorService.onLoginIdUpdated(changeLoginIdData.getLoginId());
            if (uiCallback != null) {
                uiCallback.onSuccess(null);
            }
        }
        else {
            ServerError error = serverErrorFactory.create(response);
            if (uiCallback != null) {
                uiCallback.onError(error);
            }
        }
    }

    @Override
    public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
        ServerError error = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
