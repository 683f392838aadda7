/*
 * Builds the donor stats menu, with one row per stat type showing the newest reading, its unit and
 * its date. After injection in onCreateView, onViewCreated creates the date formatter and then
 * calls getMenuItems. That method reads each stat list for the current donor from
 * PreferenceManager, and the rows go to a DonorStatsRecyclerViewAdapter with this fragment as its
 * click listener. A tap starts DonorStatsDetailActivity carrying the tapped row position. The
 * binding exists only between onCreateView and onDestroyView.
 */
package ca.welvavik.giveblood.donorstats;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.databinding.FragmentDonorStatsListBinding;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.model.DonorStatMenuItem;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.utils.LocaleUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DonorStatsListFragment extends Fragment implements DonorStatsRecyclerViewAdapter.DonorStatsListClickListener {

    public static final String TAG = DonorStatsListFragment.class.getSimpleName();
    /**
     * Extra key under which donorStatsOnClick passes the tapped row position to the detail
     * activity.
     */
    public static final String DONOR_STAT_TYPE_KEY = "DONOR_STAT_TYPE_KEY";

    @Inject
    DonorRepository donorRepository;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    AnalyticsTracker analyticsTracker;

    private FragmentDonorStatsListBinding binding;

    private LinearLayoutManager linearLayoutManager;
    private DonorStatsRecyclerViewAdapter donorStatsRecyclerViewAdapter;
    /**
     * Built in onViewCreated. getMenuItems uses it for every row that has data, so it must be set
     * before the menu is built.
     */
    private DateTimeFormatter formatter;

    public DonorStatsListFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle is left empty, and nothing in this class reads arguments back.
     */
    public static DonorStatsListFragment newInstance() {
        DonorStatsListFragment fragment = new DonorStatsListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDonorStatsListBinding
                .inflate(inflater, container, false);
        ConstraintLayout view = binding.getRoot();
        // Injection here fills the repository, the preference manager and the tracker before
        // onViewCreated builds the menu from them.
        GiveBlood.getGiveBloodComponent().inject(this);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pattern comes from a string resource, so each translation can set its own order of
        // month, day and year. Month names follow the locale returned by LocaleUtil.
        formatter = DateTimeFormat.forPattern(view.getContext().getString(R.string.MMMM_d_yyyy))
                .withLocale(LocaleUtil.getAppSupportedLocale(view.getContext()));

        linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.donorStatsRecyclerView.setLayoutManager(linearLayoutManager);

        // The menu is read once, when the view is created; later changes to the stored stats show
        // only after the view is created again.
        List<DonorStatMenuItem> menuItems = getMenuItems();
        donorStatsRecyclerViewAdapter = new DonorStatsRecyclerViewAdapter(menuItems, this);
        binding.donorStatsRecyclerView.setAdapter(donorStatsRecyclerViewAdapter);

        // Only the bottom gets the system bar inset, so the last row can scroll above the
        // navigation bar; CONSUMED keeps the insets from passing further down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.donorStatsRecyclerView, (v, windowInsets) -> {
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
        // Reported on every resume, including a return from the detail activity.
        analyticsTracker.setScreenName("DonorStatsListScreen", getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no reference to a destroyed view tree.
        binding = null;
    }

    /**
     * The adapter reports the row position, and it is sent on unchanged. Rows are built in the
     * fixed order hemoglobin, bleed time, collection volume, ferritin. Position 0 is therefore
     * always hemoglobin, and position 3 is ferritin, which exists only when there is ferritin
     * data.
     */
    @Override
    public void donorStatsOnClick(int position) {
        Intent intent = new Intent(getContext(), DonorStatsDetailActivity.class);

        intent.putExtra(DONOR_STAT_TYPE_KEY, position);
        startActivity(intent);

    }

    /**
     * Each list is fetched for the donor that the repository returns as current, with one call per
     * type. Hemoglobin, bleed time and collection volume always yield a row; when their list is
     * null or empty, the row shows the no-data label and a blank date. Ferritin yields a row only
     * when it has data, so the result holds three or four items.
     */
    private List<DonorStatMenuItem> getMenuItems() {
        List<DonorStat> hgbStats = preferenceManager.getHemoglobinStats(donorRepository.getCurrentDonor());
        List<DonorStat> bltStats = preferenceManager.getBleedTimeStats(donorRepository.getCurrentDonor());
        List<DonorStat> volStats = preferenceManager.getCollectionVolumeStats(donorRepository.getCurrentDonor());
        List<DonorStat> ferritinStats = preferenceManager.getFerritinStats(donorRepository.getCurrentDonor());
        List<DonorStatMenuItem> donorStatMenuItems = new ArrayList<>();

        if (hgbStats != null && !hgbStats.isEmpty()) {
            // The last element is taken as the reading to show, so the order of the stored list
            // decides which reading appears; with three readings, index 2 is shown.
            DonorStat donorStat = hgbStats.get(hgbStats.size() - 1);
            SpannableString hgbBasicStatsPrimaryLabelStr = createSpannableString(
                    DonorStatType.HEMOGLOBIN, donorStat);
            DonorStatMenuItem menuItem = new DonorStatMenuItem(
                    R.drawable.ic_hemoglobin_circular_bg,
                    getString(DonorStatType.HEMOGLOBIN.getLabelId()),
                    hgbBasicStatsPrimaryLabelStr,
                    formatter.print(donorStat.getAttendanceDate())
            );
            donorStatMenuItems.add(menuItem);
        } else {
            // The placeholder row keeps the hemoglobin slot filled, so the rows after it keep
            // their positions.
            DonorStatMenuItem menuItem = new DonorStatMenuItem(
                    R.drawable.ic_hemoglobin_circular_bg,
                    getString(DonorStatType.HEMOGLOBIN.getLabelId()),
                    new SpannableString(getString(R.string.no_data)),
                    ""
            );
            donorStatMenuItems.add(menuItem);
        }

        if (bltStats != null && !bltStats.isEmpty()) {
            DonorStat donorStat = bltStats.get(bltStats.size() - 1);
            SpannableString bltBasicStatsPrimaryLabelStr = createSpannableString(
                    DonorStatType.BLEED_TIME, donorStat);
            DonorStatMenuItem menuItem = new DonorStatMenuItem(
                    R.drawable.ic_bleed_time_circular_bg,
                    getString(DonorStatType.BLEED_TIME.getLabelId()),
                    bltBasicStatsPrimaryLabelStr,
                    formatter.print(donorStat.getAttendanceDate())
            );
            donorStatMenuItems.add(menuItem);
        } else {
            DonorStatMenuItem menuItem = new DonorStatMenuItem(
                    R.drawable.ic_bleed_time_circular_bg,
                    getString(DonorStatType.BLEED_TIME.getLabelId()),
                    new SpannableString(getString(R.string.no_data)),
                    ""
            );
            donorStatMenuItems.add(menuItem);
        }

        if (volStats != null && !volStats.isEmpty()) {
            DonorStat donorStat = volStats.get(volStats.size() - 1);
            SpannableString volBasicStatsPrimaryLabelStr = createSpannableString(
                    DonorStatType.COLLECTION_VOLUME, donorStat);
            DonorStatMenuItem menuItem = new DonorStatMenuItem(
                    R.drawable.ic_collection_volume_circular_bg,
                    getString(DonorStatType.COLLECTION_VOLUME.getLabelId()),
                    volBasicStatsPrimaryLabelStr,
                    formatter.print(donorStat.getAttendanceDate())
            );
            donorStatMenuItems.add(menuItem);
        } else {
            DonorStatMenuItem menuItem = new DonorStatMenuItem(
                    R.drawable.ic_collection_volume_circular_bg,
                    getString(DonorStatType.COLLECTION_VOLUME.getLabelId()),
                    new SpannableString(getString(R.string.no_data)),
                    ""
            );
            donorStatMenuItems.add(menuItem);
        }

        // There is no else branch here: without ferritin data, the menu ends after collection
        // volume.
        if (ferritinStats != null && !ferritinStats.isEmpty()) {
            DonorStat donorStat = ferritinStats.get(ferritinStats.size() - 1);
            SpannableString ferBasicStatsPrimaryLabelStr =  createSpannableString(
                    DonorStatType.FERRITIN, donorStat);
            DonorStatMenuItem menuItem = new DonorStatMenuItem(
                    R.drawable.ic_ferritin_circular_bg,
                    getString(DonorStatType.FERRITIN.getLabelId()),
                    ferBasicStatsPrimaryLabelStr,
                    formatter.print(donorStat.getAttendanceDate())
            );
            donorStatMenuItems.add(menuItem);
        }

        return donorStatMenuItems;

    }

    /**
     * Joins the display value and the unit text with a space, then makes only the value bold and
     * larger. For a value "450" and unit text "mL", the string is "450 mL"; both spans cover
     * indices 0 to 3, which is "450", and the space and unit keep the default style.
     */
    private SpannableString createSpannableString(DonorStatType donorStatType, DonorStat donorStat) {
        String statValue = donorStat.retrieveStatValueForDisplay();

        String span = statValue + " " + getString(donorStatType.getUnitId());
        SpannableString statValueWithUnitSpanStr = new SpannableString(span);
        statValueWithUnitSpanStr.setSpan(new StyleSpan(Typeface.BOLD), 0, statValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The true flag makes 24 a size in dp, so it scales with screen density.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        statValueWithUnitSpanStr.setSpan(new AbsoluteSizeSpan(24, true), 0, statValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return statValueWithUnitSpanStr;

    };
}
