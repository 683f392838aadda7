/*
 * Declares a Retrofit interface with a GET that reads one donor's contact information and a PUT
 * that writes it back. Both use the same path, with the crmId argument filling the {crmId}
 * placeholder.
 */
package ca.welvavik.giveblood.contactprefs.rest;

import ca.welvavik.giveblood.contactprefs.rest.model.DonorContactInformation;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface DonorContactApi {
    /**
     * The path is relative, so it resolves against the base URL of whichever Retrofit instance
     * creates this interface.
     */
    String RECRUITMENT_PREFS = "donor-service/v2/rest/donorContactInformation/crmid/{crmId}";

    @Headers({"Accept: application/json"})
    @GET(RECRUITMENT_PREFS)
    Call<DonorContactInformation> retrieveDonorContactInformation(@Path("crmId") String crmId);

    @Headers({"Accept: application/json"})
    @PUT(RECRUITMENT_PREFS)
    Call<DonorContactInformation> updateDonorContactInformation(@Path("crmId") String crmId, @Body DonorContactInformation donorContactInformation);
}
