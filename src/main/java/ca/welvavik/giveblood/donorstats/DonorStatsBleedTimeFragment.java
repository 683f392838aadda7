/*
 * Shows a donor's bleed-time history for one stat type. After the view is built, it asks a
 * fragment-scoped DonorStatsViewModel to load stats, and the observed result runs either the error
 * path or the success path. On success, stats with a positive value are split into whole blood,
 * platelets and plasma lists, keyed by display label in donorStatDataSets. One list is chosen as
 * currentDataSet and feeds both the line chart and two progress bars that compare the latest value
 * with the one before it. When more than one collection type has data, chips let the user switch
 * currentDataSet, which redraws both displays; callbacks that can run after onDestroyView first
 * check that binding is still set.
 */
package ca.welvavik.giveblood.donorstats;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ca.welvavik.giveblood.databinding.FragmentDonorStatsBleedTimeBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.ProgressBarAnimation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.restService.model.appointment.CollectionTypeValues;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.StringUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DonorStatsBleedTimeFragment extends DonorStatsFragment {

    public static final String TAG = "DonorStatsBleedTimeFragment";
    /**
     * Progress bars take integer progress, so bleed-time values are multiplied by this before
     * being used as progress or max; this keeps fractional values visible, e.g. 12.3 becomes 246.
     */
    private static final int SMOOTHNESS_FACTOR = 20;
    /**
     * Passed as previousStat when only one donation exists; animateProgressBars compares against
     * it to skip the previous value text.
     */
    private static final int NO_VALUE = -1;
    /**
     * Compared with DonorStat.getCollectionType() in determineDataSets; any value other than the
     * whole blood or platelets string, including null, is grouped as plasma.
     */
    public static final String REST_PLASMA = "Plasma";
    public static final String REST_WHOLE_BLOOD = "Whole Blood";
    public static final String REST_PLATELETS = "Platelets";

    private FragmentDonorStatsBleedTimeBinding binding;
    /**
     * Rebuilt from the selected data set on every updateChart call, with x as the list position
     * and y as the stat value.
     */
    protected List<Entry> entries;
    protected LineDataSet lineDataSet;
    protected LineData lineData;
    protected LineChart lineChart;
    /**
     * Axis label colour, also used for data value text and the highlight line.
     */
    private int chartMainColor;
    private int chartMainColorLight;
    private int chartMainColorDark;
    private int chartSecondaryColor;
    //this color is used to fill the center of the dots in the graph to highlight
    private int holeFillColor;
    private DateTimeFormatter dateFormatter;
    private DonorStatsViewModel viewModel;
    /**
     * Each chip field stays null unless setupCollectionTypeBindings assigned it, and null means
     * that collection type has no chip; which physical chip (left, center or right) a type gets
     * depends on which types are present.
     */
    private Chip plasmaChipBinding;
    private Chip plateletsChipBinding;
    private Chip wholeBloodChipBinding;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    PreferenceManager preferenceManager;

    @Inject
    DonorRepository donorRepository;

    /**
     * The bundle must hold an int under "DONOR_STAT_TYPE_KEY", which onCreateView uses as an index
     * into DonorStatType.values().
     */
    public static DonorStatsBleedTimeFragment newInstance(Bundle bundle) {
        DonorStatsBleedTimeFragment fragment = new DonorStatsBleedTimeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout XML file
        binding = FragmentDonorStatsBleedTimeBinding.inflate(inflater, container, false);
        // Fills analyticsTracker, preferenceManager and donorRepository before onResume and the
        // load callbacks read them.
        GiveBlood.getGiveBloodComponent().inject(this);
        // Date format for the donation dates
        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy));
        // Starts empty; determineDataSets fills it once stats arrive, and every later step reads
        // the selected list from it through getCurrentDataSet.
        donorStatDataSets = new HashMap<>();
        // The stat type travels as its ordinal; a missing key reads as 0 and so as the first
        // constant, a missing arguments bundle throws NullPointerException, and an ordinal outside
        // values() throws ArrayIndexOutOfBoundsException.
        donorStatType = DonorStatType.values()[getArguments().getInt("DONOR_STAT_TYPE_KEY")];
        lineChart = binding.donorStatsLineChart;
        binding.donorStatLabel.setText(getString(R.string.history));
        binding.donorStatUnitLabel.setText(getString(donorStatType.getUnitId()));
        initializeOnClickListeners();
        // theme stays null when the fragment is not attached to an activity, and
        // Resources.getColor then resolves the colours without theme attributes.
        Resources.Theme theme = null;
        if(this.getActivity() != null) {
            this.getActivity().setTitle(donorStatType.getLabelId());
            theme = this.getActivity().getTheme();
        }
        chartMainColor = getResources().getColor(R.color.chart_axis_label, theme);
        chartMainColorLight = getResources().getColor(R.color.grey_400, theme);
        chartMainColorDark = getResources().getColor(R.color.chart_level_and_dotted_line, theme);
        chartSecondaryColor = getResources().getColor(R.color.md_theme_primary, theme);
        holeFillColor = getResources().getColor(R.color.white, theme);
        ChartInitializer.initLineChart(lineChart, chartMainColor, chartMainColorLight);
        lineChart.setMarker(new DonorStatsFragment.CustomMarker(getContext(), R.layout.view_chart_marker));
        lineChart.getXAxis().setValueFormatter(new DonorStatsFragment.CustomFormatter());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pads the bottom of the main container by the system bar inset so content can scroll
        // clear of the navigation bar, and consumes the insets so child views do not apply them
        // again.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.mainContainer.setPadding(0, 0, 0, insets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });
        // The ViewModel is scoped to this fragment, so it survives configuration changes; it is
        // injected by hand before its load is started.
        viewModel = new ViewModelProvider(this).get(DonorStatsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        // Observing with the view lifecycle owner stops delivery after onDestroyView; the observer
        // is registered before the load is started.
        viewModel.getDonorStatsResult().observe(getViewLifecycleOwner(), this::processDonorStatsLoadedResponse);
        viewModel.executeDonorStatsLoad(donorStatType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen each time the fragment resumes, not only when it is first created.
        generateScreenAnalytics();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference to the destroyed view hierarchy; animation callbacks check binding
        // for null before touching views.
        binding = null;
    }

    @Override
    protected int getChartWidth() {
        return lineChart.getWidth();
    }

    private void initializeOnClickListeners() {
        // Dialog
        final BasicFragmentDialog dialog = BasicFragmentDialog.newInstance(getString(donorStatType.getLabelId()), getString(donorStatType.getDescriptionId()));
        binding.infoButtonBleedTime.setOnClickListener(v -> DialogFragmentUtils.show(dialog, getParentFragmentManager(), "STAT_INFO_DIALOG"));
    }

    private void startAllDataActivity() {
        // Passes the selected collection type's list and the stat type to
        // DonorStatsAllDataActivity under the same keys this fragment reads.
        Intent intent = new Intent(getContext(), DonorStatsAllDataActivity.class);
        intent.putExtra("DONOR_STATS_KEY", getCurrentDataSet());
        intent.putExtra("DONOR_STAT_TYPE_KEY", donorStatType);
        startActivity(intent);
    }

    private void determineDataSets(List<DonorStat> donorStatList) {
        //remove entries with 0 value (wouldn't be graphed anyway)
        ArrayList<DonorStat> donorStatArrayList = new ArrayList<>();

        for (DonorStat donorStat : donorStatList) {
            if (donorStat.getStatValue() > 0) {
                donorStatArrayList.add(donorStat);
            }
        }

        // A stat goes to whole blood or platelets only on an exact string match; everything else
        // falls through to plasma.
        ArrayList<DonorStat> plasmaDonorStatList = new ArrayList<>();
        ArrayList<DonorStat> wholeBloodDonorStatList = new ArrayList<>();
        ArrayList<DonorStat> plateletsDonorStatList = new ArrayList<>();
        for (DonorStat dataEntry :
                donorStatArrayList) {
            if (REST_WHOLE_BLOOD.equals(dataEntry.getCollectionType())) {
                wholeBloodDonorStatList.add(dataEntry);
            } else if (REST_PLATELETS.equals(dataEntry.getCollectionType())) {
                plateletsDonorStatList.add(dataEntry);
            } else {
                plasmaDonorStatList.add(dataEntry);
            }
        }

        // Default selection: whole blood when present, else platelets, else plasma, because only
        // the whole blood branch overwrites currentDataSet and the later branches fill it only
        // when null. E.g. platelets and plasma only gives platelets; if currentDataSet was already
        // set and there is no whole blood, the earlier value is kept.
        if (!wholeBloodDonorStatList.isEmpty()) {
            String label = getString(R.string.bleed_time_whole_blood);
            donorStatDataSets.put(
                    label,
                    wholeBloodDonorStatList);
            currentDataSet = label;
        }
        if (!plateletsDonorStatList.isEmpty()) {
            String label = getString(R.string.bleed_time_platelets);
            donorStatDataSets.put(
                    label,
                    plateletsDonorStatList);
            currentDataSet = currentDataSet == null ? label : currentDataSet;
        }
        if (!plasmaDonorStatList.isEmpty()) {
            String label = getString(R.string.bleed_time_plasma);
            donorStatDataSets.put(
                    label,
                    plasmaDonorStatList);
            currentDataSet = currentDataSet == null ? label : currentDataSet;
        }
    }

    private void updateChart() {
        // An absent or empty selection draws nothing and shows the no-data text instead.
        ArrayList<DonorStat> donorStatArrayList = getCurrentDataSet();
        if (donorStatArrayList != null && !donorStatArrayList.isEmpty()) {
            entries = new ArrayList<>();
            // X is the position in the list, not a date, so points are evenly spaced whatever the
            // gap between donations.
            for (int i = 0; i < donorStatArrayList.size(); i++) {
                entries.add(new Entry(i, donorStatArrayList.get(i).getStatValue()));
            }

            lineDataSet = new LineDataSet(entries, "");
            lineData = new LineData(lineDataSet);

            lineDataSet.setColors(new int[]{chartSecondaryColor});
            lineDataSet.setCircleColors(new int[]{chartSecondaryColor});
            lineDataSet.setLineWidth((float) ViewUtils.convertDpToPx(0.8));
            lineDataSet.setCircleRadius((float) ViewUtils.convertDpToPx(1.75));
            lineDataSet.setCircleHoleRadius(3.5f);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setCircleHoleColor(holeFillColor);

            lineDataSet.setValueTextColor(chartMainColor);
            lineDataSet.setDrawValues(false);

            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setDrawFilled(false);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setDrawVerticalHighlightIndicator(true);

            lineDataSet.setHighLightColor(chartMainColor);
            lineDataSet.setHighlightLineWidth((float) ViewUtils.convertDpToPx(1));

            // Finds the smallest and largest values in the selected list to fit both y axes.
            float min = 99999.0f;
            float max = -99999.0f;
            for (DonorStat donorStat : donorStatArrayList) {
                if (donorStat.getStatValue() < min) {
                    min = donorStat.getStatValue();
                }
                if (donorStat.getStatValue() > max) {
                    max = donorStat.getStatValue();
                }
            }
            // Both axes are padded by 20% of the extreme values: min 8 and max 12 give a range
            // from 6.4 to 14.4, so the curve does not touch the chart edges.
            lineChart.getAxisRight().setAxisMinimum(min - (min * 0.2f));
            lineChart.getAxisRight().setAxisMaximum(max + (max * 0.2f));
            lineChart.getAxisLeft().setAxisMinimum(min - (min * 0.2f));
            lineChart.getAxisLeft().setAxisMaximum(max + (max * 0.2f));

            lineChart.setData(lineData);

            // With more than 35 points the chart is zoomed horizontally by points / 25, so about
            // 25 points fit on screen, and a help note is shown; e.g. 50 points zoom by 2.0, while
            // 35 or fewer hide the note.
            int NView = entries.size();
            if (NView > 35) {
                lineChart.zoom((NView / 25f), 1f, 0, 0);
                lineChart.moveViewToX(lineChart.getViewPortHandler().getMaxScaleX());
                binding.helpNote.setVisibility(View.VISIBLE);
            } else {
                binding.helpNote.setVisibility(View.GONE);
            }
            // Tells the chart its data changed before the 500 ms vertical animation redraws it.
            lineChart.notifyDataSetChanged();

            lineChart.animateY(500);
        } else {
            lineChart.setNoDataText(getString(R.string.no_data));
            lineChart.invalidate();
        }
    }

    private void generateScreenAnalytics() {
        // Builds "DonorStat_" + the enum constant's name + "_DetailScreen" and sends it with the
        // class's simple name.
        String screenName = "DonorStat_"
                + donorStatType.name()
                + "_DetailScreen";
        analyticsTracker.setScreenName(
                screenName,
                getClass().getSimpleName());
    }

    /**
     * Gradually fades the progress indicator after the server returned results.
     */
    private void fadeOutProgressIndicator() {
        binding.loadingProgressIndicator.animate().setDuration(300).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The fade can end after onDestroyView has cleared binding, so the indicator is
                // hidden only while binding is still set.
                if (binding != null) {
                    binding.loadingProgressIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Adds another option item with a set label and click listener
     *
     * @param labelId  A string resource to be used as item label
     * @param listener The onClick listener to be applied to the item. Can be null.
     */
    @SuppressLint("InflateParams")
    private void addOptionItemWithLabel(int labelId, View.OnClickListener listener) {
        // Inflated with no parent, so the item has no LayoutParams until it is added to the
        // container.
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View donorStatItem = inflater.inflate(android.R.layout.simple_list_item_1,
                null);
        // Set visual styling/appearance
        donorStatItem.setBackground(ResourcesCompat.getDrawable(getResources(),
                R.drawable.list_selector, getContext().getTheme()));
        TextView textView = donorStatItem.findViewById(android.R.id.text1);
        textView.setText(getString(labelId));
        if (listener != null) {
            donorStatItem.setOnClickListener(listener);
        }
        // Display new option item
        binding.optionsListView.addView(donorStatItem, 0);
        LinearLayout.LayoutParams buttonLayoutParams = (LinearLayout.LayoutParams) donorStatItem.getLayoutParams();
        // Top margin of 3 dp, rounded up to whole pixels.
        buttonLayoutParams.topMargin = (int) Math.ceil(ViewUtils.convertDpToPx(3));
        donorStatItem.invalidate();
    }

    private void processDonorStatsLoadedResponse(Resource<List<DonorStat>> result) {
        // Only SUCCESS and ERROR are handled; any other status leaves the screen unchanged, with
        // the progress indicator still showing.
        switch (result.getStatus()) {
            case SUCCESS:
                onDonorStatLoaded(result.getData());
                break;
            case ERROR:
                onLoadDonorStatsError(result.getServerError());
                break;
        }
    }

    private void onDonorStatLoaded(List<DonorStat> donorStatList) {
        determineDataSets(donorStatList);
        // Chips appear only when at least two collection types have data; with one type, the
        // default picked by determineDataSets is used as is.
        if (donorStatDataSets.size() > 1) {
            setupCollectionTypeBindings();
            if (donorRepository.getCurrentDonor() != null) {
                // Pre-select button based on last donation type
                String lastDonationType = donorRepository.getCurrentDonor().getLastDonationType();
                // The last donation type overrides the default from determineDataSets only when
                // that type has a chip; a blank type or a type without a chip keeps the default.
                if (StringUtils.isNotBlank(lastDonationType)) {
                    if (CollectionTypeValues.isPlasma(lastDonationType)) {
                        if (plasmaChipBinding != null) {
                            plasmaChipBinding.setChecked(true);
                            currentDataSet = getString(R.string.bleed_time_plasma);
                        }
                    } else if (CollectionTypeValues.isPlatelets(lastDonationType)) {
                        if (plateletsChipBinding != null) {
                            plateletsChipBinding.setChecked(true);
                            currentDataSet = getString(R.string.bleed_time_platelets);
                        }
                    } else {
                        if (wholeBloodChipBinding != null) {
                            wholeBloodChipBinding.setChecked(true);
                            currentDataSet = getString(R.string.bleed_time_whole_blood);
                        }
                    }
                }
            }
            // The listener is attached after the pre-selection, so the setChecked calls above do
            // not trigger it, and updateChart below draws the chart once.
            configureCollectionTypeButtons();
        }

        updateChart();
        fadeOutProgressIndicator();
        // Provide option to view all the data
        if (!donorStatDataSets.isEmpty() && getCurrentDataSet() != null && !getCurrentDataSet().isEmpty()) {
            addOptionItemWithLabel(R.string.all_data, new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    startAllDataActivity();
                }
            });
        }
        // The progress bars read the same currentDataSet as the chart, so both show one collection
        // type.
        updateBleedTimeProgressBarDisplay();
    }

    private void updateBleedTimeProgressBarDisplay() {
        //Set the appropriate data for the two gradual progress bars
        if (getCurrentDataSet() != null && !getCurrentDataSet().isEmpty()) {

            //The most recent bleed time and, if there is one, the one before it
            final DonorStat currentBleedTime = getCurrentDataSet().get(getCurrentDataSet().size() - 1);

            DonorStat previousBleedTime = null;
            // The previous-donation row is hidden when the selected set has a single entry.
            if (getCurrentDataSet().size() > 1) {
                previousBleedTime = getCurrentDataSet().get(getCurrentDataSet().size() - 2);
                binding.previousDonationGroup.setVisibility(View.VISIBLE);
            } else {
                binding.previousDonationGroup.setVisibility(View.GONE);
            }
            binding.bleedTimeLastDonationDate.setText(dateFormatter.print(currentBleedTime.getAttendanceDate()));
            if (previousBleedTime != null) {
                binding.bleedTimePreviousDonationDate.setText(dateFormatter.print(previousBleedTime.getAttendanceDate()));
            }

            // The shared max is 10% above the larger of the two values, scaled by
            // SMOOTHNESS_FACTOR: latest 10 and previous 12 give round(13.2 × 20) = 264, so the
            // bars animate to 200 and 240 of 264.
            float lastMin = currentBleedTime.getStatValue();
            float previousMax = previousBleedTime != null && previousBleedTime.getStatValue() > lastMin ?
                    previousBleedTime.getStatValue() : lastMin;
            float statLogicMax = previousMax * 1.1f;
            float bleedTimeMaxConverted = Math.round(statLogicMax * SMOOTHNESS_FACTOR);
            binding.bleedTimeLastValueIndicator.setMax((int) bleedTimeMaxConverted);
            binding.bleedTimePreviousValueIndicator.setMax((int) bleedTimeMaxConverted);

            if (previousBleedTime != null) {
                animateProgressBars(currentBleedTime.getStatValue(), previousBleedTime.getStatValue(), bleedTimeMaxConverted);
            } else {
                // With no previous donation, the previous bar's target becomes NO_VALUE ×
                // SMOOTHNESS_FACTOR and its value text is left unset.
                animateProgressBars(currentBleedTime.getStatValue(), NO_VALUE, bleedTimeMaxConverted);
            }

        } else {
            //if there's no data available, remove the display
            AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        }
    }

    private void onLoadDonorStatsError(ServerError serverError) {
        //if there was an error, remove the graphs
        AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        // The error text replaces the chart's no-data message, and the progress indicator fades
        // just as it does on success.
        lineChart.setNoDataText(getString(R.string.error));
        lineChart.invalidate();
        fadeOutProgressIndicator();
    }

    /**
     * Both bars animate from 0 to value × SMOOTHNESS_FACTOR over 1250 ms after a 400 ms delay; the
     * value texts fade in over 300 ms starting at 600 ms, while the bars are still moving.
     */
    private void animateProgressBars(float lastStat, float previousStat, float bleedTimeMaxConverted) {
        //Animate the progress bars
        final ProgressBarAnimation lastBleedTimeIndicatorAnim = new ProgressBarAnimation(binding.bleedTimeLastValueIndicator
                , 0, lastStat * SMOOTHNESS_FACTOR);
        lastBleedTimeIndicatorAnim.setDuration(1250);
        lastBleedTimeIndicatorAnim.setStartOffset(400);

        final ProgressBarAnimation previousBleedTimeIndicatorAnim = new ProgressBarAnimation(binding.bleedTimePreviousValueIndicator
                , 0, previousStat * SMOOTHNESS_FACTOR);
        previousBleedTimeIndicatorAnim.setDuration(1250);
        previousBleedTimeIndicatorAnim.setStartOffset(400);

        // Make sure the layout is still available to avoid race condition.
        // Sometimes the user might tap the back button before the even before the active ones are finished
        // (the onDestroyView is called before new data was received)
        if (binding != null) {
            binding.bleedTimeLastValueIndicator.startAnimation(lastBleedTimeIndicatorAnim);
            binding.bleedTimePreviousValueIndicator.startAnimation(previousBleedTimeIndicatorAnim);

            // Also apply a fade animation to the stat value so that it is not just static
            // while the progress bar indicator is moving
            final DecimalFormat bleedTimeFormat = new DecimalFormat("#");
            binding.bleedTimeLastStatValue.setAlpha(0f);
            binding.bleedTimeLastStatValue.setText(getString(R.string.value_unit_bleed_time, bleedTimeFormat.format(lastStat)));
            binding.bleedTimeLastStatValue.animate().alpha(1.0f).setDuration(300).setStartDelay(600);
            if (previousStat != NO_VALUE) {
                binding.bleedTimePreviousStatValue.setAlpha(0f);
                binding.bleedTimePreviousStatValue.setText(getString(R.string.value_unit_bleed_time, bleedTimeFormat.format(previousStat)));
                binding.bleedTimePreviousStatValue.animate().alpha(1.0f).setDuration(300).setStartDelay(600);
            }
        }
    }

    private void configureCollectionTypeButtons() {
        binding.collectionTypeChipGroup.setVisibility(View.VISIBLE);
        binding.collectionTypeChipGroup.setOnCheckedStateChangeListener(new ChipGroup.OnCheckedStateChangeListener() {
            @Override
            public void onCheckedChanged(@NonNull ChipGroup group, @NonNull List<Integer> checkedIds) {
                // An empty selection keeps the current data set and leaves the chart and bars as
                // they are.
                if (checkedIds.isEmpty()) {
                    return;
                } else {
                    // Only the first checked id is used; an id that matches neither the plasma
                    // chip nor the platelets chip is treated as whole blood.
                    Integer checkedId = checkedIds.get(0);
                    if (plasmaChipBinding != null && checkedId == plasmaChipBinding.getId()) {
                        currentDataSet = getString(R.string.bleed_time_plasma);
                    } else if (plateletsChipBinding != null && checkedId == plateletsChipBinding.getId()) {
                        currentDataSet = getString(R.string.bleed_time_platelets);
                    } else {
                        currentDataSet = getString(R.string.bleed_time_whole_blood);
                    }
                }
                // Resets the chart zoom before the newly selected set is drawn, then refreshes the
                // chart and bars from the new selection.
                binding.donorStatsLineChart.zoomToCenter(0f, 0f);
                updateChart();
                updateBleedTimeProgressBarDisplay();
            }
        });
    }

    private void setupCollectionTypeBindings() {
        // With all three types: whole blood is left, plasma center and platelets right. With two
        // types: whole blood takes the left chip and the other type the right; without whole
        // blood, plasma is left and platelets right, and the center chip stays unassigned.
        if (donorStatDataSets.size() == 3) {
            // Has all 3 collection types: whole blood, platelets and plasma
            wholeBloodChipBinding = binding.leftTabOption;
            wholeBloodChipBinding.setText(getString(R.string.bleed_time_whole_blood));
            wholeBloodChipBinding.setVisibility(View.VISIBLE);

            plasmaChipBinding = binding.centerTabOption;
            plasmaChipBinding.setText(getString(R.string.bleed_time_plasma));
            plasmaChipBinding.setVisibility(View.VISIBLE);

            plateletsChipBinding = binding.rightTabOption;
            plateletsChipBinding.setText(getString(R.string.bleed_time_platelets));
            plateletsChipBinding.setVisibility(View.VISIBLE);
        } else {
            // Has only two of the collection types: whole blood or platelets or plasma
            // The data sets are keyed by their display labels
            if (donorStatDataSets.containsKey(getString(R.string.bleed_time_whole_blood))) {
                wholeBloodChipBinding = binding.leftTabOption;
                wholeBloodChipBinding.setText(getString(R.string.bleed_time_whole_blood));
                wholeBloodChipBinding.setVisibility(View.VISIBLE);
                if (donorStatDataSets.containsKey(getString(R.string.bleed_time_plasma))) {
                    plasmaChipBinding = binding.rightTabOption;
                    plasmaChipBinding.setText(getString(R.string.bleed_time_plasma));
                    plasmaChipBinding.setVisibility(View.VISIBLE);
                } else {
                    plateletsChipBinding = binding.rightTabOption;
                    plateletsChipBinding.setText(getString(R.string.bleed_time_platelets));
                    plateletsChipBinding.setVisibility(View.VISIBLE);
                }
            } else {
                plasmaChipBinding = binding.leftTabOption;
                plasmaChipBinding.setText(getString(R.string.bleed_time_plasma));
                plasmaChipBinding.setVisibility(View.VISIBLE);

                plateletsChipBinding = binding.rightTabOption;
                plateletsChipBinding.setText(getString(R.string.bleed_time_platelets));
                plateletsChipBinding.setVisibility(View.VISIBLE);
            }
        }
    }
}
