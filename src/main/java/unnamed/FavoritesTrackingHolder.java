package unnamed;

/**
 * Holds the tracker it is given, which never changes after construction.
 */
public final class FavoritesTrackingHolder {
    public final TrackingHolder2 tracker;

    public FavoritesTrackingHolder(TrackingHolder2 tracker) {
        this.tracker = tracker;
    }
}
