// Stand-in for MPAndroidChart's ScatterData: the scatter data sets a ScatterChart shows.
package com.github.mikephil.charting.data;

public class ScatterData extends ChartData<ScatterDataSet> {
    public ScatterData(ScatterDataSet... dataSets) {
        super(dataSets);
    }
}
