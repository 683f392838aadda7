// Stand-in for MPAndroidChart's Legend: only whether it is shown. The stand-in charts draw no legend.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
