// Stand-in for MPAndroidChart's ScatterDataSet: entries drawn as separate shapes (size and hole radius in
// pixels).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

public class ScatterDataSet extends DataSet {
    private ScatterChart.ScatterShape scatterShape = ScatterChart.ScatterShape.CIRCLE;
    private float scatterShapeSize = 15f;
    private float scatterShapeHoleRadius;
    private int scatterShapeHoleColor = Color.WHITE;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape scatterShape) {
        this.scatterShape = scatterShape;
    }

    /** The shape's width and height. */
    public void setScatterShapeSize(float scatterShapeSize) {
        this.scatterShapeSize = scatterShapeSize;
    }

    public float getScatterShapeSize() {
        return scatterShapeSize;
    }

    /** The radius of a hole in the shape's middle; 0 for none. */
    public void setScatterShapeHoleRadius(float scatterShapeHoleRadius) {
        this.scatterShapeHoleRadius = scatterShapeHoleRadius;
    }

    public float getScatterShapeHoleRadius() {
        return scatterShapeHoleRadius;
    }

    public void setScatterShapeHoleColor(int scatterShapeHoleColor) {
        this.scatterShapeHoleColor = scatterShapeHoleColor;
    }

    public int getScatterShapeHoleColor() {
        return scatterShapeHoleColor;
    }
}
