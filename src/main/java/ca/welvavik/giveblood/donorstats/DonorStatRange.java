package ca.welvavik.giveblood.donorstats;

/**
 * This class holds the range that the line chart will display, as well
 * as the values where the "safe" region of the chart begins and ends.
 * min and max are 1 safe-unit less / greater than the safe-begin / safe-end,
 * this gives us a minimum/maximum number to display on the graph where the donor should
 * mostly stay
 */

public class DonorStatRange {

    private int safeRegionBegin;
    private int safeRegionEnd;
    private int min;
    private int max;

    /**
     * min and max are one safe-region width outside the region, with min floored at 0. For example
     * 12..16 gives 8..20, and 2..10 gives 0..18.
     */
    public DonorStatRange(int safeRegionBegin, int safeRegionEnd) {
        this.safeRegionBegin = safeRegionBegin;
        this.safeRegionEnd = safeRegionEnd;
        int unitDifference = safeRegionEnd - safeRegionBegin;
        //Go 1 unitDiff below safeRegionBegin and above safeRegionEnd for our min/max
        this.min = Math.max(0, safeRegionBegin - unitDifference);
        this.max = safeRegionEnd + unitDifference;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getSafeRegionBegin() {
        return safeRegionBegin;
    }

    /**
     * Changing the region later does not recompute min and max.
     */
    public void setSafeRegionBegin(int safeRegionBegin) {
        this.safeRegionBegin = safeRegionBegin;
    }

    public int getSafeRegionEnd() {
        return safeRegionEnd;
    }

    public void setSafeRegionEnd(int safeRegionEnd) {
        this.safeRegionEnd = safeRegionEnd;
    }

}
