package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.model.ErrorMessageDetailResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

/**
 * REST API for getting Application static data.
 */
public interface ApplicationDataApi {

    // Error codes service
    String ERROR_CODES_PATH = "error-service/v1/rest/";
    /**
     * This is appended to ERROR_CODES_PATH, giving "error-service/v1/rest/errorcode" relative to
     * the base URL.
     */
    String ERROR_CODES = "errorcode";
    /**
     * There is no trailing slash, and the path is used whole as the request path.
     */
    String GLOBAL_CONFIG_PATH = "configuration-service/v2/rest/global-configs";
    String IF_MODIFIED_SINCE = "If-Modified-Since";

    /**
     * Get error codes.
     *
     * @param ifModifiedSince if not null, server will return data modified since.
     * @return error codes.
     */
    @GET(ERROR_CODES_PATH + ERROR_CODES)
    Call<ErrorMessageDetailResponse> getErrorCodes(@Header(IF_MODIFIED_SINCE) String ifModifiedSince);

    /**
     * The response is parsed as a flat map of string keys to string values.
     */
    @GET(GLOBAL_CONFIG_PATH)
    @Headers("Accept: application/json")
    Call<Map<String, String>> getGlobalConfigurations();
}
