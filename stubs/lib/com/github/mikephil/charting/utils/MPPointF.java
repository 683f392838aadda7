// Stand-in for MPAndroidChart's MPPointF: a plain pair of float coordinates, used for marker offsets and
// label anchors.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
