/*
 * Tracks a running total and an acknowledged amount under the instance lock; unacknowledged is
 * their difference, and addCounts throws when an update leaves acknowledged above total.
 * computeDaylightWindow reuses the same fields to store two millisecond times and a day/night flag
 * in streamId. kind is 0 for the no-argument constructor and 1 for the streamId constructor, and
 * only kind 1 gets the detailed toString.
 */
package unnamed;

public final class WindowCounter {
    public long acknowledged;
    public int streamId;
    public long total;
    public final int kind;

    public static WindowCounter sharedInstance;

    /**
     * Bit 1 of flags zeroes totalBytes and bit 2 zeroes ackedDelta, so a caller can add to one
     * counter only. Both amounts must be non-negative.
     */
    public static void addCounts(WindowCounter windowCounter, long totalBytes, long ackedDelta, int flags) {
        if ((flags & 1) != 0) {
            totalBytes = 0L;
        }
        long ackedBytes = (flags & 2) != 0 ? 0L : ackedDelta;
        synchronized (windowCounter) {
            if (totalBytes < 0) {
                throw new IllegalStateException("Check failed.");
            }

            if (ackedBytes < 0) {
                throw new IllegalStateException("Check failed.");
            }

            // Both fields are written before the final check, so a failing check leaves the new
            // values in place. For example, with total 100 and acknowledged 90, addCounts(c, 0,
            // 20, 1) sets acknowledged to 110 and then throws.
            long newTotal = windowCounter.total + totalBytes;
            windowCounter.total = newTotal;

            long newAcked = windowCounter.acknowledged + ackedBytes;
            windowCounter.acknowledged = newAcked;

            if (newAcked > newTotal) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Synchronized on the same lock as addCounts, so it reads total and acknowledged as a pair.
     */
    public synchronized long unacknowledged() {
        return this.total - this.acknowledged;
    }

    public final String toString() {
        // Kind 0 instances fall back to Object.toString.
        if (this.kind != 1) {
            return super.toString();
        }
        int id = this.streamId;
        long total = this.total;
        long ack = this.acknowledged;
        long unack = this.unacknowledged();
        StringBuilder sb = new StringBuilder("WindowCounter(streamId=");
        sb.append(id);

        sb.append(", total=");
        sb.append(total);

        sb.append(", acknowledged=");
        sb.append(ack);

        sb.append(", unacknowledged=");
        sb.append(unack);

        sb.append(")");
        return sb.toString();
    }

    // Stores the sunset time in total and the sunrise time in acknowledged; streamId becomes 0 during daytime.
    public final void computeDaylightWindow(double latitude, double longitude, long timeMs) {
        float n = (timeMs - 946728000000L) / 8.64E07F;
        float g = 0.01720197F * n + 6.24006F;
        double meanAnomalyRad = g;
        double center = Math.sin(meanAnomalyRad) * 0.03341960161924362 + meanAnomalyRad;
        double center2 = Math.sin(2.0F * g) * 0.00034906598739326 + center;
        double eq = Math.sin(g * 3.0F) * 5.236000106378924e-06 + center2 + 1.796593063 + 3.141592653589793;
        // Longitude is scaled to a fraction of a turn and negated before it shifts the day count.
        double longitudeWest = -longitude / 360.0;
        double approxTransit = Math.round(n - 0.0009F - longitudeWest) + 0.0009F + longitudeWest;
        double transit = Math.sin(meanAnomalyRad) * 0.0053 + approxTransit;
        double r = Math.sin(2.0 * eq) * -0.0069 + transit;
        double sunDeclination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eq));
        double latRad = 0.01745329238474369 * latitude;
        double intValue = (Math.sin(-0.10471975803375244) - Math.sin(sunDeclination) * Math.sin(latRad)) / (Math.cos(sunDeclination) * Math.cos(latRad));

        // At or above 1 there is no crossing, so streamId becomes 1 and both times become -1. At
        // or below -1, streamId becomes 0 with the same -1 times.
        if (intValue >= 1) {
            streamId = 1;
            total = -1;
            acknowledged = -1;
            return;
        } else if (intValue <= -1) {
            streamId = 0;
            total = -1;
            acknowledged = -1;
            return;
        } else {
            // h is half the window's length in day units: it is added to and subtracted from r,
            // and both results are scaled by 8.64e7 and offset by the same constant that was
            // subtracted from timeMs at the start.
            double h = (float) (Math.acos(intValue) / 6.283185307179586);

            total = Math.round((r + h) * 8.64e7d) + 946728000000L;
            acknowledged = Math.round((r - h) * 8.64e7d) + 946728000000L;

            // Only a time strictly between the two stored times gives streamId 0; a time equal to
            // either end gives 1.
            if (acknowledged < timeMs && total > timeMs) {
                streamId = 0;
            } else {
                streamId = 1;
            }
        }
    }

    public WindowCounter() {
        this.kind = 0;
    }

    public WindowCounter(int streamId) {
        this.kind = 1;
        this.streamId = streamId;
    }
}
