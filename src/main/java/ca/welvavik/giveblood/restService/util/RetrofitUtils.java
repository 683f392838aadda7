package ca.welvavik.giveblood.restService.util;

import android.util.Log;

import java.io.IOException;
import java.util.Date;

import javax.inject.Inject;

import okhttp3.Headers;

import retrofit2.Response;

public class RetrofitUtils {

    @Inject
    public RetrofitUtils() {
    }

    /**
     * Get error body string from the Retrofit response.
     *
     * @param response - the Retrofit response object
     * @return error body string, or an empty string if there is none or it cannot be read
     */
    public String getErrorBody(Response response) {
        // string() reads and closes the body, so the error text can be read only once per
        // response.
        try {
            // Extracting error body can throw an exception
            if (response != null && response.errorBody() != null) {
                return response.errorBody().string();
            }
        } catch (IOException e) {
            Log.e("RetrofitUtils", "getErrorBody: Exception while processing. " + e.getMessage());
        }
        // A null response, a missing body and a read failure all give "", so callers cannot tell
        // them apart.
        return "";
    }

    /**
     * Returns value of Last-Modified header.
     * @param response the Retrofit response object
     * @return a Date or null
     */
    public Date getLastModifiedFromHeader(Response response) {
        // Unlike getErrorBody, response must not be null here.
        Headers headers = response.headers();
        if (headers == null) {
            return null;
        } else {
            // Null when the header is absent or cannot be parsed as a date.
            return headers.getDate("Last-Modified");
        }
    }

    /**
     * Returns value of Last-Modified header as a String.
     * @param response the Retrofit response object
     * @return a String or null
     */
    public String getLastModifiedAsStringFromHeader(Response response) {
        Headers headers = response.headers();
        if (headers == null) {
            return null;
        } else {
            // Raw header text, unparsed; null when the header is absent.
            return headers.get("Last-Modified");
        }
    }
}
