// Stand-in for MPAndroidChart's XAxis: the horizontal axis' settings; its labels are drawn below the data by an
// XAxisRenderer.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Where the labels go; this stand-in draws them below the data. */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;
    private boolean avoidFirstLastClipping;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** When true, the first and last labels are moved inward so they stay inside the chart. */
    public void setAvoidFirstLastClipping(boolean avoidFirstLastClipping) {
        this.avoidFirstLastClipping = avoidFirstLastClipping;
    }

    public boolean isAvoidFirstLastClippingEnabled() {
        return avoidFirstLastClipping;
    }
}
