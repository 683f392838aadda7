/*
 * Adapts the generic UICallback for a donation history request to PFLHomeViewModel. A successful
 * list goes to its history success handler and a ServerError to its history error handler, both
 * unchanged.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.model.PastDonation;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class LoadDonationHistoryUICallback implements UICallback<List<PastDonation>> {

    private final PFLHomeViewModel uiCallback;

    public LoadDonationHistoryUICallback(PFLHomeViewModel uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(List<PastDonation> networkResult) {
        uiCallback.onDonorDonationHistoryRetrievalSuccess(networkResult);
    }

    @Override
    public void onError(ServerError serverError) {
        uiCallback.onDonorDonationHistoryRetrievalError(serverError);
    }
}
