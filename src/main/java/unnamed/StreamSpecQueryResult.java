/*
 * Immutable value pairing a map of stream specs with a maximum supported frame rate. Equality,
 * hashing and the printed form all use both fields.
 */
package unnamed;

import java.util.Map;

public final class StreamSpecQueryResult {

    /**
     * Kept as given. Equality and hashing rely on the map's own equals and hashCode.
     */
    public final Map streamSpecs;

    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(
            int maxSupportedFrameRate,
            Map streamSpecs) {
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StreamSpecQueryResult)) return false;
        StreamSpecQueryResult that = (StreamSpecQueryResult) o;
        // Both the map contents and the frame rate must match. A null streamSpecs would throw
        // here.
        return streamSpecs.equals(that.streamSpecs)
                && maxSupportedFrameRate == that.maxSupportedFrameRate;
    }

    @Override
    public final int hashCode() {
        int result = streamSpecs.hashCode();
        // Combines the two as 31 * mapHash + frameRate. For example, an empty map (hash 0) with
        // rate 30 hashes to 30.
        result = 31 * result + Integer.hashCode(maxSupportedFrameRate);
        return result;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("StreamSpecQueryResult(streamSpecs=").append(streamSpecs)
                .append(", maxSupportedFrameRate="), maxSupportedFrameRate, ')');
    }
}
