/*
 * Combines NodeCallbacks and ValueProvider, giving onTick and onFrameChanged empty defaults that
 * implementers may override.
 */
package unnamed;

public interface PlaybackEventListener extends NodeCallbacks, ValueProvider {
    @Override
    default void onTick(long j) {
    }

    default void onFrameChanged(NodeCoordinates coordinates) {
    }
}
