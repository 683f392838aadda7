/*
 * Shows one donor stat, chosen by an index passed in the arguments, as a line chart of its history
 * plus two bar gauges for the latest and previous donations. onCreateView injects dependencies and
 * sets up the chart colours, marker, axis formatter and a "more info" row. onViewCreated registers
 * an observer on the view model before starting the load. On success the values are stored as one
 * named data set, charted, and the gauges animated. On error the gauge card is hidden and the
 * chart shows an error text. binding is set to null in onDestroyView, so callbacks that can run
 * later check it first.
 */
package ca.welvavik.giveblood.donorstats;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import ca.welvavik.giveblood.GiveBlood;
import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.analytics.AnalyticsTracker;
import ca.welvavik.giveblood.animation.AnimationHelper;
import ca.welvavik.giveblood.databinding.FragmentDonorStatsHemoglobinBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.globalconfig.GlobalConfigRepository;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.pfl.ProgressBarAnimation;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DonorStatsHemoglobinFragment extends DonorStatsFragment {
    public static final String TAG = DonorStatsHemoglobinFragment.class.getSimpleName();

    /**
     * Passed as previousValue to animateProgressBars when there is no earlier donation; the
     * previous value text is left unset when it sees this.
     */
    private static final int NO_VALUE = -1;
    /**
     * Stat values are multiplied by this before reaching the integer progress bars, so one decimal
     * place survives: 14.3 becomes progress 143.
     */
    private static final int SMOOTHNESS_FACTOR = 10;

    private FragmentDonorStatsHemoglobinBinding binding;
    private DonorStatsViewModel viewModel;

    protected LineChart lineChart;
    protected List<Entry> entries;
    protected LineDataSet lineDataSet;
    protected LineData lineData;

    private int chartMainColor, chartMainColorLight, chartMainColorDark, chartSecondaryColor, holeFillColor;

    private DateTimeFormatter dateFormatter;

    @Inject
    GlobalConfigRepository globalConfigRepository;

    @Inject
    DonorRepository donorRepository;

    @Inject
    DonorStatsService donorStatsService;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    PreferenceManager preferenceManager;

    public static DonorStatsHemoglobinFragment newInstance(Bundle bundle) {
        DonorStatsHemoglobinFragment fragment = new DonorStatsHemoglobinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentDonorStatsHemoglobinBinding.inflate(inflater, container, false);

        // Must run before the injected fields are used in onResume and when the load result
        // arrives.
        GiveBlood.getGiveBloodComponent().inject(this);

        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy));

        this.donorStatDataSets = new HashMap<>();

        Bundle bundle = getArguments();
        // The stored int is an ordinal into DonorStatType.values(); Bundle.getInt gives 0, the
        // first type, when the key is absent.
        int donorStatToDisplay = bundle.getInt("DONOR_STAT_TYPE_KEY");
        donorStatType = DonorStatType.values()[donorStatToDisplay];

        lineChart = binding.donorStatsLineChart;
        binding.donorStatLabel.setText(getString(R.string.history));
        binding.donorStatUnitLabel.setText(getString(donorStatType.getUnitId()));

        // Added first; later rows are inserted at index 0, so "All data" and any selector appear
        // above this row.
        addOptionItemWithLabel(R.string.more_info, v -> startMoreInfoActivity());

        initializeOnClickListeners();

        if(getActivity() != null) {
            getActivity().setTitle(donorStatType.getLabelId());
        }

        // theme stays null when there is no activity, and getColor then resolves the colours
        // without a theme.
        Resources.Theme theme = null;
        if(getActivity() != null) {
            theme = getActivity().getTheme();
        }
        chartMainColor = getResources().getColor(R.color.chart_axis_label, theme);
        chartMainColorLight = getResources().getColor(R.color.grey_400, theme);
        chartMainColorDark = getResources().getColor(R.color.chart_level_and_dotted_line, theme);
        chartSecondaryColor = getResources().getColor(R.color.md_theme_primary, theme);
        holeFillColor = getResources().getColor(R.color.white, theme);

        ChartInitializer.initLineChart(lineChart, chartMainColor, chartMainColorLight);

        // Marker and formatter read getCurrentDataSet(), which is empty until the load result has
        // been processed.
        CustomMarker customMarker = new CustomMarker(this.getContext(), R.layout.view_chart_marker);
        lineChart.setMarker(customMarker);
        lineChart.getXAxis().setValueFormatter(new CustomFormatter());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Pad the main container so its content is not hidden behind the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

            binding.hemoglobinMainContainer.setPadding(0, 0, 0, insets.bottom);

            // Returning CONSUMED stops these insets from being passed on to child views, so only
            // the bottom padding set here accounts for the system bars.
            return WindowInsetsCompat.CONSUMED;
        });


        // The view model is scoped to this fragment, so it is kept across view re-creation, while
        // injection into it runs each time onViewCreated is called.
        this.viewModel = new ViewModelProvider(this).get(DonorStatsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);
        viewModel.getDonorStatsResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<DonorStat>>>() {
            @Override
            public void onChanged(Resource<List<DonorStat>> donorStatList) {
                DonorStatsHemoglobinFragment.this.processDonorStatsLoadedResponse(donorStatList);
            }
        });

        // Called after observe so that the result of this load reaches
        // processDonorStatsLoadedResponse.
        viewModel.executeDonorStatsLoad(donorStatType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reports it again.
        generateScreenAnalytics();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected int getChartWidth() {
        // Gives 0 until the chart has been laid out.
        return lineChart.getWidth();
    }

    private void initializeOnClickListeners() {
        // The dialog is built once per view creation and the same instance is shown on every click
        // of the info button.
        BasicFragmentDialog basicFragmentDialog = BasicFragmentDialog.newInstance(getString(donorStatType.getLabelId()), getString(donorStatType.getDescriptionId()));

        binding.infoButtonHemoglobin.setOnClickListener(v -> DialogFragmentUtils.show(basicFragmentDialog, getParentFragmentManager(), "STAT_INFO_DIALOG"));
    }

    private void startMoreInfoActivity() {
        Intent intent = new Intent(getContext(), DonorStatsMoreInfoActivity.class);
        intent.putExtra("DONOR_STAT_TYPE_KEY", donorStatType);
        startActivity(intent);
    }

    private void startAllDataActivity() {
        Intent intent = new Intent(getContext(), DonorStatsAllDataActivity.class);
        // Sends the current data set, which is an empty list when nothing was loaded.
        intent.putExtra("DONOR_STATS_KEY", getCurrentDataSet());
        intent.putExtra("DONOR_STAT_TYPE_KEY", donorStatType);
        startActivity(intent);
    }

    /**
     * Keeps only values above zero and stores them under one key, the stat type's label, so the
     * map holds at most that one entry. The put sits inside the loop, so an empty input stores
     * nothing and currentDataSet keeps its previous value, which is null on the first load.
     */
    private void determineDataSets(List<DonorStat> donorStats) {
        ArrayList<DonorStat> dataList = new ArrayList<>();
        for (DonorStat stat : donorStats) {
            if (stat.getStatValue() > 0.0f) {
                dataList.add(stat);
            }
            String set = getString(donorStatType.getLabelId());
            this.donorStatDataSets.put(set, dataList);
            this.currentDataSet = set;
        }
    }

    private void updateChart() {
        ArrayList<DonorStat> data = getCurrentDataSet();
        // getCurrentDataSet() can return null when the selected name has no entry, so both null
        // and empty lead to the no-data text.
        if (data != null && !data.isEmpty()) {
            entries = new ArrayList<>();
            float maxValue = 0.0f;
            // Starting minimum for the scan; the first value below 9999 replaces it.
            float minValue = 9999.0f;
            for (int i = 0; i < data.size(); i++) {
                float value = data.get(i).getStatValue();
                // x is the list index, matching the index lookups done by CustomMarker and
                // CustomFormatter.
                entries.add(new Entry(i, value));
                if (value > maxValue) {
                    maxValue = value;
                }
                if (value < minValue) {
                    minValue = value;
                }
            }

            lineDataSet = new LineDataSet(entries, "");
            lineData = new LineData(lineDataSet);

            lineDataSet.setColors(chartSecondaryColor);
            lineDataSet.setCircleColors(chartSecondaryColor);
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
            lineDataSet.setHighlightLineWidth((float) ViewUtils.convertDpToPx(1.0));

            // Pads both axes by 10 units on each side: values from 120 to 150 give an axis from
            // 110 to 160.
            minValue = minValue - 10.0f;
            maxValue = maxValue + 10.0f;

            lineChart.getAxisRight().setAxisMinimum(minValue);
            lineChart.getAxisRight().setAxisMaximum(maxValue);
            lineChart.getAxisLeft().setAxisMinimum(minValue);
            lineChart.getAxisLeft().setAxisMaximum(maxValue);

            lineChart.setData(lineData);

            int numEntries = entries.size();
            // Beyond 35 points the chart is zoomed so about 25 are visible at once: 50 entries
            // give a zoom of 2. The viewport is then moved and the help note shown; with 35 or
            // fewer points the note is hidden.
            if (numEntries > 35) {

                lineChart.zoom((numEntries / 25f), 1f, 0, 0);
                lineChart.moveViewToX(lineChart.getViewPortHandler().getMaxScaleX());
                binding.helpNote.setVisibility(View.VISIBLE);
            } else {
                binding.helpNote.setVisibility(View.GONE);
            }

            // Makes the chart recompute from the new data, then plays a 500 ms vertical animation
            // as it redraws.
            lineChart.notifyDataSetChanged();
            lineChart.animateY(500);
        } else {
            lineChart.setNoDataText(getString(R.string.no_data));
            lineChart.invalidate();
        }
    }

    private void generateScreenAnalytics() {
        String chartType = donorStatType.name();
        String aiFileName = this.getClass().getSimpleName();
        // Built from the enum constant's name, giving "DonorStat_" + name + "_DetailScreen".
        String screenName = "DonorStat_" + chartType + "_DetailScreen";
        analyticsTracker.setScreenName(screenName, aiFileName);
    }

    private void fadeOutProgressIndicator() {
        // Fades out over 300 ms before setting GONE; the view may be destroyed before the
        // animation ends, hence the binding check.
        binding.loadingProgressIndicator.animate().setDuration(300).alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (binding != null) {
                    binding.loadingProgressIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Inflates a one-line list row with the given label and inserts it at the top of
     * optionsListView; the click listener is only set when one is given.
     */
    private void addOptionItemWithLabel(int resId, View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(android.R.layout.simple_list_item_1, null);
        v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.list_selector, getContext().getTheme()));

        TextView tv = v.findViewById(android.R.id.text1);
        tv.setText(getString(resId));

        if (listener != null){
            v.setOnClickListener(listener);
        }

        binding.optionsListView.addView(v, 0);

        // present a margin between items
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
        params.topMargin = (int) Math.ceil(ViewUtils.convertDpToPx(3));
        v.invalidate();
    }

    /**
     * Builds a 50 dp horizontal bar holding a spinner of the data-set names. Choosing one makes it
     * the current set, zooms the chart and redraws it through updateChart.
     */
    private void addDataSetSelector() {
        LinearLayout holder = new LinearLayout(getContext());
        holder.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.stats_extra_options_background, getActivity().getTheme()));
        // Holder Specs
        holder.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) ViewUtils.convertDpToPx(50));
        int padding = (int) ViewUtils.convertDpToPx(8);
        holder.setPadding(padding, padding, padding, padding);
        holder.setLayoutParams(lParams);

        ArrayList<String> items = new ArrayList<>(this.donorStatDataSets.keySet());
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, items);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Spinner dropdown = new Spinner(getContext());
        dropdown.setAdapter(spinnerArrayAdapter);
        LinearLayout.LayoutParams ddParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ddParams.weight = 1;
        dropdown.setLayoutParams(ddParams);
        // indexOf gives -1 if currentDataSet is null or not among the keys.
        dropdown.setSelection(items.indexOf(this.currentDataSet));

        dropdown.setPopupBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.stats_popupmenu_background, getActivity().getTheme()));

        dropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                currentDataSet = items.get(position);
                binding.donorStatsLineChart.zoomToCenter(0, 0);
                updateChart();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        holder.addView(dropdown);
        binding.optionsListView.addView(holder, 0);
    }

    private void processDonorStatsLoadedResponse(Resource<List<DonorStat>> donorStatsResource) {
        // Statuses other than SUCCESS and ERROR cause no action here, so the progress indicator
        // stays visible for them.
        switch (donorStatsResource.getStatus()) {
            case SUCCESS:
                onDonorStatLoaded(donorStatsResource.getData());
                break;
            case ERROR:
                onLoadDonorStatsError(donorStatsResource.getServerError());
                break;
        }
    }

    private void onDonorStatLoaded(List<DonorStat> donorStats) {
        // When the override preference is on, the last stat's value is replaced with the custom
        // hemoglobin value before filtering and charting; the list from the view model is changed
        // in place.
        if(donorStats != null && !donorStats.isEmpty() && preferenceManager.getDonationStatOverride()){
            donorStats.get(donorStats.size()-1).setStatValue(preferenceManager.getCustomHemoglobinValue());
        }

        // The data sets must be built before updateChart and the option rows, since both read
        // getCurrentDataSet().
        determineDataSets(donorStats);
        updateChart();
        fadeOutProgressIndicator();

        // "All data" is added only when the current set has points; inserted at index 0, it sits
        // above "more info".
        if(!donorStatDataSets.isEmpty() && getCurrentDataSet() != null && !getCurrentDataSet().isEmpty()) {
            addOptionItemWithLabel(R.string.all_data, v -> startAllDataActivity());
        }
        if (donorStatDataSets.size() > 1) {
            addDataSetSelector();
        }

        // The gauges use the unfiltered list, so a zero value the chart leaves out can still
        // appear here.
        DonorStat currentDonorStat, previousDonorStat;

        //Show gauge and bar chart views if there are donations
        if (donorStats != null && !donorStats.isEmpty()) {

            // The last element is shown as the latest donation and the one before it as the
            // previous one; with a single stat the previous group is hidden.
            if(donorStats.size() > 1){
                currentDonorStat = donorStats.get(donorStats.size()-1);
                previousDonorStat = donorStats.get(donorStats.size()-2);
            }
            else{
                currentDonorStat = donorStats.get(donorStats.size()-1);
                previousDonorStat = null;

                //No previous donation, don't need previous
                binding.previousDonationGroup.setVisibility(View.GONE);
            }

            binding.hemoglobinLastDonationDate.setText(dateFormatter.print(currentDonorStat.getAttendanceDate()));

            if (previousDonorStat != null) {
                binding.hemoglobinPreviousDonationDate.setText(dateFormatter.print(previousDonorStat.getAttendanceDate()));
            }

            //Set bar graph max value based on max of last and previous values
            float maxValue = currentDonorStat.getStatValue();
            if(previousDonorStat != null && previousDonorStat.getStatValue() > maxValue){
                maxValue = previousDonorStat.getStatValue();
            }

            //Add a 10% overhead
            maxValue *= 1.1f;
            // Example: latest 140, previous 150 gives 150 × 1.1 = 165, then × 10 = 1650, so the
            // bar for 140 fills 1400 of 1650.
            maxValue = maxValue * SMOOTHNESS_FACTOR;

            maxValue = Math.round(maxValue);

            // Both bars share one maximum so their lengths can be compared directly.
            binding.hemoglobinLastValueIndicator.setMax((int) maxValue);
            binding.hemoglobinPreviousValueIndicator.setMax((int) maxValue);

            //Animate the values
            if(previousDonorStat != null){
                animateProgressBars(currentDonorStat.getStatValue(), previousDonorStat.getStatValue());
            }
            else{
                // With no previous stat the second bar animates toward NO_VALUE × 10 = -10, and
                // its text is not set.
                animateProgressBars(currentDonorStat.getStatValue(), NO_VALUE);
            }

        } else {
            // With no donations the gauge card is hidden and only the chart's empty state remains.
            AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        }
    }

    private void onLoadDonorStatsError(ServerError serverError) {
        // On a failed load the gauge card is hidden, the chart shows an error text, and the
        // progress indicator is faded out.
        AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        lineChart.setNoDataText(getString(R.string.error));
        lineChart.invalidate();

        fadeOutProgressIndicator();
    }

    private void animateProgressBars(float value, float previousValue) {
        // Both bars animate from 0 to value × 10 over 1250 ms after a 400 ms delay.
        ProgressBarAnimation anim = new ProgressBarAnimation(binding.hemoglobinLastValueIndicator, 0, value * SMOOTHNESS_FACTOR);
        anim.setDuration(1250);
        anim.setStartOffset(400);

        ProgressBarAnimation anim2 = new ProgressBarAnimation(binding.hemoglobinPreviousValueIndicator, 0, previousValue * SMOOTHNESS_FACTOR);
        anim2.setDuration(1250);
        anim2.setStartOffset(400);

        // Animate the texts
        if (binding != null) {
            binding.hemoglobinLastValueIndicator.startAnimation(anim);
            binding.hemoglobinPreviousValueIndicator.startAnimation(anim2);
            // The "#" pattern prints whole numbers only, so 14.6 is shown as 15.
            DecimalFormat decimalFormat = new DecimalFormat("#");

            binding.hemoglobinLastStatValue.setAlpha(0);
            binding.hemoglobinLastStatValue.setText(getString(R.string.value_unit_hemoglobin, decimalFormat.format(value)));
            // Each value text starts invisible and fades in over 300 ms after a 600 ms delay,
            // while its bar is still filling.
            binding.hemoglobinLastStatValue.animate().alpha(1).setDuration(300).setStartDelay(600);

            if(previousValue != NO_VALUE) {
                binding.hemoglobinPreviousStatValue.setAlpha(0);
                binding.hemoglobinPreviousStatValue.setText(getString(R.string.value_unit_hemoglobin, decimalFormat.format(previousValue)));
                binding.hemoglobinPreviousStatValue.animate().alpha(1).setDuration(300).setStartDelay(600);
            }
        }
    }
}
