// Stand-in for MPAndroidChart's LineData: the line data sets a LineChart shows.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
