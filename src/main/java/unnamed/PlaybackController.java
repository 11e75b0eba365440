/*
 * Playback component that is also Closeable and adds release and pause operations.
 */
package unnamed;

import java.io.Closeable;

public interface PlaybackController extends PlaybackComponent, Closeable {
    public abstract void release();

    public abstract void pause();
}
