/*
 * Describes a fling decay: its distance, duration in nanoseconds, friction, and the value and
 * velocity at a given time.
 */
package unnamed;

public interface FlingAnimation {
    float getDistance(float value, float velocity);

    long getDurationNanos(float velocity);

    float getFriction();

    float getValueAtTime(float value, long timeNanos);

    float getVelocityAtTime(float value, float velocity, long timeNanos);
}
