package ca.welvavik.giveblood.applicationdata;

import android.content.Context;

import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.applicationdata.rest.ApplicationDataRestClient;
import ca.welvavik.giveblood.model.ErrorCatalog;
import ca.welvavik.giveblood.model.ErrorMessageDetailResponse;
import ca.welvavik.giveblood.model.ErrorMessageRest;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;
import ca.welvavik.giveblood.restService.util.RetrofitUtils;
import ca.welvavik.giveblood.time.TimeServer;
import ca.welvavik.giveblood.utils.CBSLogger;
import ca.welvavik.giveblood.utils.FileUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The error catalog repository has the logic for the error catalog. It is
 * responsible for maintaining and syncing the local error catalog with the server.
 *
 * Errors are defined as a key in the catalog. Items using the error catalogs
 * will save the key in their fields and then look up the values only when needed.
 *
 * The last updated date is sent to the server so that the server can return
 * only the errors requiring an update, or a 304 otherwise.
 *
 * The default_error_codes.json file under assets is used as the default, but if
 * the errors are ever updated they will be saved in the preferences and those
 * will hereon be used as the source.
 */
@Singleton
public class ErrorCatalogRepository {

    private ApplicationDataRestClient restClient;
    private PreferenceManager preferenceManager;
    private AnalyticsTracker analyticsTracker;
    private ServerErrorFactory serverErrorFactory;
    private RetrofitUtils retrofitUtils;
    private TimeServer timeServer;
    private Context context;
    private FileUtils fileUtils;

    private Gson converter;

    private ErrorCatalog errorCatalog;

    @Inject
    public ErrorCatalogRepository(ApplicationDataRestClient restClient,
                                  PreferenceManager preferenceManager,
                                  AnalyticsTracker analyticsTracker,
                                  ServerErrorFactory serverErrorFactory,
                                  RetrofitUtils retrofitUtils,
                                  TimeServer timeServer,
                                  Context context,
                                  FileUtils fileUtils
    ) {
        this.restClient = restClient;
        this.preferenceManager = preferenceManager;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
        this.timeServer = timeServer;
        this.context = context;
        this.fileUtils = fileUtils;
        // Dates are parsed with this fixed pattern. It has no time-zone part.
        this.converter = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").create();

        // The catalog is read here, at construction. getErrorCatalogFromCache never returns null
        // because the asset path falls back to an empty catalog.
        errorCatalog = getErrorCatalogFromCache();
    }

    /**
     * This constructor uses the given catalog and converter as they are and reads no cache. Its
     * argument order differs from the injected constructor. loadErrorCatalog dereferences the
     * catalog, so it must not be null.
     */
    public ErrorCatalogRepository(ApplicationDataRestClient restClient,
                                  PreferenceManager preferenceManager,
                                  AnalyticsTracker analyticsTracker,
                                  ServerErrorFactory serverErrorFactory,
                                  RetrofitUtils retrofitUtils,
                                  Context context,
                                  FileUtils fileUtils,
                                  ErrorCatalog errorCatalog,
                                  TimeServer timeServer,
                                  Gson converter
    ){
        this.restClient = restClient;
        this.preferenceManager = preferenceManager;
        this.analyticsTracker = analyticsTracker;
        this.serverErrorFactory = serverErrorFactory;
        this.retrofitUtils = retrofitUtils;
        this.context = context;
        this.fileUtils = fileUtils;
        this.timeServer = timeServer;
        this.errorCatalog = errorCatalog;
        this.converter = converter;
    }

    public void loadErrorCatalog(){
        LoadErrorCatalogCallback callback = new LoadErrorCatalogCallback(this, null, serverErrorFactory,
                analyticsTracker, retrofitUtils, timeServer);
        // The stored last-modified value lets the server answer 304. The UI callback is null, so
        // the result only updates this repository.
        restClient.loadErrorCodesFromService(errorCatalog.getLastModified(), callback);
    }

    ErrorCatalog getErrorCatalogFromCache(){
        // If we cached the error catalog then use that instead of the one in the assets.
        ErrorCatalog ecc = preferenceManager.getErrorCatalog();
        // A catalog saved in preferences always wins over the bundled asset.
        return ecc == null ? getErrorCatalogFromAsset() : ecc;
    }

    ErrorCatalog getErrorCatalogFromAsset(){

        try {
            String json = fileUtils.loadJSONFromAsset(context, "default_error_codes.json");
            ErrorMessageDetailResponse response = converter.fromJson(json, ErrorMessageDetailResponse.class);
            ErrorCatalog errorCatalog = new ErrorCatalog();
            errorCatalog.processErrorMessageRestList(response.getErrorMessagesList());

            // We want to ignore the date applied here because that would mean that it would become our local date.
            // There is no way to ignore that with serialization, so set it again.
            errorCatalog.setLastModified("2020-01-10");

            return errorCatalog;

        } catch (Exception e){
            CBSLogger.logDebug("ErrorCatalogueRepository", "Exception trying to retrieve error catalogue from assets. " +
                    "Exception: " + e);
            return new ErrorCatalog();
        }
    }

    public ErrorCatalog getErrorCatalog(){
        return errorCatalog;
    }

    /**
     * Updates the catalog held in memory, then persists it, so the next start reads this copy from
     * preferences. The message list may be empty.
     */
    public void onLoadErrorCatalogSuccess(List<ErrorMessageRest> messages, String lastUpdatedDate){
        errorCatalog.setLastModified(lastUpdatedDate);
        errorCatalog.processErrorMessageRestList(messages);
        preferenceManager.setErrorCatalog(errorCatalog);
    }

    /**
     * Failures leave the current catalog and its last-modified value unchanged.
     */
    public void onLoadErrorCatalogFailure(ServerError serverError){

    }
}
