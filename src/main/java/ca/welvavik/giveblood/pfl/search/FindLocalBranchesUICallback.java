/*
 * Forwards the outcome of the branch lookup to LocalOrganizationSearchViewModel: onSuccess passes
 * the list to onFindLocalBranchesSuccess, and onError passes the error to
 * onFindLocalBranchesError.
 */
package ca.welvavik.giveblood.pfl.search;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.pfl.model.CorePFLOrgInfo;
import ca.welvavik.giveblood.restService.ServerError;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Callback instance to receive a callback from the networking layer and route
 * the information to the callable view model.
 */
public class FindLocalBranchesUICallback implements UICallback<List<CorePFLOrgInfo>> {
    /**
     * Held weakly so a pending request does not keep the view model alive; once it is collected,
     * get returns null and both callbacks drop the result silently.
     */
    private WeakReference<LocalOrganizationSearchViewModel> viewModelRef;

    public FindLocalBranchesUICallback(LocalOrganizationSearchViewModel viewModel) {
        viewModelRef = new WeakReference<>(viewModel);
    }

    @Override
    public void onSuccess(List<CorePFLOrgInfo> data) {
        LocalOrganizationSearchViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onFindLocalBranchesSuccess(data);
        }
    }

    @Override
    public void onError(ServerError error) {
        LocalOrganizationSearchViewModel viewModel = viewModelRef.get();
        if (viewModel != null) {
            viewModel.onFindLocalBranchesError(error);
        }
    }
}
