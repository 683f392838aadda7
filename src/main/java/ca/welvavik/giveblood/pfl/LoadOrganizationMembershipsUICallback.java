/*
 * Adapts the generic UICallback for an organization memberships request to PFLHomeViewModel. The
 * resulting list goes to its memberships success handler and a ServerError to its memberships
 * error handler, both unchanged.
 */
package ca.welvavik.giveblood.pfl;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.OrgMembershipInfo;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class LoadOrganizationMembershipsUICallback implements UICallback<List<OrgMembershipInfo>> {

    private final PFLHomeViewModel callback;

    public LoadOrganizationMembershipsUICallback(PFLHomeViewModel callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<OrgMembershipInfo> networkResult) {
        callback.onOrganizationMembershipsRetrievalSuccess(networkResult);
    }

    @Override
    public void onError(ServerError serverError) {
        callback.onOrganizationMembershipsRetrievalError(serverError);
    }
}
