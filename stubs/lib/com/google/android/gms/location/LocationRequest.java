// Stand-in for the fused location's LocationRequest: priority and update intervals, made by its Builder.
package com.google.android.gms.location;

/**
 * Holds a priority, an update interval and a minimum update interval, all fixed when its Builder
 * builds it.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY;

    private final int priority;
    private final long intervalMillis;
    private final long minUpdateIntervalMillis;

    private LocationRequest(Builder builder) {
        priority = builder.priority;
        intervalMillis = builder.intervalMillis;
        minUpdateIntervalMillis = builder.minUpdateIntervalMillis;
    }

    public int getPriority() {
        return priority;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public long getMinUpdateIntervalMillis() {
        return minUpdateIntervalMillis;
    }

    public static final class Builder {
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private long intervalMillis;
        private long minUpdateIntervalMillis = -1;

        /**
         * A negative interval is taken as given here, whereas the library's Builder rejects it.
         */
        public Builder(long intervalMillis) {
            this.intervalMillis = intervalMillis;
        }

        public Builder setIntervalMillis(long intervalMillis) {
            this.intervalMillis = intervalMillis;
            return this;
        }

        public Builder setMinUpdateIntervalMillis(long minUpdateIntervalMillis) {
            this.minUpdateIntervalMillis = minUpdateIntervalMillis;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /** A minimum update interval left unset is the interval. */
        public LocationRequest build() {
            if (minUpdateIntervalMillis < 0) {
                minUpdateIntervalMillis = intervalMillis;
            }
            return new LocationRequest(this);
        }
    }
}
