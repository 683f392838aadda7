/*
 * Handles the result of the mobile alerts request. On a 2xx reply it takes the Last-Modified
 * header, or the current time when the header is absent, and gives the alert list to
 * MobileAlertsRepository before passing it to the optional UI callback. A 304 Not Modified reply
 * counts as a success with an empty list and the current time. Other HTTP errors and transport
 * failures are turned into a ServerError by the factory and go only to the UI callback, so the
 * repository is left unchanged.
 */
package ca.welvavik.giveblood.alerts.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.alerts.MobileAlertsRepository;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadMobileAlertsRestCallback implements Callback<MobileAlerts> {

    private ServerErrorFactory serverErrorFactory;

    private AnalyticsTracker analyticsTracker;

    private UICallback<List<MobileAlert>> uiCallback;

    private RetrofitUtils retrofitUtils;

    private TimeServer timeServer;

    private MobileAlertsRepository mobileAlertsRepository;

    public LoadMobileAlertsRestCallback(AnalyticsTracker analyticsTracker, ServerErrorFactory serverErrorFactory,
                                        UICallback<List<MobileAlert>> uiCallback, RetrofitUtils retrofitUtils,
                                        TimeServer timeServer, MobileAlertsRepository mobileAlertsRepository) {
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.uiCallback = uiCallback;
        this.retrofitUtils = retrofitUtils;
        this.timeServer = timeServer;
        this.mobileAlertsRepository = mobileAlertsRepository;
    }

    @Override
    public void onResponse(Call<MobileAlerts> call, Response<MobileAlerts> response) {
        // isSuccessful is true only for 2xx codes, so a 304 reply reaches the else branch below
        // and not this one.
        if (response.isSuccessful()) {
            Date lastModifiedDate = retrofitUtils.getLastModifiedFromHeader(response);
            if (lastModifiedDate == null) {
                // If the server did not return a last modified header, use the current time
                lastModifiedDate = timeServer.currentDate();
            }
            // tips starts as an empty list, so a missing body or a null alerts field still reaches
            // the repository and the UI as an empty list, never as null.
            List<MobileAlert> tips = new ArrayList<>();
            MobileAlerts alerts = response.body();
            if (alerts != null && alerts.getAlerts() != null) {
                tips = alerts.getAlerts();
            }
            // The repository gets the list and timestamp before the UI callback runs, so the
            // stored data is already updated by the time the UI is told of the success.
            mobileAlertsRepository.onLoadMobileAlertsSuccess(tips, lastModifiedDate);
            // uiCallback is optional; when it is null, only the repository sees the result.
            if (uiCallback != null) {
                uiCallback.onSuccess(tips);
            }
        } else {
            // If the server is returning Not Modified, still save a new last modified timestamp and call it a success with an empty list of alerts
            if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                // The timestamp comes from timeServer rather than from a response header, and the
                // empty list is passed the same way as an empty successful body.
                mobileAlertsRepository.onLoadMobileAlertsSuccess(new ArrayList<>(), timeServer.currentDate());

                if (uiCallback != null) {
                    uiCallback.onSuccess(new ArrayList<>());
                }

                return;
            }

            // The factory builds the error from the HTTP response itself, such as its status code
            // or body.
            ServerError error = serverErrorFactory.create(response);
            onError(error);
        }
    }

    @Override
    public void onFailure(Call<MobileAlerts> call, Throwable t) {
        // A transport failure never calls the repository, so its stored list and timestamp stay as
        // they were, and here the factory builds the error from the Throwable instead of a
        // response.
        ServerError error = serverErrorFactory.create(t);
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }

    /**
     * Shared by the non-2xx path; it does nothing when no UI callback was given.
     */
    private void onError(ServerError error) {
        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
