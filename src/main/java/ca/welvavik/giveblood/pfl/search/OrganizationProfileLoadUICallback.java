/*
 * Adapts the generic UICallback for a MyPFLOrganization load to OrganizationProfileLoadListener.
 * It forwards each success and error unchanged to the listener given at construction, so a screen
 * can receive both outcomes without implementing UICallback itself.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.restService.ServerError;

public class OrganizationProfileLoadUICallback implements UICallback<MyPFLOrganization> {

    private final OrganizationProfileLoadListener callback;

    public OrganizationProfileLoadUICallback(OrganizationProfileLoadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(MyPFLOrganization myPFLOrganization) {
        this.callback.onOrganizationProfileRetrievalSuccess(myPFLOrganization);
    }

    @Override
    public void onError(ServerError e) {
        this.callback.onOrganizationProfileRetrievalError(e);
    }
}
