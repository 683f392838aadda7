/*
 * Receives the outcome of an organization name search: a result list or a server error.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public interface SearchByNameCallback {
    void onSearchByNameSuccess(List<CorePFLOrgInfo> organizations);

    void onSearchByNameError(ServerError serverError);
}
