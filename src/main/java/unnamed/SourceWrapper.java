/*
 * SourceProvider that only stores the TrackingHolder2 it was given.
 */
package unnamed;

public final class SourceWrapper implements SourceProvider {
    public final TrackingHolder2 source;

    public SourceWrapper(TrackingHolder2 source) {
        this.source = source;
    }
}
