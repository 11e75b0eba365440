/*
 * Immutable snapshot of three millisecond readings: epoch time, elapsed realtime and uptime. Two
 * snapshots are equal only when all three values match, and hashCode mixes the same three values.
 */
package unnamed;

public final class StartupTime {
    public final long elapsedRealtimeMillis;
    public final long epochMillis;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtimeMillis, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.uptimeMillis = uptimeMillis;
    }

    public boolean equals(Object obj) {
        boolean same;
        if (obj == this) {
            return true;
        }
        if (obj instanceof StartupTime) {
            StartupTime startupTime = (StartupTime) obj;
            if (this.epochMillis == startupTime.epochMillis && this.elapsedRealtimeMillis == startupTime.elapsedRealtimeMillis && this.uptimeMillis == startupTime.uptimeMillis) {
                same = true;
            } else {
                same = false;
            }
            if (same) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        long epoch = this.epochMillis;
        long elapsed = this.elapsedRealtimeMillis;
        long uptime = this.uptimeMillis;
        // Each long is folded to an int by XORing its high and low 32 bits, the same as
        // Long.hashCode; for example, 4294967297 folds to 0 because both halves are 1. The folded
        // values are then chained with XOR and multiplication by 1000003, and overflow wraps
        // silently.
        return ((((((int) (epoch ^ (epoch >>> 32))) ^ 1000003) * 1000003) ^ ((int) (elapsed ^ (elapsed >>> 32)))) * 1000003) ^ ((int) (uptime ^ (uptime >>> 32)));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StartupTime{epochMillis=");
        builder.append(this.epochMillis);
        // The label reads elapsedRealtime, without the Millis suffix the field has.
        builder.append(", elapsedRealtime=");
        builder.append(this.elapsedRealtimeMillis);
        builder.append(", uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append("}");
        return builder.toString();
    }
}
