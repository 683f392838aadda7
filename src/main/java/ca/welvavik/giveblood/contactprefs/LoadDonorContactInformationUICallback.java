/*
 * Forwards the result of a contact-information load to ContactPreferencesViewModel, passing
 * success data and server errors to its two load handlers. Its code is the same as the legacy load
 * callback apart from the view model type it targets.
 */
package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.restService.ServerError;

public class LoadDonorContactInformationUICallback implements UICallback<DonorContactInfoDetails> {

    /**
     * The strong reference keeps the view model reachable for as long as the service holds this
     * callback.
     */
    final private ContactPreferencesViewModel viewModel;

    public LoadDonorContactInformationUICallback(final ContactPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(DonorContactInfoDetails returnedData) {
        this.viewModel.onLoadDonorContactInformationSuccess((returnedData));
    }

    @Override
    public void onError(final ServerError serverError) {
        this.viewModel.onLoadDonorContactInformationError(serverError);
    }
}
