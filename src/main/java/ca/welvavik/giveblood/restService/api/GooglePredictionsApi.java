/*
 * Declares one Retrofit GET on the relative path "json", sending the caller's map as query
 * parameters and parsing the reply into Predictions.
 */
package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.model.Predictions;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * REST API for Google Predictions.
 */
public interface GooglePredictionsApi {

    String JSON = "json";

    @GET(JSON)
    Call<Predictions> getPredictions(@QueryMap Map<String,String> params);
}
