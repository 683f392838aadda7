/*
 * Shows every stored reading of one donor stat type as a list. newInstance packs the list and its
 * type into the argument bundle, and onCreateView reads them back under the same keys, injects the
 * analytics tracker and hands both to a DonorStatsAdapter. onResume then reports a screen name
 * built from the type. The view binding exists only between onCreateView and onDestroyView.
 */
package ca.welvavik.giveblood.donorstats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentDonorStatsAllDataBinding;
import ca.welvavik.giveblood.model.DonorStat;

import java.util.ArrayList;

import javax.inject.Inject;

public class DonorStatsAllDataFragment extends Fragment {

    public static final String TAG = DonorStatsAllDataFragment.class.getSimpleName();

    public static final String ALL_DATA_SUFFIX = "_AllDataScreen";

    @Inject
    AnalyticsTracker analyticsTracker;

    private FragmentDonorStatsAllDataBinding binding;
    private DonorStatType donorStatType;
    private ArrayList<DonorStat> donorStats;

    /**
     * The two keys written here must match the ones read back in onCreateView, or the fragment
     * gets null for the list and the type.
     */
    public static DonorStatsAllDataFragment newInstance(ArrayList<DonorStat> donorStats, DonorStatType donorStatType) {
        DonorStatsAllDataFragment fragment = new DonorStatsAllDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("DONOR_STATS_KEY", donorStats);
        args.putSerializable("DONOR_STAT_TYPE_KEY", donorStatType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDonorStatsAllDataBinding.inflate(inflater, container, false);
        // Injection fills analyticsTracker here, which is earlier in the lifecycle than onResume,
        // where the tracker is first used.
        GiveBlood.getGiveBloodComponent().inject(this);

        // This expects the arguments set by newInstance; a fragment built without them has no
        // bundle to read from.
        donorStats = (ArrayList<DonorStat>) getArguments().getSerializable("DONOR_STATS_KEY");
        donorStatType = (DonorStatType) getArguments().getSerializable("DONOR_STAT_TYPE_KEY");

        DonorStatsAdapter donorStatsAdapter = new DonorStatsAdapter(donorStats, donorStatType, getLayoutInflater());
        binding.allDataList.setAdapter(donorStatsAdapter);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the bottom of the list is padded by the system bar inset, so the last rows can
        // scroll clear of the navigation bar; returning CONSUMED stops the insets from passing on
        // to child views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.allDataList, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets paddings to the view.
            v.setPadding(0, 0, 0, insets.bottom);

            // Return CONSUMED
            return WindowInsetsCompat.CONSUMED;
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        generateAllDataAnalyticsScreenName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the fragment outlive its destroyed view without holding on to
        // the old view tree.
        binding = null;
    }

    private void generateAllDataAnalyticsScreenName() {
        // For HEMOGLOBIN this gives "DonorStat_HEMOGLOBIN_AllDataScreen", and the fragment's class
        // name is passed as the screen class.
        String screenName = "DonorStat" + '_' + donorStatType.name() + ALL_DATA_SUFFIX;
        analyticsTracker.setScreenName(screenName, getClass().getSimpleName());
    }
}
