/*
 * Adapts the service's generic UICallback for a list of organizations to a SearchByNameCallback,
 * forwarding each success and each error unchanged to the wrapped target.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.restService.ServerError;

import java.util.List;

public class SearchByNameUICallback implements UICallback<List<CorePFLOrgInfo>> {
    /**
     * Set once in the constructor; the view model passes itself.
     */
    private final SearchByNameCallback uiCallback;

    public SearchByNameUICallback(final SearchByNameCallback uiCallback) {
        this.uiCallback = uiCallback;
    }

    @Override
    public void onSuccess(List<CorePFLOrgInfo> result) {
        this.uiCallback.onSearchByNameSuccess(result);
    }

    @Override
    public void onError(ServerError serverError) {
        this.uiCallback.onSearchByNameError(serverError);
    }
}
