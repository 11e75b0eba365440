/*
 * An immutable value that holds a timestamp, a total duration and a viewed fraction, with equality
 * and hashing over all three. The viewed fraction also serves as the weight reported to the base
 * class.
 */
package unnamed;

public final class PausedState2 extends FloatSizedElement {
    public final long timestampMs;
    public final long totalDurationMs;
    public final float percentageViewed;

    public PausedState2(float percentageViewed, long timestampMs, long totalDurationMs) {
        super(0);
        this.timestampMs = timestampMs;
        this.totalDurationMs = totalDurationMs;
        this.percentageViewed = percentageViewed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PausedState2)) {
            return false;
        }
        PausedState2 other2 = (PausedState2) other;
        if (this.timestampMs != other2.timestampMs) {
            return false;
        }
        if (this.totalDurationMs != other2.totalDurationMs) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(this.percentageViewed, other2.percentageViewed) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order timestamp, duration, fraction, using the multiplier 31.
        int result = Long.hashCode(this.timestampMs) * 31;
        result = CallOperation.hashCombine(this.totalDurationMs, result, 31);
        return Float.hashCode(this.percentageViewed) + result;
    }

    @Override
    public final float getWeight() {
        return this.percentageViewed;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: the timestamp appears as accumulatedTime
        // and the duration as accumulatedIntervals.
        return TextBuilders.withLong(this.timestampMs, "Paused(accumulatedTime=", ", accumulatedIntervals=")
                .append(this.totalDurationMs).append(", percentageViewed=")
                .append(this.percentageViewed).append(")").toString();
    }
}
