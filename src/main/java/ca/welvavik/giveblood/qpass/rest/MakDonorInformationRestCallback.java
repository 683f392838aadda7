/*
 * Turns the Retrofit result of a donor-information request into either a model object or a
 * ServerError. A successful response with a body is converted and handed to QPassService together
 * with the UI callback, so the service decides what the UI sees next. Every other outcome is
 * reported directly through uiCallback.onError, but only when that callback is set. A 404 also
 * tells QPassService that the record does not exist before the error is reported.
 */
package ca.welvavik.giveblood.qpass.rest;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.qpass.QPassService;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.dataconverter.MakDonorInformationConverter;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import org.springframework.http.HttpStatus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakDonorInformationRestCallback implements Callback<MakDonorInformation> {

  /**
   * May be null. Each direct call on it is null-checked, but on success it is passed to
   * QPassService unchecked.
   */
  private UICallback<ca.welvavik.giveblood.model.MakDonorInformation> uiCallback;

  private ServerErrorFactory serverErrorFactory;

  private QPassService qPassService;


  public MakDonorInformationRestCallback(UICallback<ca.welvavik.giveblood.model.MakDonorInformation> uiCallback, ServerErrorFactory serverErrorFactory, QPassService qPassService) {
    this.uiCallback = uiCallback;
    this.serverErrorFactory = serverErrorFactory;
    this.qPassService = qPassService;
  }

  @Override
  public void onResponse(Call<MakDonorInformation> call, Response<MakDonorInformation> response) {
    if (response.isSuccessful()) {
      MakDonorInformation makDonorInformation = response.body();
      // Retrofit gives a null body for a successful response without content, such as a 204; this
      // case is reported as a generic server error.
      if (makDonorInformation != null) {
        ca.welvavik.giveblood.model.MakDonorInformation uiMakDonorInformation = MakDonorInformationConverter.convertToUiMakDonorInformation(makDonorInformation);
        qPassService.onSuccessfulMakInfoRetrieved(uiMakDonorInformation, uiCallback);
      } else {
        // got empty response body
        if (uiCallback != null) {
          uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
        }
      }
    } else { // error
      // The not-found notice is sent first, and the error is still reported afterwards, so a 404
      // triggers both the service hook and onError.
      if (response.code() == HttpStatus.NOT_FOUND.value()) {
        // MAK information was not found
        qPassService.onMakInfoNotFound();
      }
      ServerError serverError = serverErrorFactory.create(response);
      if (uiCallback != null) {
        uiCallback.onError(serverError);
      }
    }
  }

  @Override
  public void onFailure(Call<MakDonorInformation> call, Throwable t) {
    // Covers cases where no HTTP response was produced, such as a network failure; the factory
    // builds the error from the Throwable instead of a response.
    ServerError serverError = serverErrorFactory.create(t);
    if (uiCallback != null) {
      uiCallback.onError(serverError);
    }
  }
}
