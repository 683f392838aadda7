/*
 * Callback contract with a single method for refreshing the prospect donor.
 */
package ca.welvavik.giveblood.donor;

public interface DonorRefreshListener {
    void refreshProspectDonor();
}
