/*
 * Turns the donation-history HTTP result into a list of UI PastDonation objects or a ServerError
 * for a UICallback. A successful response with a body is mapped entry by entry. A successful
 * response without a body, a non-success status and a transport failure all end in onError. When
 * the UI callback is null, the result is dropped.
 */
package ca.welvavik.giveblood.donor.service.rest.v2;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.donor.service.rest.model.DonorDonationHistory;
import ca.welvavik.giveblood.model.PastDonation;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ErrorCode;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetDonationHistoryRestCallback implements Callback<DonorDonationHistory> {
    private UICallback<List<PastDonation>> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    
    @Inject
    public GetDonationHistoryRestCallback(UICallback<List<PastDonation>> uiCallback, ServerErrorFactory serverErrorFactory){
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
    }

    @Override
    public void onResponse(Call<DonorDonationHistory> call, Response<DonorDonationHistory> response) {
        if(response.isSuccessful()){
            DonorDonationHistory donorDonationHistory = response.body();
            // A success status with no parsed body is reported as a generic SERVER_ERROR rather
            // than as an empty history.
            if(donorDonationHistory == null) {
                if(uiCallback != null){
                    uiCallback.onError(new ServerError(ErrorCode.SERVER_ERROR));
                }
            }else{
                // Two PastDonation types meet here: the REST model one, written with its full
                // package, and the imported UI one.
                List<ca.welvavik.giveblood.donor.service.rest.model.PastDonation> donorDonationList =
                        donorDonationHistory.getDonationHistory();

                // A null or empty list falls through to an empty result, so the UI gets onSuccess
                // with zero items. Entries keep the server's order, and only the date and donation
                // type are copied.
                List<PastDonation> uiDonations = new ArrayList<>();
                if(donorDonationList != null && !donorDonationList.isEmpty()){
                    for (ca.welvavik.giveblood.donor.service.rest.model.PastDonation pastDonation : donorDonationList) {
                        PastDonation uiDonation = new PastDonation(pastDonation.getDate(),
                                pastDonation.getDonationType());
                        uiDonations.add(uiDonation);
                    }
                }
                if(uiCallback != null) {
                    uiCallback.onSuccess(uiDonations);
                }
            }
        }else{
            Log.w("DonationHistory", "Could not get the DonorDonationHistory from the server.");
            // Builds the error from the HTTP response itself, unlike the Throwable overload used
            // in onFailure.
            ServerError error = serverErrorFactory.create(response);
            if(uiCallback != null) {
                uiCallback.onError(error);
            }
        }
    }

    @Override
    public void onFailure(Call<DonorDonationHistory> call, Throwable t) {
        ServerError error = serverErrorFactory.create(t);
        if(uiCallback != null){
            uiCallback.onError(error);
        }
    }
}
