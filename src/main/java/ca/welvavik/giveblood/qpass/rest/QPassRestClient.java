/*
 * Issues the two Q-Pass requests, donor information and the Q-Pass PDF, for a given CRM id. Each
 * method builds an API wrapper from a named profile and wraps the Retrofit call in a
 * RestCallRunnable that also carries the wrapper's OAuth flag and the callback. It then hands the
 * runnable to RestCallsController, which decides when run() executes. Results arrive
 * asynchronously through the supplied callback, never as a return value.
 */
package ca.welvavik.giveblood.qpass.rest;

import ca.welvavik.giveblood.restService.RestApiWrapper;
import ca.welvavik.giveblood.restService.RestCallRunnable;
import ca.welvavik.giveblood.restService.api.ApiBuilder;
import ca.welvavik.giveblood.restService.api.QPassServiceApi;
import ca.welvavik.giveblood.restService.auth.RestCallsController;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

public class QPassRestClient {

  private ApiBuilder builder;
  private RestCallsController restCallsController;

  @Inject
  public QPassRestClient(ApiBuilder builder, RestCallsController restCallsController) {
    this.builder = builder;
    this.restCallsController = restCallsController;
  }

  public void loadMakDonorInformation(final String crmId, final Callback<MakDonorInformation> callback) {
    final RestApiWrapper qPassServiceApiWrapper = this.buildMakDonorInformationRestApi("MS_RETRIEVE_MAK_DONOR_INFORMATION");

    // The Retrofit call is created inside run(), not here, so no request exists until the
    // controller runs the runnable; the callback is also given to the runnable's constructor.
    RestCallRunnable restCall = new RestCallRunnable(qPassServiceApiWrapper.getRequiresOAuth(), callback) {
      @Override
      public void run() {
        Call<MakDonorInformation> call = ((QPassServiceApi) qPassServiceApiWrapper.getApi()).retrieveMakDonorInformation(crmId);
        // enqueue sends the request asynchronously, and Retrofit later calls onResponse or
        // onFailure on the callback.
        call.enqueue(callback);
      }
    };

    restCallsController.processCall(restCall);
  }

  public void loadQPassPdfFromServer(final String crmId, final Callback<ResponseBody> callback) {
    final RestApiWrapper qPassServiceApiWrapper = this.buildMakDonorInformationRestApi("MS_RETRIEVE_QPASS_PDF_FROM_SERVER");

    RestCallRunnable restCall = new RestCallRunnable(qPassServiceApiWrapper.getRequiresOAuth(), callback) {
      @Override
      public void run() {
        Call<ResponseBody> call = ((QPassServiceApi) qPassServiceApiWrapper.getApi()).retrieveQPassPdf(crmId);
        call.enqueue(callback);
      }
    };

    restCallsController.processCall(restCall);
  }

  /**
   * Used for both profiles despite its name; each request builds a fresh wrapper for the given
   * profile.
   */
  private RestApiWrapper buildMakDonorInformationRestApi(String profile) {
    return builder.generateApiWrapper(profile, QPassServiceApi.class);
  }
}
