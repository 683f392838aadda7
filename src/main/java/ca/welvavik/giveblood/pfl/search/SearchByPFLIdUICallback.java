/*
 * Adapts UICallback for a list of organizations to a SearchByPFLIdListener, passing each result
 * list and server error straight through without filtering; picking the first entry is left to the
 * listener.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class SearchByPFLIdUICallback implements UICallback<List<CorePFLOrgInfo>> {
    private final SearchByPFLIdListener uiCallback;

    public SearchByPFLIdUICallback(final SearchByPFLIdListener uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(List<CorePFLOrgInfo> result) {
        this.uiCallback.onSearchByPFLIdSuccess(result);
    }

    @Override
    public void onError(ServerError serverError) {
        this.uiCallback.onSearchByPFLIdError(serverError);
    }
}
