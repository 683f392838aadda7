/*
 * Builds the team share image by inflating its layout without a parent and filling in the counts
 * from the statistics, with null-safe defaults. It then picks the pledge or no-pledge arrangement
 * and hands the view to DonationShareImageRenderer.draw for the bitmap.
 */
package ca.welvavik.giveblood.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import ca.welvavik.giveblood.databinding.ViewPflTeamDonationsShareBinding;
import ca.welvavik.giveblood.pfl.model.OrgStatistics;

/**
 * Draws the image a team shares of its donations (layout view_pfl_team_donations_share) on a square
 * bitmap: the team's name, its donations and members, and, when the team has a pledge, its progress
 * towards it.
 */
public class TeamDonationShareImageRenderer {

    private final Activity activity;
    private final OrgStatistics orgStatistics;
    private final String orgName;

    public TeamDonationShareImageRenderer(Activity activity, OrgStatistics orgStatistics, String orgName) {
        this.activity = activity;
        this.orgStatistics = orgStatistics;
        this.orgName = orgName;
    }

    public Bitmap renderBitmap() {
        ViewPflTeamDonationsShareBinding binding =
                ViewPflTeamDonationsShareBinding.inflate(activity.getLayoutInflater());
        binding.orgName.setText(orgName);

        // A missing total counts as 0, so the count text and the progress bar always get a number.
        int donations = orgStatistics.getTotalDonations() == null ? 0 : orgStatistics.getTotalDonations();
        String donationsText = String.valueOf(donations);
        binding.numTotalDonations.setText(donationsText);
        binding.singleNumTotalDonations.setText(donationsText);
        // With no member total, the member count keeps whatever the layout shows.
        if (orgStatistics.getTotalMembers() != null) {
            binding.numTeamMembers.setText(String.valueOf(orgStatistics.getTotalMembers()));
        }

        Integer pledge = orgStatistics.getTotalPledge();
        // A pledge of 0 or less is treated as no pledge, so the bar never gets a zero maximum.
        boolean hasPledge = pledge != null && pledge > 0;
        binding.donationProgressGroup.setVisibility(hasPledge ? View.VISIBLE : View.GONE);
        binding.numTotalDonations.setVisibility(hasPledge ? View.VISIBLE : View.GONE);
        // Exactly one of the two donation count views is visible: numTotalDonations beside the
        // progress bar, or singleNumTotalDonations alone.
        binding.singleNumTotalDonations.setVisibility(hasPledge ? View.GONE : View.VISIBLE);
        if (hasPledge) {
            binding.donationsPledged.setText(String.valueOf(pledge));
            binding.donationProgressBar.setMax(pledge);
            // Progress is capped at the pledge: 30 donations against a pledge of 25 sets 25, a
            // full bar.
            binding.donationProgressBar.setProgress(Math.min(donations, pledge));
        }
        // Reusing the shared draw gives this image the same fixed square size as the donor share
        // image.
        return DonationShareImageRenderer.draw(binding.getRoot());
    }
}
