/*
 * Sets up a scatter chart or a line chart from the charting library with one shared look, and runs
 * once per chart before any data is drawn. Both public entry points pass their chart to one
 * private method in its own argument slot, with null in the other. That method sizes the chart to
 * the screen height and sets colours, touch behaviour, offsets and both axes. It hides the left Y
 * axis and uses the right one, and it installs CustomXAxisRenderer so X labels can span several
 * lines.
 */
package ca.welvavik.giveblood.donorstats;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import ca.welvavik.giveblood.utils.ViewUtils;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class ChartInitializer {

    /**
     * Passes the scatter chart in the first slot and null as the line chart.
     */
    public static void initScatterChart(ScatterChart chart, int labelTextColor, int gridColor) {
        initChart(chart, null, labelTextColor, gridColor);
    }

    /**
     * Passes the line chart in the second slot and null as the scatter chart.
     */
    public static void initLineChart(LineChart chart, int labelTextColor, int gridColor) {
        initChart(null, chart, labelTextColor, gridColor);
    }

    /**
     * Exactly one chart argument is expected to be non-null; if both are given the scatter chart
     * is used, and if both are null the layout-params call throws.
     */
    private static void initChart(ScatterChart scatterChart, LineChart lineChart, int labelTextColor, int gridColor) {
        DisplayMetrics dm = ViewUtils.getDisplayMetrics();
        // The chart takes 55% of the display height, truncated to whole pixels: on a 2000 px tall
        // screen, 2000 * 0.55 = 1100 px.
        int chartHeight = (int) (dm.heightPixels * 0.55);
        BarLineChartBase chart = scatterChart != null ? scatterChart : lineChart;
        // Needs layout params already set on the chart, for example from being inflated into a
        // parent layout, because getLayoutParams returns null otherwise and the next line would
        // throw.
        ViewGroup.LayoutParams params = chart.getLayoutParams();
        params.height = chartHeight;
        chart.setLayoutParams(params);
        chart.setDrawMarkers(true);
        chart.setBorderColor(labelTextColor);

        chart.setDrawGridBackground(false);
        chart.setGridBackgroundColor(labelTextColor);
        chart.setDragEnabled(true);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        // no legend

        chart.getLegend().setEnabled(false);
        chart.setHighlightPerTapEnabled(true);

        chart.setDescription(null);
        chart.setNoDataTextColor(labelTextColor);
        // The negative left offset pulls the plot leftward into the space the disabled left axis
        // would use, and the bottom offset leaves room for the multi-line X labels.
        chart.setExtraLeftOffset(-80f);
        chart.setExtraBottomOffset(50f);

        XAxis xAxis = chart.getXAxis();

        // X axis display
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(labelTextColor);
        xAxis.setAxisLineColor(labelTextColor);
        xAxis.setAxisLineWidth((float)ViewUtils.convertDpToPx(1));
        xAxis.setEnabled(true);
        xAxis.setTextSize(14f);
        xAxis.setAvoidFirstLastClipping(false);
        // With granularity 1 enabled, X labels appear at most once per whole unit, even when
        // zoomed in.
        xAxis.setGranularity(1.0f);
        xAxis.setGranularityEnabled(true);
        //create custom axis renderer to draw multi-line labels
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(),
                chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));

        // Only the right Y axis shows values; its grid lines use gridColor, while all text uses
        // labelTextColor.
        chart.getAxisLeft().setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setAxisLineColor(labelTextColor);
        rightAxis.setGridColor(gridColor);
        rightAxis.setTextColor(labelTextColor);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setAxisLineWidth((float) ViewUtils.convertDpToPx(2));
        rightAxis.setGridLineWidth((float) ViewUtils.convertDpToPx(0.5));

        // An empty no-data text shows a blank area instead of the library's default message while
        // no entries are set.
        chart.setNoDataText("");
    }
}
