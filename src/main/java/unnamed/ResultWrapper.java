package unnamed;

/**
 * Holds a tracking holder for later use.
 */
public final class ResultWrapper {
    public final TrackingHolder2 delegate;

    public ResultWrapper(TrackingHolder2 trackingHolder) {
        this.delegate = trackingHolder;
    }
}
