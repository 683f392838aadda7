/*
 * Retrofit definitions of the account-recovery and verification requests. All of them are PUTs
 * keyed by the address placed in the {emailAddress} path segment, and only verification and
 * password setting send a body.
 */
package ca.welvavik.giveblood.account.service.rest;

import ca.welvavik.giveblood.account.service.rest.model.DonorAccountVerificationData;
import ca.welvavik.giveblood.model.PasswordUpdateInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface UserAccountServicesApi {
    String EMAIL_ADDRESS = "emailAddress";
    public static final String FORGOT_USERNAME = "donor-service/v1/rest/accountManagement/donor/loginid/{" + EMAIL_ADDRESS + "}/account/recovery";
    String RESET_PASSWORD = "donor-service/v1/rest/accountManagement/donor/loginid/{" + EMAIL_ADDRESS + "}/password/resetRequest";
    /**
     * Retrofit resolves a path that starts with a slash against the host root, while paths without
     * one are appended to the base URL. The two forms reach the same place only when the base URL
     * has no path of its own.
     */
    public static final String RESEND_EMAIL = "/donor-service/v1/rest/accountManagement/donor/loginid/{" + EMAIL_ADDRESS + "}/account/verificationNotification";
    public static final String VERIFY_EMAIL_ACCOUNT = "/donor-service/v1/rest/accountManagement/donor/loginid/{" + EMAIL_ADDRESS + "}/account/verification";
    public static final String UPDATE_PASSWORD = "donor-service/v1/rest/accountManagement/donor/loginid/{" + EMAIL_ADDRESS + "}/password/reset";

    @PUT(FORGOT_USERNAME)
    Call<Void> forgotUserName(@Path(EMAIL_ADDRESS) String email);

    @PUT(RESET_PASSWORD)
    Call<Void> resetPassword(@Path(EMAIL_ADDRESS) String email);

    @Headers("Accept: application/json")
    @PUT(RESEND_EMAIL)
    Call<Void> resendVerificationEmail(@Path(EMAIL_ADDRESS) String userName);

    @Headers("Accept: application/json")
    @PUT(VERIFY_EMAIL_ACCOUNT)
    Call<Void> verifyEmailAccount(@Path(EMAIL_ADDRESS) String userName, @Body DonorAccountVerificationData data);

    @PUT(UPDATE_PASSWORD)
    @Headers("Accept: application/json")
    Call<Void> setPassword(@Path(EMAIL_ADDRESS) String email, @Body PasswordUpdateInfo passwordUpdateInfo);
}
