/*
 * Shows every recorded value of one donor statistic as a full-screen list. onCreate inflates the
 * layout, sets up the toolbar with up navigation, and injects the analytics tracker. It then reads
 * the stat list and the stat type from the intent extras and hands them to DonorStatsAdapter. The
 * type also sets the title and, in onResume, the analytics screen name, so both depend on the
 * caller putting it in the extras.
 */
package ca.welvavik.giveblood.donorstats;

import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import ca.welvavik.giveblood.BaseActivityWithBackHandling;
import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.ActivityDonorStatsAllDataBinding;
import ca.welvavik.giveblood.model.DonorStat;

import java.util.ArrayList;

import javax.inject.Inject;

public class DonorStatsAllDataActivity extends BaseActivityWithBackHandling {

    /**
     * Filled by the inject call in onCreate, so it is ready before onResume reads it.
     */
    @Inject
    AnalyticsTracker analyticsTracker;
    /**
     * Extras key for the serialized ArrayList of stats; the stat type uses the literal key
     * "DONOR_STAT_TYPE_KEY" instead.
     */
    public static final String DONOR_STATS_KEY = "DONOR_STATS_KEY";
    public static final String TAG = "DonorStatsAllDataActivity";
    public static final String ALL_DATA_SUFFIX = "_AllDataScreen";
    private DonorStatType donorStatType;
    private ArrayList<DonorStat> donorStats;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDonorStatsAllDataBinding activityBinding =
                ActivityDonorStatsAllDataBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        setSupportActionBar(activityBinding.toolbarLayout.toolbar);
        enableUpNavigation();
        GiveBlood.getGiveBloodComponent().inject(this);

        //fix edge to edge navigation bar overlap
        ViewCompat.setOnApplyWindowInsetsListener(activityBinding.allDataList, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(0, 0, 0, bars.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // The cast is unchecked: the extra must hold an ArrayList of DonorStat, or a
        // ClassCastException comes only when an element is read.
        donorStats = getIntent().getExtras() != null ? (ArrayList<DonorStat>)
                getIntent().getExtras().getSerializable(DONOR_STATS_KEY) : null;
        donorStatType = (DonorStatType) getIntent().getExtras()
                .getSerializable("DONOR_STAT_TYPE_KEY");
        // With no stat type in the extras, the title stays as set elsewhere.
        if(donorStatType != null)
        {
            setTitle(getString(donorStatType.getLabelId()));
        }
        activityBinding.allDataList.setAdapter(new DonorStatsAdapter(donorStats, donorStatType,
                getLayoutInflater()));
    }

    /**
     * Runs on each return to the screen, so the analytics screen name is set again every time.
     */
    @Override
    public void onResume() {
        super.onResume();
        generateAllDataAnalyticsScreenName();
    }

    /**
     * Sets the page name used by the analytics tracker.
     */
    private void generateAllDataAnalyticsScreenName() {
        // The constant name is used, not the key from toString: HEMOGLOBIN gives
        // "DonorStat_HEMOGLOBIN_AllDataScreen".
        final String donorStatMetricName = "DonorStat_" + donorStatType.name() + ALL_DATA_SUFFIX;
        analyticsTracker.setScreenName(donorStatMetricName, getClass().getSimpleName());
    }

}
