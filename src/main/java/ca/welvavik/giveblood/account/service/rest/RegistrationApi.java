/*
 * Retrofit definition of the account-creation request: a POST that sends the registration data as
 * the body, asks for JSON and returns the created donor.
 */
package ca.welvavik.giveblood.account.service.rest;

import ca.welvavik.giveblood.account.service.rest.model.RegistrationObject;
import ca.welvavik.giveblood.restService.model.donor.Donor;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RegistrationApi {
    String CREATE_DONOR_PATH = "donor-service/v1/rest/accountManagement/donor/account";

    @Headers("Accept: application/json")
    @POST(CREATE_DONOR_PATH)
    Call<Donor> createRegistrant(@Body RegistrationObject reg);
}
