/*
 * Shows a donor's ferritin history as a scatter chart and the latest reading as a gauge rated low,
 * expected or high. onCreateView inflates the binding, injects services, reads the stat type from
 * the arguments and styles the chart; onViewCreated then asks the view model to load and observes
 * its result. A successful result flows through onDonorStatLoaded: negative values are dropped
 * into a labelled data set, updateChart builds points and axis limits after adjustDataRange
 * reshapes the range, and the latest value is mapped onto the 0–500 gauge and animated. The
 * binding is cleared in onDestroyView, so animation callbacks that can fire later check it for
 * null.
 */
package ca.welvavik.giveblood.donorstats;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.FragmentDonorStatsFerritinBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.ProgressBarAnimation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Donor stat details fragment for Ferritin values.
 */
public class DonorStatsFerritinFragment extends DonorStatsFragment {
    public static final String TAG = "DonorStatsFerritinFragment";

    /**
     * Filled by the component call in onCreateView; onResume and the load callbacks use these
     * fields afterwards.
     */
    @Inject
    DonorStatsService donorStatsService;
    @Inject
    DonorRepository donorRepository;
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    PreferenceManager preferenceManager;

    /**
     * Valid from onCreateView until onDestroyView, which sets it to null.
     */
    private FragmentDonorStatsFerritinBinding binding;

    private DonorStatsViewModel viewModel;

    private static final float goodRangePct = 0.5f;
    private static final float goodRangeCutOffPct = 0.75f;
    private static final float highRangePct = 0.25f;
    private static final float lowRangeCutOffPct = 0.25f;
    /**
     * Gauge maximum; also the lower bound for the chart maximum when every value is high, and the
     * level above which the chart maximum is widened.
     */
    private static final float FERRITIN_PROGRESS_BAR_MAX = 500;
    /**
     * Values below 25 rate low and values above 300 rate high; both cutoffs also split the gauge
     * mapping into three bands.
     */
    private static final float FERRITIN_LOW_RANGE_CUTOFF = 25f;
    private static final float FERRITIN_GOOD_RANGE_CUTOFF = 300f;

    /**
     * Rebuilt on each updateChart call that has data.
     */
    private ScatterData scatterData;
    private ScatterDataSet scatterDataSet;
    private List<Entry> entries;

    private int chartMainColor;
    private int chartMainColorLight;
    private int chartMainColorDark;
    private int chartSecondaryColor;
    private int holeFillColor;
    private ScatterChart scatterChart;
    private DateTimeFormatter dateFormatter;

    public DonorStatsFerritinFragment() {
    }

