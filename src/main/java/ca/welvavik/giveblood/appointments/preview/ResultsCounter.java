/*
 * Holds tallies for the outcomes of appointment-preview requests: successes, regular failures,
 * timeouts, conflicts and requested-time-unavailable cases. It also holds a flag for when no
 * preview date loaded. Callers bump a counter for each result and read the totals afterwards; no
 * method resets them, so totals build up for the life of the instance.
 */
package ca.welvavik.giveblood.appointments.preview;

public class ResultsCounter {
    private int successfulCount = 0;
    private int regularFailureCount = 0;
    private int timeoutFailureCount = 0;
    private int conflictsCount = 0;
    private boolean allPreviewDatesFailedToLoad = false;
    private int requestedTimeUnavailableCount = 0;

    public int getSuccessfulCount() {
        return successfulCount;
    }

    public int getRegularFailureCount() {
        return regularFailureCount;
    }

    public int getTimeoutFailureCount() {
        return timeoutFailureCount;
    }

    public int getConflictsCount() {
        return conflictsCount;
    }

    public void incrementSuccess() {
        this.successfulCount++;
    }

    public void incrementRegularFailureCount() {
        this.regularFailureCount++;
    }

    public void incrementTimeoutFailureCount() {
        this.timeoutFailureCount++;
    }

    /**
     * Sums only regular, timeout and conflict failures: 2 regular, 1 timeout and 1 conflict give
     * 4. Requested-time-unavailable cases are not part of the total.
     */
    public int getTotalFailureCount() {
        return regularFailureCount + timeoutFailureCount + conflictsCount;
    }

    public void incrementConflictsCount() {
        this.conflictsCount++;
    }

    public boolean isAllPreviewDatesFailedToLoad() {
        return allPreviewDatesFailedToLoad;
    }

    public void setAllPreviewDatesFailedToLoad(boolean allPreviewDatesFailedToLoad) {
        this.allPreviewDatesFailedToLoad = allPreviewDatesFailedToLoad;
    }

    public int getRequestedTimeUnavailableCount() {
        return requestedTimeUnavailableCount;
    }

    public void incrementRequestedTimeUnavailableCount() {
        requestedTimeUnavailableCount++;
    }

    /**
     * Lets a caller take back an earlier unavailable-time count, so this counter can go down as
     * well as up.
     */
    public void decreaseRequestedTimeUnavailableCount() {
        requestedTimeUnavailableCount--;
    }
}
