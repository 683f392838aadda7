/*
 * Forwards the outcome of a contact-information update to LegacyContactPreferencesViewModel.
 * Success data goes to the update-success handler, which resets both the original and current
 * preferences, and errors go to the update-error handler. A new instance is made for each update
 * request.
 */
package ca.welvavik.giveblood.contactprefs;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.restService.ServerError;

public class LegacyUpdateDonorContactInformationUICallback implements UICallback<DonorContactInfoDetails> {

    final private LegacyContactPreferencesViewModel viewModel;

    public LegacyUpdateDonorContactInformationUICallback(final LegacyContactPreferencesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(DonorContactInfoDetails returnedData) {
        this.viewModel.onDonorContactInformationUpdateSuccess((returnedData));
    }

    @Override
    public void onError(final ServerError serverError) {
        // The view model's error handler reposts the details that were being saved rather than
        // null.
        this.viewModel.onDonorContactInformationUpdateError(serverError);
    }
}
