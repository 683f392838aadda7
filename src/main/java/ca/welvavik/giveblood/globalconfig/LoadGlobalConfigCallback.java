/*
 * Receives the result of the Retrofit call that fetches the global configuration as a
 * string-to-string map. On an HTTP success it hands the body to the repository's cache update; on
 * an HTTP error or a transport failure it only logs, and the repository is not touched.
 */
package ca.welvavik.giveblood.globalconfig;

import android.util.Log;

import ca.welvavik.giveblood.utils.CBSLogger;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback(s) for Retrofit web service calls.
 *
 */
public class LoadGlobalConfigCallback implements Callback<Map<String, String>> {

    // Members
    private GlobalConfigRepository globalConfigRepository;

    /**
     * Constructor.
     *
     * @param globalConfigRepository repository for global configuration.
     */
    public LoadGlobalConfigCallback(GlobalConfigRepository globalConfigRepository) {
        this.globalConfigRepository = globalConfigRepository;
    }

    /**
     * Retrofit calls this for any HTTP response, including error codes. isSuccessful separates 2xx
     * responses from the rest.
     */
    @Override
    public void onResponse(Call<Map<String, String>> call, Response<Map<String, String>> response) {
        if (response.isSuccessful()) {
            // The body is passed on exactly as received, with no null or empty check here. Any
            // validation is left to updateCachedConfigs.
            globalConfigRepository.updateCachedConfigs(response.body());
        } else {
            // Non-2xx status: nothing is written, so whatever configuration the repository already
            // holds stays in use.
            CBSLogger.logDebug("GlobalConfigCallback",
                    "Could not get the Global Configurations from the server. Falling back to the cached version instead.");
        }
    }

    @Override
    public void onFailure(Call<Map<String, String>> call, Throwable t) {
        // Covers network or conversion failures where no HTTP response exists. It only logs a
        // warning; there is no retry and no repository call.
        Log.w("GlobalConfigCallback", "onFailure: " + t);
    }
}
