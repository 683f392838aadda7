/*
 * Hosts the detail screen for one donor stat type. It reads the type's ordinal from the
 * DONOR_STAT_TYPE_KEY extra, builds the matching fragment from the same extras so the fragment can
 * read that key again, and places it in the content frame. The fragments join the string constants
 * below into analytics screen names.
 */
package ca.welvavik.giveblood.donorstats;

import android.os.Bundle;
import android.widget.Toast;

import ca.welvavik.giveblood.BaseActivityWithConnectionCheck;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.databinding.ActivityDonorStatsDetailBinding;

/**
 * Takes care of the displays for the specific donor stat.
 */
public class DonorStatsDetailActivity extends BaseActivityWithConnectionCheck {
    public static final String TAG = "DonorStatsDetailActivity";


    public static final String DONOR_STATS_PREFIX = "DonorStat_";
    public static final String DETAILS_SCREEN_SUFFIX = "_DetailScreen";
    public static final String MORE_INFO_SUFFIX = "_MoreInfoScreen";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDonorStatsDetailBinding binding = ActivityDonorStatsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbarLayout.toolbar);
        enableUpNavigation();

        DonorStatsFragment fragment;
        String fragTag;
        // A missing extras bundle throws here. The int is an enum ordinal, so an index outside the
        // enum throws before the checks below.
        DonorStatType donorStatType = DonorStatType.values()[getIntent().getExtras().getInt("DONOR_STAT_TYPE_KEY")];
        if (DonorStatType.HEMOGLOBIN.equals(donorStatType)) {
            fragment = DonorStatsHemoglobinFragment.newInstance(getIntent().getExtras());
            fragTag = DonorStatsHemoglobinFragment.TAG;
        } else if (DonorStatType.BLEED_TIME.equals(donorStatType)){
            fragment = DonorStatsBleedTimeFragment.newInstance(getIntent().getExtras());
            fragTag = DonorStatsBleedTimeFragment.TAG;
        } else if (DonorStatType.COLLECTION_VOLUME.equals(donorStatType)) {
            fragment = DonorStatsCollectionVolumeFragment.newInstance(getIntent().getExtras());
            fragTag = DonorStatsCollectionVolumeFragment.TAG;
        } else if (DonorStatType.FERRITIN.equals(donorStatType)) {
            fragment = DonorStatsFerritinFragment.newInstance(getIntent().getExtras());
            fragTag = DonorStatsFerritinFragment.TAG;
        }else {
            // A type with no detail fragment stops the activity instead of showing an empty
            // screen.
            throw new IllegalArgumentException("Required DonorStatType value has not been provided.");
        }

        // On recreation, the fragment manager restores the fragment already in place, so the one
        // built above is discarded rather than replacing it and starting a new load.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment, fragTag).commit();
        }
    }

    /**
     * The warning is a short toast, so the screen stays usable while it shows.
     */
    @Override
    public void showNoInternetConnectionWarning() {
        Toast.makeText(
                this, getString(R.string.error_no_internet_data_out_of_date),
                Toast.LENGTH_SHORT
        ).show();
    }
}
