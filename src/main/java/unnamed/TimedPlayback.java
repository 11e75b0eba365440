/*
 * Describes timed playback with a duration. isReached is true once time is at or past that
 * duration, so with a duration of 500 ms a time of 500 counts as reached.
 */
package unnamed;

public interface TimedPlayback {

    boolean isPaused();

    long getDurationMillis();

    default boolean isReached(long time) {
        return time >= getDurationMillis();
    }

    LambdaPair getState();

    Object getValueAt(long time);

    Object getSnapshot();

    FloatArrayBuffer getFrame(long time);
}
