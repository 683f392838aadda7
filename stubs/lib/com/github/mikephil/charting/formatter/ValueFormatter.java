// Stand-in for MPAndroidChart's ValueFormatter: turns an axis or data value into its label text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("#.##");

    /** The label for a value; by default the value with up to two decimals. */
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
