/*
 * Holds one tracker instance, given at construction, as its delegate.
 */
package unnamed;

import at.syrodor.tracking.piano.PianoTracker;

public final class ResultWrapper {
    public final PianoTracker delegate;

    public ResultWrapper(PianoTracker trackingHolder) {
        this.delegate = trackingHolder;
    }
}
