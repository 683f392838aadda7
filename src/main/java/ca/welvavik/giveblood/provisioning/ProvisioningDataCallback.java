/*
 * Retrofit calls exactly one of the two methods for each request, and the result goes to the UI
 * callback given at construction. A successful response updates the provisioning store before the
 * UI callback runs, so code reacting to the new data already sees the stored timestamp. The four
 * dependencies are fixed at construction. Subclasses may override both methods to handle the
 * response differently.
 */
package ca.welvavik.giveblood.provisioning;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.dynamiccontent.model.ProvisioningData;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.utils.CBSLogger;

import java.net.HttpURLConnection;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the provisioning response. New data is passed to the UI callback after its
 * Last-Modified time (or now, without the header) is stored; "Not Modified" leaves everything as
 * it is; any other outcome reaches the UI callback as a ServerError.
 */
public class ProvisioningDataCallback implements Callback<ProvisioningData> {

    private final ProvisioningDataStore provisioningDataStore;
    private final UICallback<ProvisioningData> uiCallback;
    private final ServerErrorFactory serverErrorFactory;
    private final RetrofitUtils retrofitUtils;

    public ProvisioningDataCallback(ProvisioningDataStore provisioningDataStore, UICallback<ProvisioningData> uiCallback,
                                    ServerErrorFactory serverErrorFactory, RetrofitUtils retrofitUtils) {
        this.provisioningDataStore = provisioningDataStore;
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
    }

    @Override
    public void onResponse(Call<ProvisioningData> call, Response<ProvisioningData> response) {
        // isSuccessful covers only 2xx codes, so a 304 reply falls through to the branch below
        // rather than this one.
        if (response.isSuccessful()) {
            ProvisioningData provisioningData = response.body();
            // A 2xx reply with an empty or unparsable body is reported as a server error, and the
            // stored timestamp is left unchanged.
            if (provisioningData == null) {
                uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                return;
            }
            Date lastModified = retrofitUtils.getLastModifiedFromHeader(response);
            // Without a Last-Modified header, the time of receipt is stored instead. The next
            // request therefore still carries a timestamp the server can compare against.
            provisioningDataStore.setProvisioningLastModified(lastModified != null ? lastModified : new Date());
            uiCallback.onSuccess(provisioningData);
        } else if (response.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
            CBSLogger.logDebug("ProvisioningDataCallback", "onResponse: provisioning data not modified");
        } else {
            uiCallback.onError(serverErrorFactory.create(response));
        }
    }

    @Override
    public void onFailure(Call<ProvisioningData> call, Throwable t) {
        // Reached when no HTTP response arrived at all, for example a network or I/O failure. The
        // factory turns the Throwable into the error passed to the UI.
        uiCallback.onError(serverErrorFactory.create(t));
    }
}
