/*
 * An immutable record of an uptime, position, scale factor and pan offset, plus a mutable
 * eventPosition that defaults to zero.
 */
package unnamed;

public final class HistoricalChange {

    public final long uptimeMillis;

    public final long position;

    public final float scaleFactor;

    public final long panOffset;

    public long eventPosition;

    /**
     * The five-argument form sets eventPosition after the four-argument constructor has set it to
     * zero.
     */
    public HistoricalChange(long j, long j2, float f, long j3, long j4) {
        this(j, j2, f, j3);
        this.eventPosition = j4;
    }

    public HistoricalChange(long j, long j2, float f, long j3) {
        this.uptimeMillis = j;
        this.position = j2;
        this.scaleFactor = f;
        this.panOffset = j3;
        this.eventPosition = 0L;
    }

    @Override
    public final String toString() {
        // Position and pan offset are formatted through g99.i instead of being printed as raw
        // longs. eventPosition is left out of the text.
        String position = g99.i(this.position);
        String panOffset = g99.i(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + this.uptimeMillis + ", position=" + position + ", scaleFactor=" + this.scaleFactor + ", panOffset=" + panOffset + ")";
    }
}