    /**
     * The bundle must hold an int under "DONOR_STAT_TYPE_KEY", which onCreateView reads as a
     * DonorStatType ordinal.
     */
    public static DonorStatsFerritinFragment newInstance(Bundle arguments) {
        DonorStatsFerritinFragment fragment = new DonorStatsFerritinFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDonorStatsFerritinBinding.inflate(inflater, container, false);

        // Must run before onResume and the load result, which both use the injected fields.
        GiveBlood.getGiveBloodComponent().inject(this);
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy));

        donorStatDataSets = new HashMap<>();
        // getInt returns 0 for a missing key, so the first enum constant is used; an ordinal past
        // the end throws.
        donorStatType = DonorStatType.values()[getArguments().getInt("DONOR_STAT_TYPE_KEY")];
        scatterChart = binding.donorStatsScatterChart;
        binding.donorStatLabel.setText(getString(R.string.history));
        binding.donorStatUnitLabel.setText(getString(donorStatType.getUnitId()));

        // Added first; options added later are inserted at index 0, so they appear above this one.
        addOptionItemWithLabel(R.string.more_info, view -> startMoreInfoActivity());
        initializeOnClickListeners();

        // A null theme is passed to getColor when the fragment has no activity yet.
        final Resources.Theme theme;
        if (getActivity() != null) {
            this.getActivity().setTitle(donorStatType.getLabelId());
            theme = getActivity().getTheme();
        } else {
            theme = null;
        }

        chartMainColor = this.getResources().getColor(R.color.chart_axis_label, theme);
        chartMainColorLight = this.getResources().getColor(R.color.grey_400, theme);
        chartMainColorDark = this.getResources().getColor(R.color.chart_level_and_dotted_line, theme);
        chartSecondaryColor = this.getResources().getColor(R.color.md_theme_primary, theme);
        holeFillColor = this.getResources().getColor(R.color.white, theme);

        ChartInitializer.initScatterChart(scatterChart, chartMainColor, chartMainColorLight);

        CustomMarker markerView = new CustomMarker(getContext(), R.layout.view_chart_marker);
        scatterChart.setMarker(markerView);

        XAxis xAxis = scatterChart.getXAxis();
        // X values are list indexes (see updateChart), so the formatter receives indexes rather
        // than dates.
        xAxis.setValueFormatter(new CustomFormatter());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pad the bottom of the main container so it clears the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, (v, insets) -> {
            Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.ferritinMainContainer.setPadding(0, 0, 0, systemBarsInsets.bottom);
            // Returning CONSUMED stops the insets from reaching child views.
            return WindowInsetsCompat.CONSUMED;
        });

        // Scoped to this fragment, so the view model and its load result outlive a recreated view;
        // its dependencies are injected by hand.
        viewModel = new ViewModelProvider(this).get(DonorStatsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Tied to the view lifecycle, so results stop arriving after onDestroyView.
        viewModel.getDonorStatsResult().observe(getViewLifecycleOwner(), resource -> DonorStatsFerritinFragment.this.processDonorStatsLoadedResponse(resource));
        viewModel.executeDonorStatsLoad(donorStatType);
    }

    @Override
    public void onResume() {
        super.onResume();
        generateScreenAnalytics();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected int getChartWidth() {
        return scatterChart.getWidth();
    }

    private void initializeOnClickListeners() {
        // The dialog is built once and reused on every click.
        BasicFragmentDialog info = BasicFragmentDialog.newInstance(getString(donorStatType.getLabelId()), getString(donorStatType.getDescriptionId()));
        binding.infoButtonStatType.setOnClickListener(v -> DialogFragmentUtils.show(info, getParentFragmentManager(), "STAT_INFO_DIALOG"));
    }

    /**
     * Opens the more info activity
     */
    private void startMoreInfoActivity() {
        Intent intent = new Intent(getContext(), DonorStatsMoreInfoActivity.class);
        intent.putExtra("DONOR_STAT_TYPE_KEY", donorStatType);
        startActivity(intent);
    }

    /**
     * Opens the view all list data activity
     */
    private void startAllDataActivity() {
        Intent intent = new Intent(getContext(), DonorStatsAllDataActivity.class);
        intent.putExtra("DONOR_STATS_KEY", getCurrentDataSet());
        intent.putExtra("DONOR_STAT_TYPE_KEY", donorStatType);
        startActivity(intent);
    }

    /**
     * Sets up the data set, excluding negative stat values.
     */
    private void determineDataSets(List<DonorStat> donorStats) {
        // Zero is kept; only negative values are removed.
        ArrayList<DonorStat> donorStatData = new ArrayList<>();

        for (DonorStat donorStat : donorStats) {
            if (donorStat.getStatValue() >= 0) {
                donorStatData.add(donorStat);
            }
        }

        String donorStatLabel = getString(donorStatType.getLabelId());
        // Keyed by the stat label, so a later load replaces the earlier list instead of adding
        // another.
        donorStatDataSets.put(donorStatLabel, donorStatData);

        currentDataSet = donorStatLabel;
    }

    /**
     * Updates the chart with new data
     */
    private void updateChart() {
        ArrayList<DonorStat> donorStatData = getCurrentDataSet();
        if (donorStatData != null && !donorStatData.isEmpty()) {
            entries = new ArrayList<>();

            // The X value is the position in the list, not the date, so points are evenly spaced
            // in list order.
            for (int i = 0; i < donorStatData.size(); i++) {
                Entry entry = new Entry(i, donorStatData.get(i).getStatValue());
                entries.add(entry);
            }
            scatterDataSet = new ScatterDataSet(entries, "");
            scatterData = new ScatterData(scatterDataSet);

            scatterDataSet.setColors(new int[]{chartSecondaryColor});
            scatterDataSet.setValueTextColor(chartMainColor);
            scatterDataSet.setDrawValues(false);
            scatterDataSet.setHighlightEnabled(true);
            scatterDataSet.setDrawHorizontalHighlightIndicator(false);
            scatterDataSet.setDrawVerticalHighlightIndicator(true);
            scatterDataSet.setHighLightColor(chartMainColor);
            scatterDataSet.setHighlightLineWidth((float) ViewUtils.convertDpToPx(1));
            scatterDataSet.setScatterShape(ScatterChart.ScatterShape.CIRCLE);
            scatterDataSet.setScatterShapeHoleRadius(3.5f);
            scatterDataSet.setScatterShapeHoleColor(holeFillColor);
            scatterDataSet.setScatterShapeSize((float) ViewUtils.convertDpToPx(11));

            // adjustDataRange mutates this range before the limit lines and axis bounds read it,
            // so the two steps must stay in this order.
            DonorStatRange range = donorStatsService.rangeForFerritinStat();
            adjustDataRange(range);

            LimitLine lowLine = null;
            LimitLine highLine = null;

            float dashLenth = (float) ViewUtils.convertDpToPx(9);
            // adjustDataRange sets this to -1 when every value is high, which skips the low line.
            if (range.getSafeRegionBegin() > 0) {
                lowLine = new LimitLine(range.getSafeRegionBegin());
                lowLine.setLabel(getString(R.string.low));
                lowLine.setLineWidth((float) ViewUtils.convertDpToPx(1));
                lowLine.setLineColor(chartMainColorDark);
                lowLine.enableDashedLine(dashLenth, dashLenth, 1f);
                lowLine.setTextSize(16f);
                lowLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                lowLine.setTextColor(chartMainColorDark);
            }
            // Set to -1 when every value is low, which skips the high line.
            if (range.getSafeRegionEnd() > 0) {
                highLine = new LimitLine(range.getSafeRegionEnd());
                highLine.setLabel(getString(R.string.high));
                highLine.setLineWidth((float) ViewUtils.convertDpToPx(1));
                highLine.setLineColor(chartMainColorDark);
                highLine.enableDashedLine(dashLenth, dashLenth, 1f);
                highLine.setTextSize(16f);
                highLine.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
                highLine.setTextColor(chartMainColorDark);
            }

            if (lowLine != null) {
                scatterChart.getAxisRight().addLimitLine(lowLine);
            }
            if (highLine != null) {
                scatterChart.getAxisRight().addLimitLine(highLine);
            }

            // Both axes get the same bounds so the right-axis limit lines line up with the plotted
            // values.
            scatterChart.getAxisRight().setAxisMinimum(range.getMin());
            scatterChart.getAxisRight().setAxisMaximum(range.getMax());
            scatterChart.getAxisLeft().setAxisMinimum(range.getMin());
            scatterChart.getAxisLeft().setAxisMaximum(range.getMax());
            scatterChart.getAxisRight().setDrawLimitLinesBehindData(true);

            scatterChart.setData(scatterData);

            int count = entries.size();
            // With more than 35 points the X axis is zoomed by count / 25, e.g. 50 points gives a
            // scale of 2, about 25 points per screen, and the help note is shown.
            if (count > 35) {
                scatterChart.zoom(count / 25f, 1, 0, 0);
                scatterChart.moveViewToX(scatterChart.getViewPortHandler().getMaxScaleX());
                binding.helpNote.setVisibility(View.VISIBLE);
            }

            scatterChart.notifyDataSetChanged();
            scatterChart.animateY(500);

        } else {
            scatterChart.setNoDataText(getString(R.string.no_data));
            scatterChart.invalidate();
        }
    }

    /**
     * Adjusts the chart range when all values are above or below the cutoffs, hiding the safe region line that is not needed,
     * and widens the maximum when the highest value exceeds the progress bar maximum.
     */
    private void adjustDataRange(DonorStatRange range) {
        // Start values assume readings lie between -10000 and 10000.
        float lowestValue = 10000;
        float highestValue = -10000;
        boolean allValuesLow = true;
        boolean allValuesHigh = true;

        // Reads the filtered list from determineDataSets, so negative values are not counted.
        for (DonorStat donorStat : (List<DonorStat>) donorStatDataSets.get(currentDataSet)) {
            // Any value of 25 or more clears allValuesLow, and any value of 300 or less clears
            // allValuesHigh, so each flag survives only if every value lies strictly beyond its
            // cutoff.
            if (donorStat.getStatValue() >= FERRITIN_LOW_RANGE_CUTOFF) {
                allValuesLow = false;
            }
            if (donorStat.getStatValue() <= FERRITIN_GOOD_RANGE_CUTOFF) {
                allValuesHigh = false;
            }
            if (donorStat.getStatValue() > highestValue) {
                highestValue = donorStat.getStatValue();
            }
            if (donorStat.getStatValue() < lowestValue) {
                lowestValue = donorStat.getStatValue();
            }
        }

        // Example: values 320 and 600 give min 270 and max max(660, 500) = 660; values 310 and 400
        // give max 500. An empty list would leave both flags true and land here.
        if (allValuesHigh) {
            range.setSafeRegionBegin(-1);
            range.setMin(270);
            range.setMax((int) Math.max(highestValue * 1.1f, FERRITIN_PROGRESS_BAR_MAX));
        } else if (allValuesLow) {
            range.setSafeRegionEnd(-1);
            range.setMin(0);
            range.setMax(30);
        } else if (highestValue > FERRITIN_PROGRESS_BAR_MAX) {
            range.setMax((int) (highestValue * 1.1f));
        }
    }

    private void generateScreenAnalytics() {
        // Builds "DonorStat_<enum name>_DetailScreen" from the stat type.
        String screenName = "DonorStat_" + donorStatType.name() + "_" + "DetailScreen";
        analyticsTracker.setScreenName(screenName, this.getClass().getSimpleName());
    }

    private void fadeOutProgressIndicator() {
        binding.loadingProgressIndicator.animate().
                setDuration(300).
                alpha(0).
                setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The fade can end after onDestroyView, when binding is already null.
                        if (binding != null) {
                            binding.loadingProgressIndicator.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Adds option item with label and optional attached onclick listener
     */
    private void addOptionItemWithLabel(int resId, View.OnClickListener onClickListener) {
        // Needs an attached activity; called from onCreateView and after a load result.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View item = inflater.inflate(android.R.layout.simple_list_item_1, null);
        item.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.list_selector, getContext().getTheme()));

        TextView tv = item.findViewById(android.R.id.text1);
        tv.setText(getString(resId));
        if (onClickListener != null) {
            item.setOnClickListener(onClickListener);
        }
        // Index 0 puts each new option at the top. addView supplies default LinearLayout params
        // because the item was inflated without a parent, and the cast on the next line relies on
        // that.
        binding.optionsListView.addView(item, 0);
        ((LinearLayout.LayoutParams) item.getLayoutParams()).topMargin = (int) Math.ceil(ViewUtils.convertDpToPx(3));

        item.invalidate();
    }

    /**
     * Processes loaded donor stats / history call with data from backend
     */
    private void processDonorStatsLoadedResponse(Resource<List<DonorStat>> donorStatResource) {
        // Any other status is ignored, leaving the progress indicator visible.
        switch (donorStatResource.getStatus()) {
            case SUCCESS:
                onDonorStatLoaded(donorStatResource.getData());
                break;
            case ERROR:
                onLoadDonorStatsError(donorStatResource.getServerError());
                break;
        }
    }

    /**
     * Inits views after Donor Stat has been loaded
     */
    private void onDonorStatLoaded(List<DonorStat> donorStats) {
        // With the override preference on, the last stat's value is replaced in place by the
        // custom ferritin value before filtering, so it drives both the chart and the gauge.
        if (donorStats != null && !donorStats.isEmpty() && preferenceManager.getDonationStatOverride()) {
            DonorStat custom = donorStats.get(donorStats.size() - 1);
            custom.setStatValue(preferenceManager.getCustomFerritinValue());
        }

        determineDataSets(donorStats);
        updateChart();
        fadeOutProgressIndicator();

        // The "all data" option is added only when the filtered set has at least one value.
        if (!donorStatDataSets.isEmpty() && getCurrentDataSet() != null && !getCurrentDataSet().isEmpty()) {
            addOptionItemWithLabel(R.string.all_data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAllDataActivity();
                }
            });
        }

        if (!donorStats.isEmpty()) {
            // The last element is treated as the latest reading.
            DonorStat latestDonorStat = donorStats.get(donorStats.size() - 1);
            binding.donorStatValueIndicator.setMax((int) FERRITIN_PROGRESS_BAR_MAX);
            // Values of 495 or more switch to the round-ended progress drawable.
            if (latestDonorStat.getStatValue() >= FERRITIN_PROGRESS_BAR_MAX - 5) {
                binding.donorStatValueIndicator.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.donor_stats_custom_progress_bar_round_end, getContext().getTheme()));
            }
            String level;
            int labelColorId;
            int levelDescriptionId;

            // Example: 24.9 rates low, 25 and 300 rate expected, and 300.5 rates high.
            if (latestDonorStat.getStatValue() < FERRITIN_LOW_RANGE_CUTOFF) {
                level = getString(R.string.value_low);
                labelColorId = R.color.ferritin_progress_bar_low_range;
                levelDescriptionId = R.string.ferritin_low_level_description;
            } else if (latestDonorStat.getStatValue() > FERRITIN_GOOD_RANGE_CUTOFF) {
                level = getString(R.string.value_high);
                labelColorId = R.color.ferritin_progress_bar_high_range;
                levelDescriptionId = R.string.ferritin_high_level_description;
            } else {
                level = getString(R.string.value_expected);
                labelColorId = R.color.ferritin_progress_bar_expected_range;
                levelDescriptionId = R.string.ferritin_expected_level_description;
            }

            binding.infoButtonValueGrade.setOnClickListener(v -> DialogFragmentUtils.show(
                    BasicFragmentDialog.newInstance(null, Html.fromHtml(getString(levelDescriptionId))), getParentFragmentManager(), "VALUE_RANGE_INFO_DIALOG"
            ));
            binding.donorStatValueIndicator.setProgressTintList(ResourcesCompat.getColorStateList(getResources(), labelColorId, getActivity().getTheme()));
            // Locale.ENGLISH forces a dot as the decimal separator; 42 shows as "42.0".
            binding.statValue.setText(getString(R.string.value_unit_ferritin, String.format(Locale.ENGLISH, "%.01f", latestDonorStat.getStatValue())));
            binding.statRating.setText(level);
            binding.donationDate.setText(dateFormatter.print(latestDonorStat.getAttendanceDate()));

            binding.donorStatLabelProgressGraph.setText(this.getString(donorStatType.getLabelId()));

            AnimationHelper.showHiddenView(binding.scrollContainer, binding.gaugeDisplayContainer);

            // The bar receives the banded value from calculateProgressBarValue, not the raw
            // reading.
            animateProgressBar(calculateProgressBarValue(latestDonorStat.getStatValue()), FERRITIN_PROGRESS_BAR_MAX);
        } else {
            AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        }
    }

    /**
     * Populates with error message
     */
    private void onLoadDonorStatsError(ServerError serverError) {
        AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        scatterChart.setNoDataText(getString(R.string.error));
        scatterChart.invalidate();
        fadeOutProgressIndicator();
    }

    private void animateProgressBar(float startingValue, float maxValue) {
        if (startingValue < 10.0) {
            // enforce a minimum starting value
            startingValue = 10f;
        }

        long duration;
        // Duration scales with the fill: a mapped value of 250 out of 500 gives 0.5 and 750 ms,
        // while values at or above the max take the full 1500 ms.
        float progress = startingValue / maxValue;
        if (progress < 1.0) {
            duration = Math.round(1500 * progress);
        } else {
            duration = 1500;
        }

        // Make the progress bar animate from 0
        ProgressBarAnimation anim = new ProgressBarAnimation(binding.donorStatValueIndicator, 0f, startingValue);
        anim.setDuration(duration);
        // The fill starts 500 ms after the animation is started.
        anim.setStartOffset(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }
        });

        // The binding may already be gone if the view was destroyed before the load result
        // arrived.
        if (binding != null) {
            binding.donorStatValueIndicator.startAnimation(anim);
        }
    }

    /**
     * Maps ferritin onto the 500-unit gauge in three linear bands: 0–25 fills 0–125 (×5), 25–300
     * fills 125–375 (×250/275, about 0.909), and above 300 adds 0.625 per unit from 375, reaching
     * 500 at a value of 500. Example: 100 maps to 75 × 0.909 + 125 ≈ 193.2, and 400 maps to 437.5.
     */
    private float calculateProgressBarValue(float latestFerritinValue) {
        float returnValue = 0;
        if (latestFerritinValue <= FERRITIN_LOW_RANGE_CUTOFF) {
            returnValue = latestFerritinValue * 5f;
        } else if (latestFerritinValue <= FERRITIN_GOOD_RANGE_CUTOFF) {
            returnValue = (latestFerritinValue - FERRITIN_LOW_RANGE_CUTOFF) * 0.90909094f + 125f;
        } else {
            returnValue = (latestFerritinValue - FERRITIN_GOOD_RANGE_CUTOFF) * 0.625f + 375f;
        }
        return returnValue;
    }

}
