/*
 * Retrofit interface for the donor-device endpoint. A PUT registers a donor's device ID, and a
 * DELETE with the same JSON body removes it; both request JSON responses.
 */
package ca.welvavik.giveblood.firebase.service.rest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.PUT;

public interface DonorDeviceDataRestApi {
    String FIREBASE_DATA = "donor-device-service/v1/rest/firebase";

    @Headers({
            "Accept: application/json"
    })
    @PUT(FIREBASE_DATA)
    Call<FirebaseDonor> sendFirebaseDeviceId(@Body FirebaseDonor firebaseDonor);

    @HTTP(method = "DELETE", path = FIREBASE_DATA, hasBody = true)
    @Headers({
            "Accept: application/json"
    })
    Call<Void> deleteFirebaseDeviceId(@Body FirebaseDonor firebaseDonor);
}
