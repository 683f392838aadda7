/*
 * Retrofit callback for a request that joins an organization and whose reply has no body. On a 2xx
 * reply it first adds the joined organization to the repository's cached membership list, then
 * reports true to the UI callback, then logs an analytics event. On a non-2xx reply or a transport
 * failure, the factory turns the response or throwable into a ServerError, which goes to onError.
 * The UI callback may be null and is checked before each use.
 */
package ca.welvavik.giveblood.pfl.service.rest;

import android.util.Log;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.pfl.service.PFLOrganizationRepository;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddGroupMembershipsRestCallback implements Callback<Void> {

    private OrgMembershipInfo organizationToJoin;
    private UICallback<Boolean> uiCallback;
    private ServerErrorFactory serverErrorFactory;
    private PFLOrganizationRepository pflOrganizationRepository;
    private AnalyticsTracker analyticsTracker;


    public AddGroupMembershipsRestCallback(
            OrgMembershipInfo organizationToJoin,
            UICallback<Boolean> uiCallback,
            ServerErrorFactory serverErrorFactory,
            PFLOrganizationRepository pflOrganizationRepository,
            AnalyticsTracker analyticsTracker
            ) {

        this.organizationToJoin = organizationToJoin;
        this.uiCallback = uiCallback;
        this.serverErrorFactory = serverErrorFactory;
        this.pflOrganizationRepository = pflOrganizationRepository;
        this.analyticsTracker = analyticsTracker;
    }


    @Override
    public void onResponse(final Call<Void> call, final Response<Void> response) {

        // isSuccessful is true only for HTTP status 200 to 299. A reply such as 404 or 500 still
        // arrives in onResponse, not onFailure, and is handled by the else branch.
        if (response.isSuccessful()) {

            // add to donors organizations list in app cache
            pflOrganizationRepository.addOrganizationMembershipToList(organizationToJoin);

            if (uiCallback != null) {
                uiCallback.onSuccess(true);
            }

            // Logged after the UI callback, so if onSuccess throws, the event is not recorded.
            analyticsTracker.logEvent("pfl_join_a_new_org");

        } else {

            // must not have been successful - try to map to a ServerError
            Log.w("AddGroupMembership", "Did not get the a successful response code from the server.");

            // The cache is not touched on this path, so the membership list only grows when the
            // server accepts the join.
            ServerError serverError = serverErrorFactory.create(response);
                if (uiCallback != null) {
                uiCallback.onError(serverError);
            }
        }

    }


    @Override
    public void onFailure(final Call<Void> call, final Throwable t) {

        // Reached only when no HTTP response exists, for example on a network error or a cancelled
        // call, so the throwable form of the factory builds the error.
        ServerError serverError = serverErrorFactory.create(t);

        if (uiCallback != null) {
            uiCallback.onError(serverError);
        }
    }

}
