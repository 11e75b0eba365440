/*
 * Immutable pair of repeat and flex intervals in milliseconds with value-based equality and
 * hashing; toString labels the pair PeriodicityInfo.
 */
package unnamed;

public final class TimeWindow {
    public final long repeatIntervalMillis;
    public final long flexIntervalMillis;

    public TimeWindow(long repeatIntervalMillis, long flexIntervalMillis) {
        this.repeatIntervalMillis = repeatIntervalMillis;
        this.flexIntervalMillis = flexIntervalMillis;
    }

    @Override
    public final boolean equals(Object object) {
        // Two instances are equal only when both interval values match exactly.
        return this == object ? true : object != null && TimeWindow.class == object.getClass() && ((TimeWindow)object).repeatIntervalMillis == this.repeatIntervalMillis && ((TimeWindow)object).flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the repeat hash plus the flex hash, over the same two fields equals
        // compares; for example, repeat 1 and flex 2 give 31 + 2 = 33.
        int hash = Long.hashCode(this.repeatIntervalMillis) * 31;
        return Long.hashCode(this.flexIntervalMillis) + hash;
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", " + "flexIntervalMillis=" + this.flexIntervalMillis + '}';
    }
}
