/*
 * Sends donor contact preference reads and updates to the REST client and returns results through
 * a UI callback. Each method wraps the caller's UICallback in a new request-specific REST callback
 * that also holds the shared ServerErrorFactory, then passes the donor ID (and, for updates, the
 * new details) to the client. Only the update callback is also given this service.
 * onContactPreferencesUpdateSuccess logs an analytics event, and nothing in this class calls it.
 */
package ca.welvavik.giveblood.contactprefs.service;

import ca.welvavik.giveblood.UICallback;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.contactprefs.model.DonorContactInfoDetails;
import ca.welvavik.giveblood.contactprefs.rest.DonorContactRestClient;
import ca.welvavik.giveblood.contactprefs.rest.GetDonorContactPreferencesRestCallback;
import ca.welvavik.giveblood.contactprefs.rest.UpdateDonorContactPreferencesRestCallback;
import ca.welvavik.giveblood.restService.error.ServerErrorFactory;

import javax.inject.Inject;

public class ContactInformationService {

    private DonorContactRestClient donorContactRestClient;
    private ServerErrorFactory serverErrorFactory;
    private AnalyticsTracker analyticsTracker;

    /**
     * The three collaborators are injected once and reused by every request this instance handles.
     */
    @Inject
    public ContactInformationService(final DonorContactRestClient donorContactRestClient,
                                     final ServerErrorFactory serverErrorFactory,
                                     final AnalyticsTracker analyticsTracker) {
        this.donorContactRestClient = donorContactRestClient;
        this.serverErrorFactory = serverErrorFactory;
        this.analyticsTracker = analyticsTracker;
    }

    public void retrieveDonorContactInformation(final String donorId, final UICallback<DonorContactInfoDetails> callback) {
        // A new REST callback is built for every call, so two requests never share callback state.
        GetDonorContactPreferencesRestCallback restCallback = new GetDonorContactPreferencesRestCallback(callback, serverErrorFactory);
        donorContactRestClient.retrieveDonorContactInformation(donorId, restCallback);
    }

    public void updateDonorContactInformation(final String donorId, final DonorContactInfoDetails donorContactInfoDetails, final UICallback<DonorContactInfoDetails> callback) {
        // Unlike the retrieve path, this callback is also given this service.
        UpdateDonorContactPreferencesRestCallback restCallback = new UpdateDonorContactPreferencesRestCallback(callback, serverErrorFactory, this);
        donorContactRestClient.updateDonorContactInformation(donorId, donorContactInfoDetails, restCallback);
    }

    /**
     * Only logs a fixed event name through the tracker. It makes no network call and does not
     * touch the UI callback.
     */
    public void onContactPreferencesUpdateSuccess() {
        analyticsTracker.logEvent("donor_contact_preferences_updated");
    }

}
