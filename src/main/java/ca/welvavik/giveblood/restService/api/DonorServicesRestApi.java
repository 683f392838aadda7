package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.model.ChangeLoginIdData;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * REST API for donor services.
 */
public interface DonorServicesRestApi {

    /**
     * Both placeholders share the name "loginId", so Retrofit fills both segments with the same
     * value. For example, "abc" gives "donor/abc/loginID/abc".
     */
    String CHANGE_LOGIN_ID = "donor/{loginId}/loginID/{loginId}";

    String LOGIN_ID = "loginId";

    /**
     * Change donor Login ID.
     *
     * @param loginId             login ID.
     * @param changeLoginIdData login ID to set.
     */
    @POST(CHANGE_LOGIN_ID)
    @Headers("Accept: application/xml")
    Call<Void> changeLoginId(@Path(LOGIN_ID) String loginId, @Body ChangeLoginIdData changeLoginIdData);
}
