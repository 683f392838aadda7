/*
 * Fetches provisioning data from the server when auto-fetch is on, stores it, and publishes
 * through a LiveData whether an app update is required. loadProvisioningData hands the REST client
 * a ProvisioningDataCallback built around this object, so the result comes back here through
 * onSuccess or onError. onSuccess compares the stored endpoint URLs with the new ones before it
 * overwrites the store, then tells the ApiBuilder if any of them differ. The store is the shared
 * state, and setUpdateRequiredFlag republishes its saved update-required value without a network
 * call.
 */
package ca.welvavik.giveblood.provisioning;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.dynamiccontent.model.ProvisioningData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProvisioningService implements UICallback<ProvisioningData> {

    /**
     * The same event name is used for the success event and the failure event, so both outcomes
     * are grouped under one key.
     */
    private static final String LOAD_PROVISIONING_DATA = "LoadProvisioningData";

    /**
     * Observed for the update-required flag and written by onSuccess and setUpdateRequiredFlag;
     * LiveData.setValue must be called on the main thread, so both callers must run there.
     */
    private final MutableLiveData<Boolean> updateRequiredData;
    private final ProvisioningDataStore provisioningDataStore;
    private final ProvisioningDataRestClient provisioningRestClient;
    private final ServerErrorFactory serverErrorFactory;
    private final AnalyticsTracker analyticsTracker;
    private final RetrofitUtils retrofitUtils;
    private final ApiBuilder apiBuilder;

    @Inject
    public ProvisioningService(ProvisioningDataStore provisioningDataStore, ProvisioningDataRestClient provisioningRestClient,
                               ServerErrorFactory serverErrorFactory, AnalyticsTracker analyticsTracker, RetrofitUtils retrofitUtils,
                               ApiBuilder apiBuilder) {
        // Starts at false, so observers see no update requirement until data arrives or
        // setUpdateRequiredFlag is called.
        this.updateRequiredData = new MutableLiveData<>(false);
        this.provisioningDataStore = provisioningDataStore;
        this.provisioningRestClient = provisioningRestClient;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.retrofitUtils = retrofitUtils;
        this.apiBuilder = apiBuilder;
    }

    /**
     * Lets the caller supply the LiveData to publish into instead of one created here at false; it
     * is used exactly as given.
     */
    public ProvisioningService(MutableLiveData<Boolean> updateRequiredData, ProvisioningDataStore provisioningDataStore,
                               ProvisioningDataRestClient provisioningRestClient, ServerErrorFactory serverErrorFactory,
                               AnalyticsTracker analyticsTracker, RetrofitUtils retrofitUtils, ApiBuilder apiBuilder) {
        this.updateRequiredData = updateRequiredData;
        this.provisioningDataStore = provisioningDataStore;
        this.provisioningRestClient = provisioningRestClient;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.retrofitUtils = retrofitUtils;
        this.apiBuilder = apiBuilder;
    }

    public MutableLiveData<Boolean> getUpdateRequiredData() {
        return updateRequiredData;
    }

    public void loadProvisioningData() {
        // When the store's auto-fetch setting is off, nothing is requested and no callback fires,
        // so the flag and analytics stay as they were.
        if (provisioningDataStore.getAutoFetchProfile()) {
            // A new callback is made for each request, and it is given this service as its
            // UICallback, which is how onSuccess and onError are reached.
            ProvisioningDataCallback provisioningDataCallback = new ProvisioningDataCallback(provisioningDataStore, this, serverErrorFactory, retrofitUtils);
            provisioningRestClient.loadProvisioningData(provisioningDataCallback);
        }
    }

    @Override
    public void onSuccess(ProvisioningData newProvisioningData) {
        // Computed before updateProvisioningData so that it compares the old stored URLs with the
        // new ones; for example, if only the token server URL differs, this is true and the
        // ApiBuilder is notified at the end.
        boolean restUrlChanged = !StringUtils.stringsAreEqual(provisioningDataStore.getRestUrl(), newProvisioningData.getRestUrl()) ||
                !StringUtils.stringsAreEqual(provisioningDataStore.getRestOAuthUrl(), newProvisioningData.getRestOAuthUrl()) ||
                !StringUtils.stringsAreEqual(provisioningDataStore.getTokenServerUrl(), newProvisioningData.getTokenServerUrl()) ||
                !StringUtils.stringsAreEqual(provisioningDataStore.getMicroserviceRootUrl(), newProvisioningData.getMicroserviceRootUrl());
        provisioningDataStore.updateProvisioningData(newProvisioningData);
        updateRequiredData.setValue(newProvisioningData.isUpdateRequired());
        if (newProvisioningData.isUpdateRequired()) {
            // Runs after the store update, so the stored last-modified time ends as new Date(0),
            // the epoch, rather than anything updateProvisioningData wrote.
            provisioningDataStore.setProvisioningLastModified(new Date(0));
        }
        analyticsTracker.logSuccessFailEvent(LOAD_PROVISIONING_DATA, AnalyticsTracker.RESULT.SUCCESS);
        if (restUrlChanged) {
            // Called only after the store already holds the new URLs and the success event is
            // logged.
            apiBuilder.onRestURLChange();
        }
    }

    @Override
    public void onError(ServerError serverError) {
        // A failure leaves the stored provisioning data and the update flag unchanged; only the
        // last-modified marker is reset and a failure event is logged.
        Log.e(ProvisioningService.class.getSimpleName(), "Failed to load provisioning data: " + serverError.getHttpMessage());
        provisioningDataStore.resetProvisioningLastModified();
        analyticsTracker.logSuccessFailEvent(LOAD_PROVISIONING_DATA, AnalyticsTracker.RESULT.FAILURE);
    }

    public void setUpdateRequiredFlag() {
        // Republishes the update-required value saved in the store without contacting the server.
        updateRequiredData.setValue(provisioningDataStore.getUpdateRequired());
    }
}
