// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels inside the ViewPortHandler's content
// area, for the visible x window and the y range of one axis.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xLeft;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Sets the visible window: x values from xLeft over xRange, y values from yMin to yMax. */
    public void prepare(float xLeft, float xRange, float yMin, float yMax) {
        this.xLeft = xLeft;
        this.xRange = xRange > 0 ? xRange : 1f;
        this.yMin = yMin;
        this.yRange = yMax > yMin ? yMax - yMin : 1f;
    }

    public float pixelX(float x) {
        RectF content = viewPortHandler.getContentRect();
        return content.left + (x - xLeft) / xRange * content.width();
    }

    public float pixelY(float y) {
        RectF content = viewPortHandler.getContentRect();
        return content.bottom - (y - yMin) / yRange * content.height();
    }

    /** The x value shown at pixel column px. */
    public float valueX(float px) {
        RectF content = viewPortHandler.getContentRect();
        if (content.width() <= 0) {
            return xLeft;
        }
        return xLeft + (px - content.left) / content.width() * xRange;
    }
}
