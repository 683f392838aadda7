/*
 * Declares two Retrofit GET calls keyed by a donor's CRM ID: one streams a PDF, the other returns
 * donor information as JSON.
 */
package ca.welvavik.giveblood.restService.api;

import ca.welvavik.giveblood.qpass.rest.MakDonorInformation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

/**
 * REST API for MAK ID service.
 */
public interface QPassServiceApi {

    String QPASS_MANAGEMENT = "qpass-management/v1/rest/qpass/{crmId}/pdf";
    String MAK_INFO_V2 = "donor-service/v1/rest/donor/information/crmid/{crmId}";

    /**
     * Get qpass pdf.
     *
     * @return qpass pdf.
     */
    @GET(QPASS_MANAGEMENT)
    @Headers("Accept: application/pdf")
    @Streaming
    Call<ResponseBody>  retrieveQPassPdf(@Path(ApiConstants.CRM_ID) String crmID);

    /**
     * Get mak Information.
     *
     * @return MAK Information.
     */
    @GET(MAK_INFO_V2)
    @Headers("Accept: application/json")
    Call<MakDonorInformation> retrieveMakDonorInformation(@Path(ApiConstants.CRM_ID) String crmID);

}
