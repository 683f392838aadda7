/*
 * Base class for donor-stat chart screens. A subclass fills donorStatDataSets, keyed by name, and
 * sets currentDataSet; both inner classes then read points through getCurrentDataSet(), using the
 * chart's x value as a list index. CustomMarker draws a popup above the highlighted point with its
 * value, unit and date, and shifts the popup left when it would run past getChartWidth().
 * CustomFormatter turns x-axis positions into attendance dates. Both inner classes call getString
 * in their constructors, so they must be built while the fragment is attached.
 */
package ca.welvavik.giveblood.donorstats;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ca.welvavik.giveblood.R;
import ca.welvavik.giveblood.model.DonorStat;
import ca.welvavik.giveblood.utils.LocaleUtil;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public abstract class DonorStatsFragment extends Fragment {
    protected Map<String, ArrayList<DonorStat>> donorStatDataSets;
    protected String currentDataSet;
    protected DonorStatType donorStatType;

    /**
     * Returns a new empty list while no set is selected; once a name is set, it returns whatever
     * the map holds for it, which is null if that key was never stored.
     */
    protected ArrayList<DonorStat> getCurrentDataSet(){
        ArrayList<DonorStat> dataSet = new ArrayList<>();
        if(currentDataSet != null){
            dataSet = donorStatDataSets.get(currentDataSet);
        }
        return dataSet;
    }

    /**
     * The chart's width in pixels; the marker compares its own right edge with this to stay inside
     * the chart.
     */
    protected abstract int getChartWidth();

    protected class CustomMarker extends MarkerView {
        private TextView valueText, dateText;
        private View markerPoint;
        private DateTimeFormatter dateFormat;

        public CustomMarker(Context context, int layoutResource) {
            super(context, layoutResource);

            dateFormat = DateTimeFormat.forPattern(getString(R.string.donor_stat_date_format)).withLocale(LocaleUtil.getAppSupportedLocale(context));

            this.markerPoint = findViewById(R.id.markerPoint);
            this.valueText = findViewById(R.id.valueText);
            this.dateText = findViewById(R.id.dateText);
        }

        @Override
        public MPPointF getOffset() {
            // Centres the marker on the point horizontally and lifts it by its own height plus 7
            // pixels.
            MPPointF offset = new MPPointF(-(getWidth()*0.5f), -getHeight()-7);

            return offset;
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            MPPointF offSet;

            // Example: marker 200 wide, chart 1000 wide, posX 950 gives 950 + 100 = 1050 > 1000,
            // so the overshoot is 50 and the x offset is -(100 + 50) = -150, which puts the box at
            // 800 to 1000.
            if((posX + (getWidth()*0.5f)) > DonorStatsFragment.this.getChartWidth()){
                //Right edge, place marker to left by the difference between pointer and view width
                float rightEdgeOffset = (posX + (getWidth()*0.5f) - DonorStatsFragment.this.getChartWidth());
                offSet = new MPPointF(-(getWidth()*0.5f  +  rightEdgeOffset), -getHeight()-7);
            }
            else{
                //Otherwise use default
                offSet = super.getOffsetForDrawingAtPoint(posX, posY);
            }

            return offSet;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {

            // The box may be shifted away from the point, so the pointer view is moved inside it
            // to stay under posX; the base MarkerView offset pins a box that would start left of 0
            // at 0, so there the pointer's local x is posX itself.
            if (posX < (getWidth()*0.5f)){
                //Left side
                markerPoint.setTranslationX(posX - (markerPoint.getWidth()*0.5f));
            }
            else if((posX + (getWidth()*0.5f)) > DonorStatsFragment.this.getChartWidth()){
                //Right side
                float markerRightEdge = (posX + (getWidth()*0.5f));
                float rightEdgeOffset = markerRightEdge - DonorStatsFragment.this.getChartWidth();
                // Continuing the example: the box starts at 800 and the pointer is centred at 100
                // + 50 = 150 inside it, which is 950, the point.
                markerPoint.setTranslationX((getWidth()*0.5f) - (markerPoint.getWidth()*0.5f) + rightEdgeOffset);
            }
            else{
                //Middle
                markerPoint.setTranslationX((getWidth()*0.5f) - (markerPoint.getWidth()*0.5f));
            }

            super.draw(canvas, posX, posY);

            markerPoint.requestLayout();
        }

        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            int xValue = (int) e.getX();
            // The entry's x is cast to int and used directly as an index, so entries must be
            // numbered 0..n-1 in the same order as the current data set.
            DonorStat stat = getCurrentDataSet().get(xValue);
            valueText.setText(String.format(Locale.ENGLISH,"%s %s", stat.retrieveStatValueForDisplay(), getString(donorStatType.getUnitId())));
            dateText.setText(dateFormat.print(stat.getAttendanceDate()));

            super.refreshContent(e, highlight);
        }
    }

    protected class CustomFormatter extends ValueFormatter
    {
        private DateTimeFormatter dateFormat;

        public CustomFormatter(){
            dateFormat = DateTimeFormat.forPattern(getString(R.string.donor_stat_axis_date_format)).withLocale(LocaleUtil.getAppSupportedLocale(DonorStatsFragment.this.getContext()));
        }

        @Override
        public String getFormattedValue(float value) {

            // Axis positions outside the data, such as -1 or one past the last index, get an empty
            // label instead of throwing.
            String formattedDate = "";
            int xValue = (int)value;

            if(xValue >= 0 && getCurrentDataSet() != null && xValue < getCurrentDataSet().size()) {
                DonorStat stat = getCurrentDataSet().get(xValue);
                formattedDate = dateFormat.print(stat.getAttendanceDate());
            }
            return formattedDate;
        }
    }
}
