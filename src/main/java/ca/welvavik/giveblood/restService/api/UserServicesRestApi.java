/*
 * Declares four Retrofit calls that update or remove an account on the donor service. Each returns
 * a Call that the caller must enqueue or execute.
 */
package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.model.PasswordUpdateInfo;
import ca.welvavik.giveblood.pfl.service.rest.model.EmailUpdateStatus;
import ca.welvavik.giveblood.pfl.service.rest.model.UpdateAccountEmailRequest;
import ca.welvavik.giveblood.pfl.service.rest.model.VerifyEmailRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * REST API for the signed-in user's account: password, email address and the online account
 * itself.
 */
public interface UserServicesRestApi {

    String CHANGE_PASSWORD = "donor-service/v1/rest/accountManagement/donor/loginid/{" + ApiConstants.EMAIL_ADDRESS + "}/password";
    String CHANGE_EMAIL_REQUEST = "donor-service/v1/rest/accountManagement/donor/crmid/{" + ApiConstants.CRM_ID + "}/email/updateRequest";
    String CHANGE_EMAIL_VERIFICATION = "donor-service/v1/rest/accountManagement/donor/crmid/{" + ApiConstants.CRM_ID + "}/email/verification";
    String ONLINE_ACCOUNT = "donor-service/v1/rest/accountManagement/donor/crmid/{" + ApiConstants.CRM_ID + "}/account";

    /**
     * Call<Void> carries no body, so success is read only from the HTTP status.
     */
    @PUT(CHANGE_PASSWORD)
    @Headers("Accept: application/json")
    Call<Void> changePassword(@Path(ApiConstants.EMAIL_ADDRESS) String email, @Body PasswordUpdateInfo passwordUpdateInfo);

    @PUT(CHANGE_EMAIL_REQUEST)
    @Headers("Accept: application/json")
    Call<Void> changeEmailRequest(@Path(ApiConstants.CRM_ID) String crmId, @Body UpdateAccountEmailRequest updateAccountEmailRequest);

    /**
     * Only this call decodes a response body, into EmailUpdateStatus.
     */
    @PUT(CHANGE_EMAIL_VERIFICATION)
    @Headers("Accept: application/json")
    Call<EmailUpdateStatus> changeEmailVerification(@Path(ApiConstants.CRM_ID) String crmId, @Body VerifyEmailRequest verifyEmailRequest);

    @DELETE(ONLINE_ACCOUNT)
    @Headers("Accept: application/json")
    Call<Void> deleteOnlineAccount(@Path(ApiConstants.CRM_ID) String crmId);
}
