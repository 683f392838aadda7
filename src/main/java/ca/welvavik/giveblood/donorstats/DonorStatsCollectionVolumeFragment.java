/*
 * Shows the history of one donor stat type as a line chart, along with the latest reading, a short
 * animation and an entry point to a full data list. onCreateView reads the stat type from the
 * arguments, injects services and styles the chart. onViewCreated then attaches a view model whose
 * LiveData result goes to processDonorStatsLoadedResponse, which either fills the chart and
 * summary card or shows an error. The filtered values are stored in the inherited
 * donorStatDataSets map under the stat's label, and getCurrentDataSet reads them back for the
 * chart, the summary and the all-data screen. The binding is cleared in onDestroyView, so
 * animation callbacks that end late check it before use.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import ca.welvavik.giveblood.databinding.FragmentDonorStatsCollectionVolumeBinding;
import ca.welvavik.giveblood.dialog.BasicFragmentDialog;
import ca.welvavik.giveblood.donor.service.DonorRepository;
import ca.welvavik.giveblood.donorstats.service.DonorStatsService;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.persist.PreferenceManager;
import ca.welvavik.giveblood.restService.Resource;
import ca.welvavik.giveblood.restService.ServerError;
import ca.welvavik.giveblood.utils.DialogFragmentUtils;
import ca.welvavik.giveblood.utils.ViewUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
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

public class DonorStatsCollectionVolumeFragment extends DonorStatsFragment {

    public static final String TAG = "DonorStatsCollectionVolumeFragment";

    @Inject
    DonorStatsService donorStatsService;

    @Inject
    DonorRepository donorRepository;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    PreferenceManager preferenceManager;

    /**
     * View binding, valid only between onCreateView and onDestroyView, where it is set to null.
     */
    private FragmentDonorStatsCollectionVolumeBinding binding;
    private DateTimeFormatter dateFormatter;
    private DonorStatsViewModel viewModel;

    /**
     * Chart colours resolved once in onCreateView, against the activity theme or with a null theme
     * when no activity is attached; updateChart reuses them on every redraw.
     */
    private int chartMainColor;
    private int chartMainColorLight;
    private int chartMainColorDark;
    private int chartSecondaryColor;
    private int holeFillColor;

    /**
     * Chart state that each updateChart call rebuilds from the current data set.
     */
    protected LineChart lineChart;
    protected LineDataSet lineDataSet;
    protected List<Entry> entries;
    protected LineData lineData;

    /**
     * The args must carry DONOR_STAT_TYPE_KEY as the int ordinal of a DonorStatType, which
     * onCreateView reads back.
     */
    public static DonorStatsCollectionVolumeFragment newInstance(Bundle args) {
        DonorStatsCollectionVolumeFragment f = new DonorStatsCollectionVolumeFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDonorStatsCollectionVolumeBinding.inflate(inflater, container, false);

        // Injection happens here, so the injected tracker is already set when onResume first uses
        // it.
        GiveBlood.getGiveBloodComponent().inject(this);

        dateFormatter = DateTimeFormat.forPattern(getString(R.string.MMMM_d_yyyy));

        DonorStatType donorStatType;
        // A fresh map on each view creation, so data sets from an earlier view are not reused.
        donorStatDataSets = new HashMap<>();
        // The enum is chosen by ordinal, so sender and receiver must agree on the declaration
        // order. A missing key yields 0, which is the first constant, and an out-of-range value
        // throws.
        donorStatType = DonorStatType.values()[getArguments().getInt("DONOR_STAT_TYPE_KEY")];
        this.donorStatType = donorStatType;

        lineChart = binding.donorStatsLineChart;

        binding.donorStatUnitLabel.setText(getString(donorStatType.getUnitId()));

        initializeOnClickListeners();

        Resources.Theme theme = null;
        // The title and theme are only available while attached to an activity; without one, the
        // colours below are resolved with a null theme.
        if (getActivity() != null) {
            getActivity().setTitle(donorStatType.getLabelId());
            theme = getActivity().getTheme();
        }

        chartMainColor = getResources().getColor(R.color.chart_axis_label, theme);
        chartMainColorLight = getResources().getColor(R.color.grey_400, theme);
        chartMainColorDark = getResources().getColor(R.color.chart_level_and_dotted_line, theme);
        chartSecondaryColor = getResources().getColor(R.color.md_theme_primary, theme);
        holeFillColor = getResources().getColor(R.color.white, theme);

        // setup chart
        ChartInitializer.initLineChart(lineChart, chartMainColor, chartMainColorLight);

        // The chart draws this marker over whichever entry is highlighted.
        CustomMarker markerView = new CustomMarker(getContext(), R.layout.view_chart_marker);
        lineChart.setMarker(markerView); // Set the marker to the chart

        XAxis xAxis = lineChart.getXAxis();
        // Entry x values are list positions (see updateChart), so the formatter receives indices,
        // not dates.
        xAxis.setValueFormatter(new CustomFormatter());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pads the bottom of the main container by the system bar inset so the last content can
        // scroll above the navigation bar. Returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.scrollContainer, (scrollViewLayout, insets) -> {
            final Insets systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            binding.collVolMainContainer.setPadding(0, 0, 0, systemBarsInsets.bottom);
            return WindowInsetsCompat.CONSUMED;
        });

        // Scoped to this fragment, so the view model survives configuration changes but is not
        // shared with other fragments. It is injected before executeDonorStatsLoad so its
        // dependencies are set when the load starts.
        viewModel = new ViewModelProvider(this).get(DonorStatsViewModel.class);
        GiveBlood.getGiveBloodComponent().inject(viewModel);

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so results are not delivered after the binding is cleared.
        viewModel.getDonorStatsResult().observe(getViewLifecycleOwner(), new Observer<Resource<List<DonorStat>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<DonorStat>> donorStatsResource) {
                processDonorStatsLoadedResponse(donorStatsResource);
            }
        });

        viewModel.executeDonorStatsLoad(donorStatType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent again on every resume, not only on first display.
        generateScreenAnalytics();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Gives the base class the chart's pixel width, which is 0 until the chart has been laid out.
     */
    @Override
    protected int getChartWidth() {
        return lineChart.getWidth();
    }

    private void initializeOnClickListeners() {
        // The dialog is built once per view creation, and the same instance is shown on every
        // click.
        BasicFragmentDialog statInfoDialog = BasicFragmentDialog.newInstance(
                getString(donorStatType.getLabelId()),
                getString(donorStatType.getDescriptionId()));
        binding.infoButtonCollectionVolume.setOnClickListener(
            view -> DialogFragmentUtils.show(statInfoDialog, getParentFragmentManager(), "STAT_INFO_DIALOG"));
    }

    private void startAllDataActivity() {
        // The filtered list and the enum are passed to the all-data screen as Serializable extras.
        Intent intent = new Intent(getContext(), DonorStatsAllDataActivity.class);
        intent.putExtra("DONOR_STATS_KEY", getCurrentDataSet());
        intent.putExtra("DONOR_STAT_TYPE_KEY", donorStatType);
        startActivity(intent);
    }

    /**
     * Extract a data set of donor stats to be displayed
     *
     * @param donorStats the complete set of donor stats
     */
    private void determineDataSets(List<DonorStat> donorStats) {
        // Only positive values are kept, so zero readings appear in neither the chart nor the
        // summary.
        ArrayList<DonorStat> donorStatValueMap = new ArrayList<>();

        for (DonorStat donorStat : donorStats) {
            if (donorStat.getStatValue() > 0) {
                donorStatValueMap.add(donorStat);
            }
            // The put runs on each iteration with the same label and the same list object, so the
            // map ends with a single entry. For an empty input this method neither stores anything
            // nor sets currentDataSet.
            String label = getString(donorStatType.getLabelId());
            donorStatDataSets.put(label, donorStatValueMap);
            currentDataSet = label;
        }
    }

    private void updateChart() {
        ArrayList<DonorStat> donorStats = getCurrentDataSet();

        // A null or empty result covers both a missing data set and a history whose values were
        // all filtered out.
        if(donorStats == null || donorStats.isEmpty()) {
            // set "No Data" text
            lineChart.setNoDataText(getString(R.string.no_data));
            lineChart.invalidate(); // refresh
            return;
        }

        // collect values
        entries = new ArrayList<>();
        // The x value is the position in the list, so points are evenly spaced whatever the time
        // between donations.
        for (int i = 0; i < donorStats.size(); i++) {
            entries.add(new Entry(i, (donorStats.get(i).getStatValue())));
        }

        lineDataSet = new LineDataSet(entries, ""); // add entries to dataset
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
        lineDataSet.setHighlightLineWidth((float) ViewUtils.convertDpToPx(1));

        // Starting bounds for the search: the first value below 99999 replaces min, and the first
        // above -99999 replaces max.
        float min = 99999;
        float max = -99999;
        for (DonorStat donorStat: donorStats) {
            if (donorStat.getStatValue() < min) {
                min = donorStat.getStatValue();
            }

            if (donorStat.getStatValue() > max) {
                max = donorStat.getStatValue();
            }

            // Both axes get 20% headroom around the range seen so far. After the last value,
            // readings from 400 to 500 give an axis from 320 to 600. Left and right share the same
            // range, so their grid lines match.
            lineChart.getAxisRight().setAxisMinimum(min - (min * 0.2f));
            lineChart.getAxisRight().setAxisMaximum(max + (max * 0.2f));

            lineChart.getAxisLeft().setAxisMinimum(min - (min * 0.2f));
            lineChart.getAxisLeft().setAxisMaximum(max + (max * 0.2f));
        }

        // set data
        lineChart.setData(lineData);

        int dataPoints = entries.size();
        // Above 35 points, an unzoomed chart is scaled horizontally so about 25 points fill the
        // width (50 points give a scale of 2.0), and the help note is shown.
        if (dataPoints > 35) {
            lineChart.zoom(dataPoints / 25.0f, 1f, 0f, 0f);
            lineChart.moveViewToX(lineChart.getViewPortHandler().getMaxScaleX());
            binding.helpNote.setVisibility(View.VISIBLE);
        }

        // Recomputes the chart's data bounds before the animation draws the line.
        lineChart.notifyDataSetChanged(); // let the chart know its data has changed
        lineChart.animateY(500);
    }

    private void generateScreenAnalytics() {
        String screenName = new StringBuilder()
            .append(DonorStatsDetailActivity.DONOR_STATS_PREFIX)
            .append(donorStatType.name())
            .append(DonorStatsDetailActivity.DETAILS_SCREEN_SUFFIX)
            .toString();
        analyticsTracker.setScreenName(screenName, this.getClass().getSimpleName());
    }

    /**
     * Fades the loading indicator over 300 ms and only then removes it from layout. The end
     * callback may run after onDestroyView, hence the null check.
     */
    private void fadeOutProgressIndicator() {
        binding.loadingProgressIndicator.animate().setDuration(300).alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(binding != null) {
                    binding.loadingProgressIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The view is inflated without a parent, so its layout params exist only once addView has
     * attached it. The margin therefore has to be set after addView. Index 0 puts each new item at
     * the top of the list.
     */
    private void addOptionItemWithLabel(int stringLabelId, View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View newView = inflater.inflate(android.R.layout.simple_list_item_1, null);
        newView.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.list_selector, this.getContext().getTheme()));

        TextView tv = newView.findViewById(android.R.id.text1);
        tv.setText(getString(stringLabelId));

        if(listener != null) {
            newView.setOnClickListener(listener);
        }
        binding.optionsListView.addView(newView, 0);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) newView.getLayoutParams();
        params.topMargin = (int) Math.ceil(ViewUtils.convertDpToPx(3));
        newView.invalidate();
    }

    /**
     * Handle the loading donor stats call response
     *
     * @param donorStatsResource the response from the LiveData
     */
    private void processDonorStatsLoadedResponse(Resource<List<DonorStat>> donorStatsResource) {
        // Statuses other than SUCCESS and ERROR are ignored, which leaves the progress indicator
        // visible.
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
        // Order matters: the data set must be stored before updateChart and the checks below read
        // it through getCurrentDataSet.
        determineDataSets(donorStats);
        updateChart();
        fadeOutProgressIndicator();

        // With no positive values, the summary card is hidden and no all-data item is added,
        // leaving only the chart's no-data text.
        if(donorStatDataSets.isEmpty() || getCurrentDataSet() == null || getCurrentDataSet().isEmpty()) {
            AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        } else {
            addOptionItemWithLabel(R.string.all_data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startAllDataActivity();
                }
            });

            // The summary uses the last element in list order.
            DonorStat lastDonorStat = getCurrentDataSet().get(getCurrentDataSet().size()-1);
            binding.collectionVolumeDonationDate.setText(dateFormatter.print(lastDonorStat.getAttendanceDate()));

            // The pattern has no fraction digits, so the value is rounded to a whole number; for
            // example, 472.6 becomes 473.
            DecimalFormat formatter = new DecimalFormat("#");
            binding.collectionVolumeValue.setText(
                    getString(R.string.value_unit_collection_volume, formatter.format(lastDonorStat.getStatValue()))
            );

            binding.thankYouText.setText(Html.fromHtml(getString(R.string.thanks_canada_lifeline)));

            binding.collectionVolumeAnimationView.setAnimation(R.raw.collection_volume_lottie);
            binding.collectionVolumeAnimationView.playAnimation();
            // A repeat count of 0 makes the animation play once, so its end callback fires and
            // fades in the thank-you text.
            binding.collectionVolumeAnimationView.setRepeatCount(0);

            binding.collectionVolumeAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The view may be destroyed before the animation ends.
                    if (binding != null) {
                        binding.thankYouText.animate().alpha(1).setDuration(350);
                    }
                }
            });
        }
    }

    private void onLoadDonorStatsError(ServerError serverError) {
        // On error, the summary card is hidden and the chart shows the error text instead of a
        // line.
        AnimationHelper.hideGivenView(binding.scrollContainer, binding.gaugeDisplayCard);
        lineChart.setNoDataText(getString(R.string.error));
        lineChart.invalidate();
        fadeOutProgressIndicator();
    }
}
