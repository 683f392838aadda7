/*
 * Forwards the outcome of a contact-information update to ContactPreferencesViewModel, routing
 * success data and server errors to its two update handlers. Apart from the view model type it
 * targets, it matches the legacy update callback.
 */
package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.restService.ServerError;

public class UpdateDonorContactInformationUICallback implements UICallback<DonorContactInfoDetails> {

    /**
     * Set once in the constructor, so each callback reports only to the view model that made the
     * request.
     */
    final private ContactPreferencesViewModel viewModel;

    public UpdateDonorContactInformationUICallback(final ContactPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(DonorContactInfoDetails returnedData) {
        this.viewModel.onDonorContactInformationUpdateSuccess((returnedData));
    }

    @Override
    public void onError(final ServerError serverError) {
        this.viewModel.onDonorContactInformationUpdateError(serverError);
    }
}
