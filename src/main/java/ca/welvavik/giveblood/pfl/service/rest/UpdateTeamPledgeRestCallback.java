/*
 * Handles the result of a bodiless Retrofit call that changes a team's pledge. On a 2xx status it
 * writes the pledge from the original request into the organization repository, then reports true
 * to the UI callback. On any other status, or a transport failure, it leaves the repository
 * untouched and passes a ServerError from the factory to the callback.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.TeamPledgesUpdateRequest;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateTeamPledgeRestCallback implements Callback<Void> {
    /**
     * Kept from the request that was sent, because the response carries no body; its partner id
     * and pledge count are what gets written to the repository on success.
     */
    private TeamPledgesUpdateRequest teamPledgesUpdateRequest;
    private UICallback<Boolean> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    /**
     * Unlike the UI callback, this is dereferenced without a null check, so it must be supplied.
     */
    private PFLOrganizationRepository pflOrganizationRepository;

    public UpdateTeamPledgeRestCallback(TeamPledgesUpdateRequest teamPledgesUpdateRequest,
                                        UICallback<Boolean> uiCallback,
                                        ServerErrorFactory serverErrorFactory,
                                        PFLOrganizationRepository pflOrganizationRepository) {
        this.teamPledgesUpdateRequest = teamPledgesUpdateRequest;
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.pflOrganizationRepository = pflOrganizationRepository;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        if (response.isSuccessful()) {
            // The repository is updated before the UI is notified, so a listener that reads the
            // repository in onSuccess runs after this write.
            pflOrganizationRepository.onTeamDonationPledgeUpdate(
                    teamPledgesUpdateRequest.getOrgPartnerId(),
                    teamPledgesUpdateRequest.getDonationsPledged());

            if (uiCallback != null) {
                uiCallback.onSuccess(true);
            }

        } else {
            Log.w("UpdateTeamPledgeRest", "Did not get the a successful response code from the server.");
            // The failure branch does not roll back or touch the repository, since nothing was
            // written for this request.
            ServerError error = serverErrorFactory.create(response);

            if (uiCallback != null) {
                uiCallback.onError(error);
            }
        }

    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        // Same mapping as the error status branch, but from the throwable, for cases such as a
        // timeout where no response arrived.
        ServerError error = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(error);
        }
    }
}
