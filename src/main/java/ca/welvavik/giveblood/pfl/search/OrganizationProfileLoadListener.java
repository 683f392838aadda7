/*
 * Receives the result of loading an organization profile: one method for the loaded organization
 * and one for the server error.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.pfl.model.MyPFLOrganization;
import ca.welvavik.giveblood.restService.ServerError;

public interface OrganizationProfileLoadListener {

    void onOrganizationProfileRetrievalSuccess(MyPFLOrganization myPFLOrganization);

    void onOrganizationProfileRetrievalError(ServerError serverError);
}
