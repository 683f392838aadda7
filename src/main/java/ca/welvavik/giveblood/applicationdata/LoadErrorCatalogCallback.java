package ca.welvavik.giveblood.applicationdata;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.model.ErrorMessageDetailResponse;
import ca.welvavik.giveblood.model.ErrorMessageRest;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.DateUtils;
import ca.welvavik.giveblood.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import org.springframework.http.HttpStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the error-catalog request. Results go to the repository and, when one is set, to the UI
 * callback.
 */
public class LoadErrorCatalogCallback implements Callback<ErrorMessageDetailResponse> {

    private ErrorCatalogRepository errorCatalogRepository;
    private UICallback<List<ErrorMessageRest>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;
    private RetrofitUtils retrofitUtils;
    private TimeServer timeServer;

    public LoadErrorCatalogCallback(ErrorCatalogRepository errorCatalogRepository,
                                    UICallback<List<ErrorMessageRest>> uiCallback,
                                    ServerErrorFactory serverErrorFactory,
                                    AnalyticsTracker analyticsTracker,
                                    RetrofitUtils retrofitUtils,
                                    TimeServer timeServer) {

        this.errorCatalogRepository = errorCatalogRepository;
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
        this.retrofitUtils = retrofitUtils;
        this.timeServer = timeServer;
    }

    @Override
    public void onResponse(Call<ErrorMessageDetailResponse> call, Response<ErrorMessageDetailResponse> response){
        // isSuccessful covers only 2xx codes, so a 304 falls to the else branch.
        if(response.isSuccessful()) {

            String lastModified;
            String lastModifiedAsStringFromHeader = retrofitUtils.getLastModifiedAsStringFromHeader(response);
            // A non-blank Last-Modified header wins. Otherwise the current server-aligned time,
            // formatted for the API, is stored.
            if(StringUtils.isNotBlank(lastModifiedAsStringFromHeader)){
                lastModified = lastModifiedAsStringFromHeader;
            }
            else{
                lastModified = DateUtils.convertToApiDateString(timeServer.currentDate());
            }

            // Update the error catalog repository
            ErrorMessageDetailResponse detailResponse = response.body();
            List<ErrorMessageRest> messages;
            if(detailResponse==null){
                // A successful response without a body is treated as an empty list of messages.
                messages = Collections.emptyList();
            }
            else{
                messages = detailResponse.getErrorMessagesList();
            }
            // The repository is updated before the UI callback, so the UI sees the new catalog
            // when onSuccess runs.
            errorCatalogRepository.onLoadErrorCatalogSuccess(messages, lastModified);

            // Update the caller if we have callback for it.
            if (uiCallback != null) {
                uiCallback.onSuccess(messages);
            }

        } else {
            // On 304 the repository is left as it is; the UI callback gets onSuccess with no new
            // messages.
            if(response.code() == HttpStatus.NOT_MODIFIED.value()){
                // This ok. We just use our cache as it is still valid.
                if (uiCallback != null) {
                    uiCallback.onSuccess(Collections.emptyList());
                }
            }
            else{
                // Anything other than a 304 is a problem and we should let the caller know.
                ServerError serverError =  serverErrorFactory.create(response);
                // The repository is notified before the UI callback, matching the order used in
                // onFailure.
                errorCatalogRepository.onLoadErrorCatalogFailure(serverError);

                if (uiCallback != null) {
                    uiCallback.onError(serverError);
                }
                // let the UI continue anyway with whatever errors are cached, this error will
                // be logged.
                Log.w("ErrorCatalogRepository", "Could not get the error codes from the server. " +
                        "Using a cached version instead.");
            }
        }
    }

    @Override
    public void onFailure(Call<ErrorMessageDetailResponse> call, Throwable t) {
        // Transport failures are reported to the repository and the UI callback but, unlike the
        // non-304 path above, are not logged.
        ServerError serverError =  serverErrorFactory.create(t);
        errorCatalogRepository.onLoadErrorCatalogFailure(serverError);

        // let the UI continue anyway with whatever errors are cached
        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }
}
