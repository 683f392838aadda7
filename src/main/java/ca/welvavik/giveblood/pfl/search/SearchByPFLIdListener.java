/*
 * Receives the outcome of an organization lookup by PFL id: the matching list or a server error.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public interface SearchByPFLIdListener {
    void onSearchByPFLIdSuccess(List<CorePFLOrgInfo> organizations);

    void onSearchByPFLIdError(ServerError serverError);
}
