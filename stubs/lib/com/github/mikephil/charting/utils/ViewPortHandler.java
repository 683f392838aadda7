// Stand-in for MPAndroidChart's ViewPortHandler: the chart's content area (inside the axis labels) and its
// horizontal zoom factor.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private final float maxScaleX = Float.MAX_VALUE;
    private float scaleX = 1f;

    public RectF getContentRect() {
        return contentRect;
    }

    public float getScaleX() {
        return scaleX;
    }

    /** The largest horizontal zoom factor; the zoom is not bounded above. */
    public float getMaxScaleX() {
        return maxScaleX;
    }

    /** Sets the horizontal zoom, kept between 1 (the whole x range shows) and getMaxScaleX(). */
    public void setScaleX(float scaleX) {
        this.scaleX = Math.max(1f, Math.min(scaleX, maxScaleX));
    }
}
